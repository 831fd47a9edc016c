/*
 * Fills the shop page from a loaded Shop. It may start a product-shop load, then binds the shop,
 * title and about text and shows or hides the brand and banner lists. It starts the banner
 * progress and auto-scroll when banners exist. The title icon opens the vendor info sheet, but
 * only once productShop holds data. Errors follow the shared handleError and reportError path.
 */
package com.selmevan.app.module.category.ui.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Shop
import com.selmevan.app.request.ShopSelection
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.category.adapter.BannerAdapter
import com.selmevan.app.category.adapter.BrandAdapter
import com.selmevan.app.productdetail.shelflife.VendorInfoBottomSheet

class ShopObserver(private val activity: BaseActivity<*>,
                   private val errorCallback: (index: Int, errors: List<FieldError>?, message: String?) -> Unit,
                   private val retryCallback: () -> Unit,
                   private val categoryActivity: CategoryActivity): Observer<ApiResult<Shop?>> {

    override fun onChanged(result: ApiResult<Shop?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result?.data?.let { shop ->
                    shop.vendor_id?.toInt()?.let {
                        categoryActivity.productShopViewModel.loadProductShop(ShopSelection(shop.id))
                    }
                    categoryActivity.binding.setShop(shop)
                    Log.d("ddd", "ddd viewModel.shop shop $shop")

                    categoryActivity.binding.titleText.text = shop.name
                    categoryActivity.setCategoryAbout(shop.about_text)
                    // The about section starts collapsed, using the text stored just before.
                    categoryActivity.setAboutExpanded(categoryActivity.categoryAbout, false)

                    // The brand list is visible only when the shop has brands, and its adapter is
                    // expected to be a BrandAdapter.
                    if (shop.shop_brands.isNotEmpty()) {
                        categoryActivity.binding.categoryList.visibility = View.VISIBLE
                        (categoryActivity.binding.categoryList.adapter as BrandAdapter).setData(shop.shop_brands)
                    } else {
                        categoryActivity.binding.categoryList.visibility = View.GONE
                    }

                    if (shop.banners.isNotEmpty()) {
                        categoryActivity.binding.subcategoryList.visibility = View.VISIBLE
                        (categoryActivity.binding.subcategoryList.adapter as BannerAdapter).setData(shop.banners)
                        // bannerCount feeds both the progress check and the scroll length.
                        categoryActivity.bannerCount = shop.banners.size

                        // The progress indicator is shown only with more than one banner, so a
                        // single banner shows none.
                        if (categoryActivity.bannerCount > 1) {
                            categoryActivity.showBannerProgress()
                        }
                        // Auto-scroll starts only when no bannerTimer exists, so a repeated
                        // SUCCESS does not start a second scroller. Its argument is bannerCount
                        // times 10000, so 3 banners give 30000.
                        if (categoryActivity.bannerTimer == null) {
                            categoryActivity.startBannerAutoScroll(categoryActivity.bannerCount * 10000)
                        }
                    } else {
                        // With no banners, the banner list and its progress bar are both hidden.
                        categoryActivity.binding.subcategoryList.visibility = View.GONE
                        categoryActivity.binding.progressBar.visibility = View.GONE
                    }
                    // The listener is replaced on each SUCCESS and reads productShop at click
                    // time. A click before the product shop has loaded does nothing.
                    categoryActivity.binding.categoryTitleIcon.setOnClickListener {
                        categoryActivity.productShopViewModel.productShop.value?.let {
                            it.data?.let {
                                VendorInfoBottomSheet.newInstance().show(
                                    categoryActivity.supportFragmentManager,
                                    VendorInfoBottomSheet.TAG
                                )
                            }
                        }
                    }
                }
            }
            ResultStatus.ERROR -> {
                result?.run {
                    activity.handleError(error!!, isSuccess, errorCallback, retryCallback)
                }
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
