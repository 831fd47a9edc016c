/*
 * Applies the vendor shop result from the view model to the bottom sheet's binding. On success
 * with data it sets the binding variables and builds a subtitle of the merchant name followed by
 * an inline arrow icon; on success without data it dismisses the sheet. Error results go to the
 * activity's handleError with the retry callback, and other statuses go to reportError.
 */
package com.selmevan.app.productdetail.shelflife

import com.selmevan.app.common.dpToPx
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.VendorShop
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.util.AppUtils

class VendorInfoObserver(
    private val activity: BaseActivity<*>,
    private val handler: ((Any?, Any?, Any?) -> Unit)?,
    private val onRetry: () -> Unit,
    private val fragment: VendorInfoBottomSheet
) :
    Observer<ApiResult<VendorShop?>> {
    override fun onChanged(result: ApiResult<VendorShop?>?) {
        // The elvis branch at the end runs only when the result or its status is null, because
        // otherwise the when always yields Unit.
        result?.status?.let { status ->
            when (status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { vendorShop ->
                        fragment.binding.setUser(vendorShop)
                        // The loading flag is true only when the sheet is hosted by
                        // ProductDetailActivity.
                        fragment.binding.setLoading(fragment.activity is ProductDetailActivity)
                        fragment.binding.header.setVendorShop(vendorShop)
                        fragment.binding.footer.setViewModel(vendorShop)
                        val iconSize: Int = 16.dpToPx()
                        // " [arrow]" is the marker text that setImageSpan replaces with the arrow
                        // drawable, 16dp square.
                        val styledText = SpannableString(
                            vendorShop.merchant_name + " [arrow]"
                        )

                        // setImageSpan receives the size already converted to pixels, so the icon
                        // is 16dp at any density.
                        AppUtils.setImageSpan(
                            styledText,
                            "[arrow]",
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_right_arrow_w_grey_circle_bkg
                            )!!,
                            iconSize
                        )
                        fragment.binding.subtitleText.text = styledText
                    }
                        ?: fragment.dismiss()
                }
                ResultStatus.ERROR -> {
                    // The handler and retry come from the constructor; the sheet passes no handler
                    // and an empty retry.
                    activity.handleError(result.error!!, result.isSuccess, handler, onRetry)
                }
                else -> {
                    // Any status other than SUCCESS and ERROR is passed to reportError together
                    // with its error.
                    activity.reportError(result.error!!)
                }
            }
        }
            ?: activity.reportError(result!!.error!!)
    }

}
