/*
 * Sends shopping and account events to Firebase Analytics through one FirebaseAnalytics instance
 * held by this singleton. setAnalytics must run before any log method, because the instance is a
 * lateinit field and reading it earlier throws UninitializedPropertyAccessException. Events that
 * carry money tag it as HKD. Multi-item events turn the product list into item bundles through
 * toBundleArray, while single-item events take a serial and a price directly. logGtmHit is the
 * only method that uses a custom event name and a raw Bundle.
 */
package com.selmevan.app.util

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.selmevan.app.model.NotificationMessageData
import com.selmevan.app.model2.Product
import com.selmevan.app.request.ProductArgs

object AnalyticsTracker {
    private lateinit var analytics: FirebaseAnalytics

    /**
     * Each item bundle carries only the item id, taken from the product's sn, with no price or
     * quantity. An empty list gives an empty array, so the event is still logged, with no items.
     */
    private fun toBundleArray(productList: List<Product>): Array<Bundle> {
        val productBundleList = arrayListOf<Bundle>()
        for (product in productList) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.sn)
            productBundleList.add(bundle)
        }
        return productBundleList.toTypedArray()
    }

    fun logAddPaymentInfo(value: Float, productList: List<Product>) {
        analytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO) {
            param(FirebaseAnalytics.Param.VALUE, value.toDouble())
            param(FirebaseAnalytics.Param.CURRENCY, "HKD")
            param(FirebaseAnalytics.Param.ITEMS, toBundleArray(productList))
        }
    }

    fun logAddToWishlist(productSn: String, productPrice: String) {
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST) {
            param(FirebaseAnalytics.Param.ITEM_ID, productSn)
            param(FirebaseAnalytics.Param.PRICE, productPrice.toDouble())
            param(FirebaseAnalytics.Param.QUANTITY, 1)
            param(FirebaseAnalytics.Param.CURRENCY, "HKD")
            param(FirebaseAnalytics.Param.VALUE, productPrice.toDouble())
        }
    }

    fun logAddShippingInfo(value: Float, shippingTier: String, productList: List<Product>) {
        analytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO) {
            param(FirebaseAnalytics.Param.VALUE, value.toDouble())
            param(FirebaseAnalytics.Param.CURRENCY, "HKD")
            param(FirebaseAnalytics.Param.SHIPPING_TIER, shippingTier)
            param(FirebaseAnalytics.Param.ITEMS, toBundleArray(productList))
        }
    }

    /**
     * Joins the two lists on productArgs.id == product.productId and logs one ADD_TO_CART event
     * for each matching pair whose qty is above zero. Unmatched products and zero or negative
     * quantities log nothing, and two args with the same id give two events. VALUE is unit price
     * times qty: currentPrice 12.5 with qty 3 logs 37.5. A matched product must have a non-null
     * currentPrice, since it is read with !!.
     */
    fun logAddToCart(adjustedProductList: List<Product>, productArgsList: List<ProductArgs>) {
        for (product in adjustedProductList) {
            for (productArgs in productArgsList) {
                if (productArgs.id == product.productId) {
                    if (productArgs.qty > 0) {
                        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
                            param(FirebaseAnalytics.Param.ITEM_ID, product.sn)
                            param(FirebaseAnalytics.Param.PRICE, product.currentPrice!!.toDouble())
                            param(FirebaseAnalytics.Param.QUANTITY, productArgs.qty.toLong())
                            param(FirebaseAnalytics.Param.CURRENCY, "HKD")
                            param(FirebaseAnalytics.Param.VALUE, product.currentPrice!!.toDouble() * productArgs.qty.toInt())
                        }
                    }
                }
            }
        }
    }

    fun logBeginCheckout(value: Float, productList: List<Product>) {
        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
            param(FirebaseAnalytics.Param.VALUE, value.toDouble())
            param(FirebaseAnalytics.Param.CURRENCY, "HKD")
            param(FirebaseAnalytics.Param.ITEMS, toBundleArray(productList))
        }
    }

    /**
     * Logs eventHit under event_hit and, when includeHitType is true, logs the same text again
     * under hit_type; each hit is also written to the debug log.
     */
    fun logGtmHit(eventHit: String = "", includeHitType: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("event_hit", eventHit)
        if (includeHitType) {
            bundle.putString("hit_type", eventHit)
        }
        analytics.logEvent("gtm_hit", bundle)
        Log.d("GoogleTagManager", "gtmHitEvent:$eventHit")
    }

    /**
     * A later call replaces the instance that every log method uses.
     */
    fun setAnalytics(firebaseAnalytics: FirebaseAnalytics) {
        analytics = firebaseAnalytics
    }

    fun logLogin() {
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN) {
        }
    }

    /**
     * value comes from the caller and is not summed from productList, whose item bundles carry no
     * prices.
     */
    fun logPurchase(value: Float, productList: List<Product>, orderSn: String) {
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            param(FirebaseAnalytics.Param.TRANSACTION_ID, orderSn)
            param(FirebaseAnalytics.Param.VALUE, value.toDouble())
            param(FirebaseAnalytics.Param.CURRENCY, "HKD")
            param(FirebaseAnalytics.Param.ITEMS, toBundleArray(productList))
        }
    }

    fun logSearch(searchTerm: String) {
        analytics.logEvent(FirebaseAnalytics.Event.SEARCH) {
            param(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
        }
    }

    fun logSignUp(method: String) {
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
            param(FirebaseAnalytics.Param.METHOD, method)
        }
    }

    fun logViewCart(value: Float, productList: List<Product>) {
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_CART) {
            param(FirebaseAnalytics.Param.VALUE, value.toDouble())
            param(FirebaseAnalytics.Param.CURRENCY, "HKD")
            param(FirebaseAnalytics.Param.ITEMS, toBundleArray(productList))
        }
    }

    /**
     * Parsing works as in logAddToWishlist, so a non-numeric productPrice throws
     * NumberFormatException here too.
     */
    fun logViewItem(productSn: String, productPrice: String) {
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_ID, productSn)
            param(FirebaseAnalytics.Param.PRICE, productPrice.toDouble())
            param(FirebaseAnalytics.Param.QUANTITY, 1.toLong())
            param(FirebaseAnalytics.Param.CURRENCY, "HKD")
            param(FirebaseAnalytics.Param.VALUE, productPrice.toDouble())
        }
    }

    fun logNotification(noti: NotificationMessageData) {
    }
}
