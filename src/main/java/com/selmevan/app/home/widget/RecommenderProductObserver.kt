package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.HomeWidgetProduct
import com.selmevan.app.model2.ProductWidget
import kotlin.jvm.b.a
import kotlin.jvm.b.q_2

/**
 * Feeds the "recommender_user_product" widget. Nothing is added to the widget list unless the
 * fragment's widgetIds name that widget.
 */
internal class RecommenderProductObserver(private val activity: BaseActivity<*>, private val errorCallback: q_2, private val retryAction: a, private val fragment: DynamicHomeFragment): Observer<ApiResult<ProductWidget>> {
    override fun onChanged(result: ApiResult<ProductWidget>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { recommender ->
                    fragment.widgetIds.firstOrNull{ it == "recommender_user_product" }?.let {
                        if (recommender.products.isNotEmpty()) {
                            // Added only once. Later results keep the existing entry, so the title
                            // stays the one from the first non-empty result. The position is the
                            // id's index in widgetIds.
                            fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "recommender_user_product" } ?: this.fragment.widgetList.add(
                                HomeWidget(
                                    this.fragment.widgetIds.indexOf("recommender_user_product"),
                                    "recommender_user_product",
                                    widgetType = "recommender_user_product",
                                    title = recommender.title
                                )
                            )
                            fragment.widgetAdapter.setRecommenderProducts(
                                HomeWidgetProduct(
                                    recommender.products,
                                    recommender.title,
                                    autoClearName = "recommender_user_product"
                                )
                            )
                            fragment.notifyWidgetsChanged()
                        }
                    }
                }

                // Counted down on every SUCCESS, even when data is null, the widget is not
                // configured or there are no products.
                fragment.pendingRequests -= 1
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
