/*
 * Observes the list of unused redemption coupons and, on success, builds and shows a coupon
 * selection dialog over the fragment. The dialog is also stored as the fragment's
 * shoppingCartListener, which the select callback reads for the page path and list scroll offset
 * when tracking the promo code input. Picking a coupon sets the fragment's promoCode, tracks it,
 * asks the cart view model to apply it and dismisses the dialog; the other callback opens the
 * coupon content activity. Errors go to the activity's handleError.
 */
package com.selmevan.app.cart.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.analytics.hit.ScreenViewHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.cart.promo.SelectPromotionCouponDialog
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.RedeemItem
import com.selmevan.app.module.account.ui.activity.MyRedeemCouponContentActivity

class UnusedRedeemListObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retryCallback: () -> Unit,
    private val fragment: ShoppingCartFragment
): Observer<ApiResult<List<RedeemItem>?>> {

    override fun onChanged(result: ApiResult<List<RedeemItem>?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data.also {
                    SelectPromotionCouponDialog(fragment.requireContext()).apply {
                        // This is assigned before the listeners are set and before tracking, since
                        // the screen view below and the select callback reach the dialog through
                        // this field.
                        fragment.shoppingCartListener = this
                        // A null or empty result becomes an empty list, so the dialog is still
                        // shown with no coupons.
                        setCoupons(it.takeIf { it.isNullOrEmpty().not() } ?: listOf())
                        setListeners(
                            { unUsedRedeem, _ ->
                                fragment.promoCode = unUsedRedeem.code.orEmpty()
                                // The scroll offset is taken at index 1 and falls back to 0 when
                                // the listener, binding or list is missing.
                                CheckoutTracker.trackPromoCodeInput(
                                    (fragment.shoppingCartListener?.getPagePath()).orEmpty(),
                                    fragment.promoCode,
                                    fragment.shoppingCartListener?.mBinding?.list?.getScrolledOffset()?.get(
                                        1
                                    ) ?: 0
                                )
                                fragment.cartViewModel.applyPromotionCode(
                                    unUsedRedeem.code,
                                    true
                                )
                                dismiss()
                            },
                            { unUsedRedeem, _ ->
                                Intent(
                                    fragment.requireContext(),
                                    MyRedeemCouponContentActivity::class.java
                                )
                                    .apply {
                                        // The whole unused redemption item is passed as the extra,
                                        // so its type must be storable in an Intent.
                                        putExtra(
                                            "EXTRA_UNUSED_REDEMPTION",
                                            unUsedRedeem
                                        )
                                        fragment.startActivity(this)
                                    }
                            }
                        )
                        AnalyticsTracker.fireScreenView(
                            ScreenViewHit("checkout", null), fragment.shoppingCartListener?.getPagePath().orEmpty()
                        )
                        show()
                    }
                }
            }
            ResultStatus.ERROR -> {
                result.error!!.also { error ->
                    activity.handleError(error, result.isSuccess, errorCallback, retryCallback)
                }
            }
            else -> activity.reportError(result?.error!!)
        }
    }
}
