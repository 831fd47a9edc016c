/*
 * Tracks open screens, one stack per screen class, and caps how many instances of each tracked
 * class stay open at once. In onActivityCreated a tracked activity is appended to its stack, after
 * the oldest entry is finished if the stack has reached that class's limit. In onActivityDestroyed
 * the activity is removed from the same stack. The shopping cart and the ten screens that call
 * finishPaymentActivities also finish the topmost entries of other shared stacks through two
 * helper methods. onActivityResumed records the resumed class name and attaches a fresh
 * notification permission helper to base activities.
 */
package com.selmevan.app.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.selmevan.app.SelmevanApp
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.module.account.ui.activity.MyRedeemRewardActivity
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.module.address.ui.activity.AddressListSelectionActivity
import com.selmevan.app.module.address.ui.activity.SelectAddressDistrictActivity
import com.selmevan.app.module.address.ui.activity.SettingAddressActivity
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.combineOrder.ui.activity.CombineOrderShippingActivity
import com.selmevan.app.module.delivery.ui.activity.DeliveryTimeSlotActivity
import com.selmevan.app.module.delivery.ui.activity.PreSalesShippingActivity
import com.selmevan.app.module.locker.ui.activity.LockerAddressListActivity
import com.selmevan.app.module.locker.ui.activity.LockerMainActivity
import com.selmevan.app.module.locker.ui.activity.LockerRegionDistrictActivity
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.order.ui.activity.OrderListActivity
import com.selmevan.app.module.order.ui.activity.OrderRatingActivity
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingReviewActivity
import com.selmevan.app.module.search.ui.activity.SearchActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpAddressListActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpRegionDistrictActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity

/**
 * Each tracked screen class has its own stack on SelmevanApp. An entry is added when the screen is
 * created and removed only when it is destroyed, so a stack may still hold instances that are
 * finishing. These lifecycle callbacks run on the main thread, and that is the only place this
 * object touches the stacks.
 */
object ActivityStackTracker : Application.ActivityLifecycleCallbacks {

