/*
 * Holds the state a price section observes, and updateMembership fills all of it in one pass. Only
 * the membership flag, auto-renew flag, quantity text and promotion flag are public. The price
 * text, the promotion and membership lists and the three price-comparison flags are private.
 */
package com.selmevan.app.promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.model2.ProductLabel
import com.selmevan.app.model2.Promotion

class PriceViewModel: ViewModel() {

    private val isVisible = MutableLiveData<Boolean>()
    private val membershipPriceText = MutableLiveData<String>()
    private val promotions = MutableLiveData<List<Promotion>>()
    private val memberships = MutableLiveData<List<ProductLabel>>()
    private val priceZero = MutableLiveData<Boolean>()
    private val priceAboveZero = MutableLiveData<Boolean>()
    private val priceAvailable = MutableLiveData<Boolean>()
    val membershipEnabled = MutableLiveData<Boolean>()
    val autoRenew = MutableLiveData<Boolean>()
    val quantityText = MutableLiveData<String>()
    val promotionActive = MutableLiveData<Boolean>()

    fun updateMembership(membershipPrice: String,
                         promotionList: List<Promotion>?,
                         membershipList: List<ProductLabel>?,
                         membershipEnabled: Boolean?,
                         autoRenew: Boolean?,
                         quantity: Int?,
                         promotionActive: Boolean) {
        this.membershipEnabled.value = membershipEnabled
        this.autoRenew.value = autoRenew
        // A null quantity becomes the text "null", because string concatenation prints null that
        // way.
        this.quantityText.value = ""+quantity
        // A non-numeric price string throws NumberFormatException here, after the first three
        // values are already set. For example, "0" makes priceZero true and both above-zero flags
        // false; "12.5" does the reverse.
        this.priceZero.value = membershipPrice.toFloat()<=0f
        this.promotionActive.value = promotionActive
        this.membershipPriceText.value = membershipPrice
        this.priceAboveZero.value = membershipPrice.toFloat()>0f
        this.priceAvailable.value = membershipPrice.toFloat()>0f
        this.promotions.value = promotionList
        this.memberships.value = membershipList
    }

}
