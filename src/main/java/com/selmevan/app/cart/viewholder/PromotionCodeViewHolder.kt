/*
 * Drives the promotion-code row of the cart: a code field that can be opened or collapsed, buttons
 * to apply, cancel or clear a code, a coupon-count label, and a toggle panel plus basket discount
 * line. bind copies the cart and a ShoppingCartOrderInfoState into the layout and sets every
 * listener again on each call. The state object is the shared memory between binds: it holds the
 * typed code, the error message and whether the field is open, and the click handlers and text
 * watcher read and write it. Applying, cancelling and the panel toggle are handed to callbacks;
 * the holder only changes visibility and the state.
 */
package com.selmevan.app.cart.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.databinding.CouponPromotionBinding
import com.selmevan.app.databinding.ShoppingCartCouponBinding
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model2.Discount
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.util.AppPreferences

/** The code field: a view of the coupon row's layout that the base binding doesn't hold. */
private val ShoppingCartCouponBinding.promotionCodeEditText get() = (this as CouponPromotionBinding).promotionCodeInput

class PromotionCodeViewHolder(
    private val binding: ShoppingCartCouponBinding,
    private val onPromotionCodeFocus: (() -> Unit)?,
    private val onPromotionCodeApply: ((code: String?) -> Unit)?,
    private val onPromotionCodeCancel: (() -> Unit)?,
    private val onZdollarChanged: ((isChecked: Boolean) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {

    /** The watcher that the last bind added to the code field, taken off before the next bind's. */
    private var promotionCodeWatcher: TextWatcher? = null

    /**
     * A non-empty code hides the keyboard and goes to the apply callback. An empty code instead
     * stores the error text in the state, and the next bind sees that error and reopens the field.
     */
    private fun applyPromotionCode( shoppingCartOrderInfoState: ShoppingCartOrderInfoState ) {
        if (shoppingCartOrderInfoState.enteredPromotionCode != ""){
            binding.promotionCodeEditText.hideKeyboard(binding.root.context)
            onPromotionCodeApply?.invoke(shoppingCartOrderInfoState.enteredPromotionCode)
        } else{
            binding.count.visibility = View.GONE
            shoppingCartOrderInfoState.errorMessage = binding.root.context.getString(
                R.string.shopping_cart_empty_promotion_code_error)
            binding.promotionCodeEditText.showError(true, shoppingCartOrderInfoState.errorMessage)
        }
    }

    /**
     * Returns the first discount whose code equals "BASKET", or null when none matches or the list
     * is empty.
     */
    private fun findBasketDiscount(discounts: List<Discount>): Discount?{
        discounts.forEach {
            if ("BASKET" == it.code){
                return it
            }
        }
        return null
    }

    /**
     * Records the open or closed choice in the state, where the click handlers and the focus check
     * in bind read it. Opening shows the field and clear button and hides the count. Closing
     * reverses that. The search view stays visible either way. The action label ends with the
     * unused-coupon count, e.g. 3 gives "<label> (3)", dark red when open and black when closed.
     */
    private fun updatePromotionCodeVisibility( shoppingCart: ShoppingCart, state: ShoppingCartOrderInfoState, isClick: Boolean) {

        state.isClickedPromotionCode = isClick
        if (isClick) {
            binding.promotionCodeEditText.visibility = View.VISIBLE
            binding.clear.visibility = View.VISIBLE
            binding.count.visibility = View.GONE
            binding.search.visibility = View.VISIBLE
            binding.action.text = String.format(binding.root.context.getString(
                R.string.shopping_cart_select_promotion_code) + " (%d)", state.countOfUnusedCoupon)
            binding.action.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_red))
        } else {

            binding.promotionCodeEditText.visibility = View.GONE
            binding.clear.visibility = View.GONE
            binding.search.visibility = View.VISIBLE
            binding.count.visibility = View.VISIBLE
            binding.action.text = String.format(binding.root.context.getString(
                R.string.shopping_cart_use_promo_code) + " (%d)", state.countOfUnusedCoupon)
            binding.action.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
        }
    }

    fun bind(shoppingCart: ShoppingCart, selectedShipping: ShippingOption, shoppingCartOrderInfoState: ShoppingCartOrderInfoState, item: PromotionCode?) {
        binding.setCouponItem(shoppingCartOrderInfoState)
        binding.setCartItem(item)
        binding.setSummary(shoppingCart)
        binding.setCartItem(item)
        binding.setCouponItem(shoppingCartOrderInfoState)
        // bind overwrites the open flag from the error alone. A field left open with no error
        // therefore comes back collapsed after a rebind, while an error keeps it open so the
        // message stays in view.
        if (shoppingCartOrderInfoState.errorMessage.isNotEmpty()){
            updatePromotionCodeVisibility(shoppingCart, shoppingCartOrderInfoState, true)
        } else {
            updatePromotionCodeVisibility(shoppingCart, shoppingCartOrderInfoState, false)
        }
        item?.let { it ->
            it.promotion_label_color?.let {
                setBackgroundTint(binding.couponRow, it)
            }
        }

        binding.promotionCodeEditText.apply {
            // Both flags must hold, and the open flag was just set from the error, so focus
            // returns only to a field that is showing an error.
            if (shoppingCartOrderInfoState.isFocusPromotionCode && shoppingCartOrderInfoState.isClickedPromotionCode){
                mBinding.input.requestFocus()
            }
        }

        // Drops the typed code from the state and calls the apply callback with null. The field
        // itself is not emptied here; the next bind restores it from the state.
        binding.icon.setOnClickListener {
            binding.search.visibility = View.VISIBLE
            binding.action.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            shoppingCartOrderInfoState.enteredPromotionCode = ""
            onPromotionCodeApply?.invoke(null)
        }
        // Works as a toggle. When closed, it opens the field locally; when open, it hides the
        // keyboard and leaves collapsing to the cancel callback, since the visibility is not
        // changed here.
        binding.search.setOnClickListener {
            if (!shoppingCartOrderInfoState.isClickedPromotionCode) {

                updatePromotionCodeVisibility(shoppingCart, shoppingCartOrderInfoState, true)
            } else {
                binding.promotionCodeEditText.hideKeyboard(binding.root.context)
                onPromotionCodeCancel?.invoke()
            }
        }
        binding.action.setOnClickListener {
            // The focus callback fires first in every case. The field opens only for a logged-in
            // user, so a logged-out tap reports focus and changes nothing on screen.
            if (!shoppingCartOrderInfoState.isClickedPromotionCode) {
                onPromotionCodeFocus?.invoke()
                if (AppPreferences.isLogin) {
                    updatePromotionCodeVisibility(shoppingCart, shoppingCartOrderInfoState, true)
                }
            } else {
                binding.promotionCodeEditText.hideKeyboard(binding.root.context)
                onPromotionCodeCancel?.invoke()
            }
        }
        // Collapses locally without calling any callback, and the typed code stays in the state.
        binding.clear.setOnClickListener {
            binding.promotionCodeEditText.hideKeyboard(binding.root.context)
            updatePromotionCodeVisibility(shoppingCart, shoppingCartOrderInfoState, false)
        }
        binding.promotionCodeEditText.apply {

            setPasswordMode(
                hint = resources.getString(R.string.shopping_cart_enter_promotion_code)
            )
            mBinding.input.apply {
                // Restores the text typed before the row was recycled, since the state holds the
                // only copy. The previous bind's watcher comes off first, so it writes into no
                // earlier state.
                promotionCodeWatcher?.let { removeTextChangedListener(it) }
                setText(shoppingCartOrderInfoState.enteredPromotionCode)
                promotionCodeWatcher = object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        shoppingCartOrderInfoState.enteredPromotionCode = s.toString()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {}
                }.also { addTextChangedListener(it) }
                setOnEditorActionListener(object: TextView.OnEditorActionListener{
                    override fun onEditorAction(
                        v: TextView?,
                        actionId: Int,
                        event: KeyEvent?
                    ): Boolean {
                        // Only the Done action applies the code. Returning true for every action
                        // marks it as handled, so the keyboard's default handling never runs.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            applyPromotionCode(shoppingCartOrderInfoState)
                        }
                        return true
                    }

                })
            }
            // The field's action button applies through the same path as the Done key, including
            // the empty-code error.
            setActionText(
                name = binding.root.context.getString(R.string.shopping_cart_apply_proomtion_code),
                color = ContextCompat.getColor(binding.root.context, R.color.red),
                action = {applyPromotionCode(shoppingCartOrderInfoState)}
            )
        }
        binding.apply {
            // Arrow and panel pass the negation of the current flag to the callback. The holder
            // never changes the flag itself, so the new value shows only after the caller updates
            // the state and rebinds.
            arrow.setOnClickListener {
                onZdollarChanged?.invoke(!shoppingCartOrderInfoState.isUsedZdollar)
            }
            // Only switches the toggle on: when the flag is already set, a tap does nothing.
            binding.apply.setOnClickListener {
                if(!shoppingCartOrderInfoState.isUsedZdollar){
                    onZdollarChanged?.invoke(!shoppingCartOrderInfoState.isUsedZdollar)
                }
            }
            panel.setOnClickListener{
                onZdollarChanged?.invoke(!shoppingCartOrderInfoState.isUsedZdollar)
            }
            // Without a BASKET discount, neither setCode nor setError is called, so the binding
            // keeps whatever values it already held.
            findBasketDiscount(shoppingCart.discounts)?.let { basketPromoCode->
                setCode( if (AppPreferences.isEnglish()) basketPromoCode.name_all_language.en else basketPromoCode.name_all_language.tc )
                // The amount gets a dollar sign after any leading minus: a subtotal of -50 gives
                // "-$50" and 30 gives "$30".
                val offStr=basketPromoCode.subtotal.toString()
                // Negative amounts keep the sign before the currency symbol
                setError(if(offStr.first()=='-'){
                    buildString {
                        append(offStr.get(0))
                        append("$")
                        for (i in 1 until offStr.length){
                            append(offStr.get(i))
                        }
                    }
                }else{
                    "$$offStr"
                })
            }
        }
        // Applies the binding variables set above right away instead of at the next frame, so the
        // row measures and draws with this bind's data.
        binding.executePendingBindings()
    }

    fun getBinding(): ShoppingCartCouponBinding {
        return binding
    }

    /**
     * Parses the string with Color.parseColor, e.g. "#FF0000". A null color leaves the view
     * unchanged.
     */
    fun setBackgroundTint(view: View, color: String?) {
        if (color != null) {
            val colorStateList = ColorStateList.valueOf(Color.parseColor(color))
            // API 21 falls back to a color filter on the background drawable
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.setBackgroundTintList(view, colorStateList)
            } else {
                view.background.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
