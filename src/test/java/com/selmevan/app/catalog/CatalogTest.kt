package com.selmevan.app.catalog

import android.content.Intent
import com.selmevan.app.Boot
import com.selmevan.app.module.productDetail.ui.activity.ProductReviewActivity
import com.selmevan.app.productdetail.adapter.ReviewAdapter2
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @After
    fun stopServer() = Boot.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Boot.toMainScreen()
    }

    @Test
    fun reviewsOfAProduct() {
        val page = Robolectric.buildActivity(ProductReviewActivity::class.java, Intent(app, ProductReviewActivity::class.java)
            .putExtra("EXTRA_PRODUCT_ID", 101).putExtra("EXTRA_PRODUCT_RATING_AVG", 4.5f)).setup().get()
        assertTrue(Boot.backend().calls.toString(), Boot.waitFor { (page.binding.recyclerView.adapter as ReviewAdapter2).items.size == 2 })
    }
}