    // Limits how many instances of each tracked screen stay alive by finishing the oldest one
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Branches are tested in order and only the first matching is-check runs, so an activity
        // lands in at most one stack. Each branch follows one pattern with a limit N: a stack
        // already holding N entries has its oldest entry (index 0) finished before the new
        // activity is appended. Once the finished one is destroyed, N remain. For example, with a
        // limit of 1 and stack [A], creating B finishes A and gives [A, B]. A's destroy callback
        // then leaves [B]. A null stack makes the ?. chain skip everything, so the activity is
        // neither tracked nor capped.
        if (activity is MainActivity) {
            SelmevanApp.mainStack?.run {
                // finish only asks the old instance to close, and it stays at index 0 until
                // onActivityDestroyed removes it. A second creation before then finds that same
                // finishing entry at index 0 and finishes it again, rather than a live one.
                if (this.size >= 1) SelmevanApp.mainStack?.get(0)?.finish()
                SelmevanApp.mainStack?.add(activity)
            }
        } else if (activity is OnBoardingActivity) {
            SelmevanApp.onBoardingStack?.run {
                if (this.size >= 1) SelmevanApp.onBoardingStack?.get(0)?.finish()
                SelmevanApp.onBoardingStack?.add(activity)
            }
        } else if (activity is ShoppingCartActivity) {
            // This runs before the cart's own cap is applied. The topmost entry of each checkout
            // step stack is asked to close as the cart opens, and the cart's own stack is not
            // among them.
            finishFlowActivities()
            SelmevanApp.shoppingCartStack?.run {
                if (this.size >= 1) SelmevanApp.shoppingCartStack?.get(0)?.finish()
                SelmevanApp.shoppingCartStack?.add(activity)
            }
        } else if (activity is LockerMainActivity) {
            // This and the nine branches below that call finishPaymentActivities close only the
            // payment method and web view screens. The other step stacks and the cart are left
            // alone.
            finishPaymentActivities()
            SelmevanApp.lockerMainStack?.run {
                if (this.size >= 1) SelmevanApp.lockerMainStack?.get(0)?.finish()
                SelmevanApp.lockerMainStack?.add(activity)
            }
        } else if (activity is LockerRegionDistrictActivity) {
            finishPaymentActivities()
            SelmevanApp.lockerRegionDistrictStack?.run {
                if (this.size >= 1) SelmevanApp.lockerRegionDistrictStack?.get(0)?.finish()
                SelmevanApp.lockerRegionDistrictStack?.add(activity)
            }
        } else if (activity is LockerAddressListActivity) {
            finishPaymentActivities()
            SelmevanApp.lockerAddressListStack?.run {
                if (this.size >= 1) SelmevanApp.lockerAddressListStack?.get(0)?.finish()
                SelmevanApp.lockerAddressListStack?.add(activity)
            }
        } else if (activity is DeliveryTimeSlotActivity) {
            finishPaymentActivities()
            SelmevanApp.deliveryTimeSlotStack?.run {
                if (this.size >= 1) SelmevanApp.deliveryTimeSlotStack?.get(0)?.finish()
                SelmevanApp.deliveryTimeSlotStack?.add(activity)
            }
        } else if (activity is AddressListSelectionActivity) {
            finishPaymentActivities()
            SelmevanApp.addressListSelectionStack?.run {
                if (this.size >= 1) SelmevanApp.addressListSelectionStack?.get(0)?.finish()
                SelmevanApp.addressListSelectionStack?.add(activity)
            }
        } else if (activity is SelfPickUpActivity) {
            finishPaymentActivities()
            SelmevanApp.selfPickUpStack?.run {
                if (this.size >= 1) SelmevanApp.selfPickUpStack?.get(0)?.finish()
                SelmevanApp.selfPickUpStack?.add(activity)
            }
        } else if (activity is SelfPickUpRegionDistrictActivity) {
            finishPaymentActivities()
            SelmevanApp.selfPickUpRegionDistrictStack?.run {
                if (this.size >= 1) SelmevanApp.selfPickUpRegionDistrictStack?.get(0)?.finish()
                SelmevanApp.selfPickUpRegionDistrictStack?.add(activity)
            }
        } else if (activity is SelfPickUpAddressListActivity) {
            finishPaymentActivities()
            SelmevanApp.selfPickUpAddressListStack?.run {
                if (this.size >= 1) SelmevanApp.selfPickUpAddressListStack?.get(0)?.finish()
                SelmevanApp.selfPickUpAddressListStack?.add(activity)
            }
        } else if (activity is CombineOrderShippingActivity) {
            finishPaymentActivities()
            SelmevanApp.combineOrderShippingStack?.run {
                if (this.size >= 1) SelmevanApp.combineOrderShippingStack?.get(0)?.finish()
                SelmevanApp.combineOrderShippingStack?.add(activity)
            }
        } else if (activity is PreSalesShippingActivity) {
            finishPaymentActivities()
            SelmevanApp.preSalesShippingStack?.run {
                if (this.size >= 1) SelmevanApp.preSalesShippingStack?.get(0)?.finish()
                SelmevanApp.preSalesShippingStack?.add(activity)
            }
        } else if (activity is SelectPaymentMethodActivity) {
            // Opening a payment method screen first finishes the oldest web view entry. Nothing is
            // added to webViewStack here; a web view enters it only through its own branch.
            SelmevanApp.webViewStack?.let {
                if (it.size >= 1) SelmevanApp.webViewStack?.get(0)?.finish()
            }
            SelmevanApp.selectPaymentMethodStack?.run {
                if (this.size >= 1) SelmevanApp.selectPaymentMethodStack?.get(0)?.finish()
                SelmevanApp.selectPaymentMethodStack?.add(activity)
            }
        } else if (activity is WebViewActivity) {
            // This is the same stack whose index 0 the payment method branch above also finishes,
            // so a web view can be closed from either place.
            SelmevanApp.webViewStack?.run {
                if (this.size >= 1) SelmevanApp.webViewStack?.get(0)?.finish()
                SelmevanApp.webViewStack?.add(activity)
            }
        } else if (activity is MyRedeemRewardActivity) {
            SelmevanApp.myRedeemRewardStack?.run {
                // Limit of 2. With [A, B], creating C finishes A and yields [A, B, C] until A is
                // destroyed, which leaves [B, C].
                if (this.size >= 2) SelmevanApp.myRedeemRewardStack?.get(0)?.finish()
                SelmevanApp.myRedeemRewardStack?.add(activity)
            }
        } else if (activity is RedeemRewardActivity) {
            SelmevanApp.redeemRewardStack?.run {
                if (this.size >= 2) SelmevanApp.redeemRewardStack?.get(0)?.finish()
                SelmevanApp.redeemRewardStack?.add(activity)
            }
        } else if (activity is CategoryActivity) {
            SelmevanApp.categoryStack?.run {
                if (this.size >= 2) SelmevanApp.categoryStack?.get(0)?.finish()
                SelmevanApp.categoryStack?.add(activity)
            }
        } else if (activity is OrderListActivity) {
            SelmevanApp.orderListStack?.run {
                if (this.size >= 2) SelmevanApp.orderListStack?.get(0)?.finish()
                SelmevanApp.orderListStack?.add(activity)
            }
        } else if (activity is OrderRatingActivity) {
            SelmevanApp.orderRatingStack?.run {
                if (this.size >= 2) SelmevanApp.orderRatingStack?.get(0)?.finish()
                SelmevanApp.orderRatingStack?.add(activity)
            }
        } else if (activity is ProductDetailActivity) {
            SelmevanApp.productDetailStack?.run {
                // Product detail has the largest allowance, 3. With [A, B, C], creating D finishes
                // A, so B, C and D remain after A's destroy callback.
                if (this.size >= 3) SelmevanApp.productDetailStack?.get(0)?.finish()
                SelmevanApp.productDetailStack?.add(activity)
            }
        } else if (activity is ProductRatingActivity) {
            SelmevanApp.productRatingStack?.run {
                if (this.size >= 2) SelmevanApp.productRatingStack?.get(0)?.finish()
                SelmevanApp.productRatingStack?.add(activity)
            }
        } else if (activity is ProductRatingReviewActivity) {
            SelmevanApp.productRatingReviewStack?.run {
                if (this.size >= 2) SelmevanApp.productRatingReviewStack?.get(0)?.finish()
                SelmevanApp.productRatingReviewStack?.add(activity)
            }
        } else if (activity is PromotionActivity) {
            SelmevanApp.promotionStack?.run {
                if (this.size >= 2) SelmevanApp.promotionStack?.get(0)?.finish()
                SelmevanApp.promotionStack?.add(activity)
            }
        } else if (activity is SettingAddressActivity) {
            SelmevanApp.settingAddressStack?.run {
                if (this.size >= 1) SelmevanApp.settingAddressStack?.get(0)?.finish()
                SelmevanApp.settingAddressStack?.add(activity)
            }
        } else if (activity is SelectAddressDistrictActivity) {
            SelmevanApp.selectAddressDistrictStack?.run {
                if (this.size >= 1) SelmevanApp.selectAddressDistrictStack?.get(0)?.finish()
                SelmevanApp.selectAddressDistrictStack?.add(activity)
            }
        } else if (activity is SMSVerificationActivity) {
            SelmevanApp.smsVerificationStack?.run {
                if (this.size >= 1) SelmevanApp.smsVerificationStack?.get(0)?.finish()
                SelmevanApp.smsVerificationStack?.add(activity)
            }
        } else if (activity is SearchActivity) {
            SelmevanApp.searchStack?.run {
                // Unlike the other branches, pop both takes the entry off the stack and finishes
                // it. It works on the top of the stack instead of index 0. Because that entry
                // leaves the stack now, the later remove in onActivityDestroyed finds nothing for
                // it.
                if (this.size >= 2) SelmevanApp.searchStack?.pop()?.finish()
                SelmevanApp.searchStack?.add(activity)
            }
        }
    }

    // Closes the topmost screen of every checkout flow step when the shopping cart is opened
    private fun finishFlowActivities() {
        // Each line treats a null stack as size 0 through ?: 0 and finishes only the single entry
        // peek returns. Nothing is removed here, so each entry stays counted until its own destroy
        // callback runs. If the top entry is already finishing, any other instance in that stack
        // stays open.
        if ((SelmevanApp.lockerMainStack?.size ?: 0) >= 1) SelmevanApp.lockerMainStack?.peek()?.finish()
        if ((SelmevanApp.lockerRegionDistrictStack?.size ?: 0) >= 1) SelmevanApp.lockerRegionDistrictStack?.peek()?.finish()
        if ((SelmevanApp.lockerAddressListStack?.size ?: 0) >= 1) SelmevanApp.lockerAddressListStack?.peek()?.finish()
        if ((SelmevanApp.deliveryTimeSlotStack?.size ?: 0) >= 1) SelmevanApp.deliveryTimeSlotStack?.peek()?.finish()
        if ((SelmevanApp.addressListSelectionStack?.size ?: 0) >= 1) SelmevanApp.addressListSelectionStack?.peek()?.finish()
        if ((SelmevanApp.selfPickUpStack?.size ?: 0) >= 1) SelmevanApp.selfPickUpStack?.peek()?.finish()
        if ((SelmevanApp.selfPickUpRegionDistrictStack?.size ?: 0) >= 1) SelmevanApp.selfPickUpRegionDistrictStack?.peek()?.finish()
        if ((SelmevanApp.selfPickUpAddressListStack?.size ?: 0) >= 1) SelmevanApp.selfPickUpAddressListStack?.peek()?.finish()
        if ((SelmevanApp.combineOrderShippingStack?.size ?: 0) >= 1) SelmevanApp.combineOrderShippingStack?.peek()?.finish()
        if ((SelmevanApp.preSalesShippingStack?.size ?: 0) >= 1) SelmevanApp.preSalesShippingStack?.peek()?.finish()
        // These last two checks do the same work as finishPaymentActivities, so opening the cart
        // closes the payment method and web view screens as well.
        if ((SelmevanApp.selectPaymentMethodStack?.size ?: 0) >= 1) SelmevanApp.selectPaymentMethodStack?.peek()?.finish()
        if ((SelmevanApp.webViewStack?.size ?: 0) >= 1) SelmevanApp.webViewStack?.peek()?.finish()
    }

    // Closes the topmost payment method and web view screens
    private fun finishPaymentActivities() {
        // Callers run this before their own cap. The new activity belongs to neither of these two
        // stacks, so this call never finishes it.
        if ((SelmevanApp.selectPaymentMethodStack?.size ?: 0) >= 1) SelmevanApp.selectPaymentMethodStack?.peek()?.finish()
        if ((SelmevanApp.webViewStack?.size ?: 0) >= 1) SelmevanApp.webViewStack?.peek()?.finish()
    }

    /**
     * Pause, start, save-state and stop carry no tracking. These overrides are empty only because
     * the callback interface declares them.
     */
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The branch order and the stack chosen for each class mirror onActivityCreated, so each
        // activity is removed from the same stack it was added to. This removal is what finally
        // lowers the count that the caps in onActivityCreated check.
        if (activity is MainActivity) {
            // remove leaves the stack unchanged when the instance is absent. The same holds in
            // every branch below, and a null stack skips the call entirely.
            SelmevanApp.mainStack?.remove(activity)
        } else if (activity is OnBoardingActivity) {
            SelmevanApp.onBoardingStack?.remove(activity)
        } else if (activity is ShoppingCartActivity) {
            SelmevanApp.shoppingCartStack?.remove(activity)
        } else if (activity is LockerMainActivity) {
            SelmevanApp.lockerMainStack?.remove(activity)
        } else if (activity is LockerRegionDistrictActivity) {
            SelmevanApp.lockerRegionDistrictStack?.remove(activity)
        } else if (activity is LockerAddressListActivity) {
            SelmevanApp.lockerAddressListStack?.remove(activity)
        } else if (activity is DeliveryTimeSlotActivity) {
            SelmevanApp.deliveryTimeSlotStack?.remove(activity)
        } else if (activity is AddressListSelectionActivity) {
            SelmevanApp.addressListSelectionStack?.remove(activity)
        } else if (activity is SelfPickUpActivity) {
            SelmevanApp.selfPickUpStack?.remove(activity)
        } else if (activity is SelfPickUpRegionDistrictActivity) {
            SelmevanApp.selfPickUpRegionDistrictStack?.remove(activity)
        } else if (activity is SelfPickUpAddressListActivity) {
            SelmevanApp.selfPickUpAddressListStack?.remove(activity)
        } else if (activity is CombineOrderShippingActivity) {
            SelmevanApp.combineOrderShippingStack?.remove(activity)
        } else if (activity is PreSalesShippingActivity) {
            SelmevanApp.preSalesShippingStack?.remove(activity)
        } else if (activity is SelectPaymentMethodActivity) {
            SelmevanApp.selectPaymentMethodStack?.remove(activity)
        } else if (activity is WebViewActivity) {
            SelmevanApp.webViewStack?.remove(activity)
        } else if (activity is MyRedeemRewardActivity) {
            SelmevanApp.myRedeemRewardStack?.remove(activity)
        } else if (activity is RedeemRewardActivity) {
            SelmevanApp.redeemRewardStack?.remove(activity)
        } else if (activity is CategoryActivity) {
            SelmevanApp.categoryStack?.remove(activity)
        } else if (activity is OrderListActivity) {
            SelmevanApp.orderListStack?.remove(activity)
        } else if (activity is OrderRatingActivity) {
            SelmevanApp.orderRatingStack?.remove(activity)
        } else if (activity is ProductDetailActivity) {
            SelmevanApp.productDetailStack?.remove(activity)
        } else if (activity is ProductRatingActivity) {
            SelmevanApp.productRatingStack?.remove(activity)
        } else if (activity is ProductRatingReviewActivity) {
            SelmevanApp.productRatingReviewStack?.remove(activity)
        } else if (activity is PromotionActivity) {
            SelmevanApp.promotionStack?.remove(activity)
        } else if (activity is SettingAddressActivity) {
            SelmevanApp.settingAddressStack?.remove(activity)
        } else if (activity is SelectAddressDistrictActivity) {
            SelmevanApp.selectAddressDistrictStack?.remove(activity)
        } else if (activity is SMSVerificationActivity) {
            SelmevanApp.smsVerificationStack?.remove(activity)
        } else if (activity is SearchActivity) {
            // A search screen already popped during a later creation is no longer in searchStack,
            // so this removal finds nothing for it.
            SelmevanApp.searchStack?.remove(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
        // This runs for every resumed activity, tracked or not. searchKeyword therefore holds the
        // simple class name of the most recently resumed activity.
        SelmevanApp.searchKeyword = activity::class.java.simpleName ?: ""
        // Only BaseActivity subclasses get a helper. A new one is built on each resume and bound
        // to the activity through withContext before it is stored. It replaces whatever helper the
        // previous resume left in requestPushNotiPopupHelper.
        if (activity is BaseActivity<*>) {
            val helper = NotificationPermissionHelper()
            helper.withContext(activity)
            activity.requestPushNotiPopupHelper = helper
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
