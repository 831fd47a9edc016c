/*
 * A checkout preview panel that shows a vertical list of payment summary rows, drawn by a
 * PaymentSummaryAdapter, under a header image. The host wires row events through setCallbacks,
 * which passes them straight to the adapter and keeps no copy. It then pushes data with
 * updateCart, which hands every argument to the adapter and redraws the whole list. Tapping the
 * header calls onDismissButtonClickListener, and a touch listener on the list stops an enclosing
 * parent from taking over gestures while a finger is down.
 */
package com.selmevan.app.module.checkout.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.PaymentMethod
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.databinding.PreviewInfoBinding
import com.selmevan.app.cart.adapter.PaymentSummaryAdapter
import com.selmevan.app.cart.ui.decoration.PaymentInfoItemDecoration

/**
 * Suppresses the lint warning raised because the list gets a custom OnTouchListener that does not
 * call performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class PreviewInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val adapter: PaymentSummaryAdapter
    /**
     * Attaches the inflated layout to this view; the initializer runs before the init block, so
     * mBinding is ready there.
     */
    val mBinding: PreviewInfoBinding = PreviewInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * A fixed path string; the getter returns the same literal on every read.
     */
    val screenName: String
        get() = "/checkout/cart/preview"

    /**
     * While null, taps on the header image do nothing.
     */
    var onDismissButtonClickListener: (() -> Unit)? = null
    init {
        adapter = PaymentSummaryAdapter(context)

        mBinding.itemList.adapter = adapter
        mBinding.itemList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.itemList.addItemDecoration(
            PaymentInfoItemDecoration(
                context,
                12
            )
        )
        // With no item animator, the full refresh in updateCart redraws rows without change
        // animations.
        mBinding.itemList.itemAnimator = null

        mBinding.itemList.setOnTouchListener(InterceptTouchListener)
        mBinding.headerImage.setOnClickListener {
            onDismissButtonClickListener?.invoke()
        }

        mBinding.executePendingBindings()
    }

    fun setCallbacks(
        onErrorClickListener: (errorNum: Int) -> Unit,
        onCheckEmailButtonClickListener: (view: View, email: String) -> Unit,
        onCheckboxSubscribeClickListener: (checkbox: View?, isChecked: Boolean) -> Unit
    ) {
        adapter.setOnErrorClickListener(onErrorClickListener)
        adapter.setOnEmailListeners(onCheckEmailButtonClickListener, onCheckboxSubscribeClickListener)
    }

    fun updateCart(
        shoppingCart: ShoppingCart, shippingMethods: List<Address>?,
        selectedPayment: PaymentMethod?,
        promotionCode: PromotionCode?,
        orderState: ShoppingCartOrderInfoState?,
        hasZdollar: Boolean,
        combineShipping: CombineShipping?,
        showOrderCombineDiscount: Boolean
    ) {
        adapter.updateData(
            shoppingCart, shippingMethods, selectedPayment, promotionCode, orderState, hasZdollar, combineShipping, showOrderCombineDiscount
        )
        // Signals a full refresh rather than item-level changes, so every visible row is rebound
        // after each update.
        adapter.notifyDataSetChanged()
    }

    // Keeps the parent from intercepting touches while the list is being touched
    private object InterceptTouchListener : View.OnTouchListener {

        /**
         * DOWN stops the parent from intercepting and UP lets it intercept again; the event still
         * goes to the list's own onTouchEvent so it scrolls, and returning true consumes it.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(
                    true
                )
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            view.onTouchEvent(event)
            return true
        }
    }

    /**
     * Only the bottom padding changes, and the other three sides are kept; for example, a height
     * of 600 gives the list 600 px of bottom padding.
     */
    fun setKeyBoardHeight(height: Int) {
        mBinding.itemList.setPadding(
            mBinding.itemList.paddingLeft,
            mBinding.itemList.paddingTop,
            mBinding.itemList.paddingRight,
            height
        )
    }
}
