/*
 * Bottom slide-up panel that lists shipping options in a RecyclerView and shows snack-bar
 * reminders about delivery fees. setAdapter must be called with a ShippingTypeAdapter before
 * bindShippingMethods, which casts the adapter, stores the cart in mShoppingCart and, when asked
 * and visible, builds a reminder message. The reminder is posted 300 ms later on the main thread
 * as a RemindRunnable, which calls back into showSnackBar. Snack bars and the slide panel share
 * the binding's coordinator.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melravia.snackprogressbar.SnackProgressBar
import com.melravia.snackprogressbar.SnackProgressBarManager
import com.selmevan.app.R
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.databinding.ShippingMethodSelectionBinding
import com.selmevan.app.cart.adapter.ShippingTypeAdapter
import com.selmevan.app.util.AppPreferences
import ui.gesture.SlideUp
import ui.gesture.SlideUpBuilder

class ShippingMethodSelectionView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private val mBinding: ShippingMethodSelectionBinding

    /**
     * Display duration handed to the snack bar manager for each snack bar.
     */
    private val snackBarDuration = 4000

    /**
     * Set only by bindShippingMethods; showDeliveryFeeReminder reads it, so reaching that method
     * before any bind throws UninitializedPropertyAccessException.
     */
    lateinit var mShoppingCart: ShoppingCart

    var urlPrefix: String = ""

    lateinit var mSnackProgressBarManager: SnackProgressBarManager

    /**
     * Receives each slide fraction reported by the SlideUp listener; null means nobody listens.
     */
    var onSlidingListener: ((Float) -> Unit)? = null

    var slideUp: SlideUp

    // the setter ignores its value; the name is always built from the url prefix
    var screenName: String
        get() = buildScreenName()
        set(_) {}

    init {
        // Inflate first, because the slide builder and the snack bar manager below both use
        // mBinding.coordinator.
        mBinding = ShippingMethodSelectionBinding.inflate(LayoutInflater.from(context), this, true)

        val slideUpBuilder = SlideUpBuilder(mBinding.coordinator)
        slideUpBuilder.withListeners(object : SlideUp.Listener.Slide, SlideUp.Listener.Visibility {
            override fun onSlide(percent: Float) {
                onSlidingListener?.invoke(percent)
            }

            override fun onVisibilityChanged(visibility: Int) {

            }
        })
        slideUpBuilder.withStartGravity(Gravity.BOTTOM)
        slideUpBuilder.withLoggingEnabled(true)
        // Gestures are off and the start state is hidden, so the panel moves only through code
        // such as dismiss.
        slideUpBuilder.withGesturesEnabled(false)
        slideUpBuilder.withStartState(SlideUp.State.HIDDEN)
        slideUpBuilder.withSlideFromOtherView(mBinding.root.rootView)
        slideUp = slideUpBuilder.build()

        mBinding.apply {

            recyclerView.apply {
                // Nested scrolling and item animations are off for the list.
                isNestedScrollingEnabled = false
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            // Tapping either the title or the container closes the panel.
            title.setOnClickListener {
                dismiss()
            }

            container.setOnClickListener {
                dismiss()
            }

        }

        initSnackBarManager()

    }

    private fun showDeliveryFeeReminder() {
        // Throws if no ShippingTypeAdapter has been set.
        val adapter = mBinding.recyclerView.adapter as ShippingTypeAdapter
        // With no positive delivery fee on the adapter's cart, any showing snack bars are
        // dismissed instead of reminding.
        if (adapter.getShoppingCart().delivery_fee > 0f) {

            // Only the first selected option is considered.
            val nextDeliveryShippingSelected = adapter.items.firstOrNull {
                it.isSelected
            }

            if (nextDeliveryShippingSelected != null) {
                // each lookup takes the first tier whose minimum the cart has not reached yet
                val message =
                    if (nextDeliveryShippingSelected.code == "DELIVERY" && nextDeliveryShippingSelected.combineOrderId == 0) {
                        // Strictly greater: a product value of 500 with a free-shipping minimum of
                        // 500 still falls to the tier lookup, and an empty message is shown above
                        // it. If no tier minimum exceeds the product value, the message is null.
                        if (mShoppingCart.shipping_product_value > nextDeliveryShippingSelected.free_shipping_min_order_amount) {
                            ""
                        } else {
                            nextDeliveryShippingSelected.shipping_tiers?.firstOrNull {
                                mShoppingCart.shipping_product_value < it.min_order_amount
                            }?.remind_message
                        }
                    } else {

                        // The two format arguments come in opposite order: English passes fee then
                        // minimum, other languages minimum then fee. With value 300 and tiers (min
                        // 500, fee 60) and (min 1000, fee 0), English formats (60, 500).
                        if (AppPreferences.languageCode == "en") {
                            context.getString(R.string.shopping_cart_shipping_remind_delivery_fee).format(
                                nextDeliveryShippingSelected.shipping_tiers?.firstOrNull {
                                    mShoppingCart.shipping_product_value < it.min_order_amount
                                }?.delivery_fee,
                                nextDeliveryShippingSelected.shipping_tiers?.firstOrNull {
                                    mShoppingCart.shipping_product_value < it.min_order_amount
                                }?.min_order_amount
                            )
                        } else {
                            context.getString(R.string.shopping_cart_shipping_remind_delivery_fee).format(
                                nextDeliveryShippingSelected.shipping_tiers?.firstOrNull {
                                    mShoppingCart.shipping_product_value < it.min_order_amount
                                }?.min_order_amount,
                                nextDeliveryShippingSelected.shipping_tiers?.firstOrNull {
                                    mShoppingCart.shipping_product_value < it.min_order_amount
                                }?.delivery_fee
                            )
                        }
                    }

                // The reminder appears 300 ms after binding, on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    RemindRunnable(message, this), 300
                )
            }

        } else {
            mSnackProgressBarManager.dismissAll()
        }
    }

    private fun buildScreenName(): String {
        // A urlPrefix of "cart" gives "cart(select_delivery_method)".
        return urlPrefix + "(select_delivery_method)"
    }

    private fun initSnackBarManager() {
        // Colours are passed as resource ids; the manager is tied to the coordinator.
        mSnackProgressBarManager =
            SnackProgressBarManager(mBinding.coordinator).setProgressBarColor(R.color.progress_bar_bg)
                .setBackgroundColor(R.color.black).setTextSize(14f).setSubTextSize(12f)
                .setMessageMaxLines(5).setActionTextColor(R.color.gold)
    }

    /**
     * Snack bars are attached to the slide view (coordinator), so closing the panel also dismisses them.
     */
    fun dismiss() {
        slideUp.hideImmediately()
        mSnackProgressBarManager.dismissAll()
    }

    /**
     * The delivery-fee reminder is never computed unless shouldBindActivity is true.
     */
    fun bindShippingMethods(
        shoppingCart: ShoppingCart,
        shipping: List<ShippingOption>,
        appliedPromotionCode: PromotionCode?,
        shouldBindActivity: Boolean = false
    ) {

        mShoppingCart = shoppingCart

        val adapter = mBinding.recyclerView.adapter as ShippingTypeAdapter
        adapter.updateShipping(shoppingCart, shipping, appliedPromotionCode)
        // The reminder needs both slideUp.isVisible() and shouldBindActivity; shouldBindActivity defaults
        // to false.
        if (slideUp.isVisible() && shouldBindActivity) {
            showDeliveryFeeReminder()
        }

    }

    fun showSnackBar(
        message: String,
        subMsg: String? = null,
        actionName: String = context.getString(R.string.snack_bar_action_close),
        action: (() -> Unit)? = null
    ) {
        // Clearing first keeps at most one snack bar from this view on screen.
        mSnackProgressBarManager.dismissAll()
        val snackProgressBar = SnackProgressBar(100, message, subMsg)
        snackProgressBar.setIsIndeterminate(false)
        snackProgressBar.setAllowUserInput(true)
        snackProgressBar.setAction(
            actionName, ActionClickListener(
                actionName, action
            )
        )
        mSnackProgressBarManager.show(snackProgressBar, snackBarDuration, 0)
    }

    /**
     * Must run before bindShippingMethods or showDeliveryFeeReminder, which cast this adapter.
     */
    fun setAdapter(shippingMethodAdapter: ShippingTypeAdapter) {
        mBinding.recyclerView.adapter = shippingMethodAdapter
    }
}
