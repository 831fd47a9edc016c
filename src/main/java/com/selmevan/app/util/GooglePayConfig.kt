/*
 * Builds the Google Pay API 2.0 request JSON and the PaymentsClient that sends it, taking card
 * networks, auth methods, gateway parameters and environment from AppConfig. Each public request
 * builder starts from a fresh copy of the base version fields and adds parts made by the private
 * helpers. The ready-to-pay check uses the plain card method, while the payment data request adds
 * gateway tokenization; JSON errors return null.
 */
package com.selmevan.app.util

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.selmevan.app.helper.AppConfig
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePayConfig {
    /**
     * Shared by both request builders and never modified in place; callers copy it first.
     */
    private val baseRequest: JSONObject = JSONObject().also {
        it.put("apiVersion", 2)
        it.put("apiVersionMinor", 0)
    }

    /**
     * Created once when the object initializes, so the same array instances go into every card
     * method built.
     */
    private val allowedCardNetworks = JSONArray(AppConfig.allowedCardNetworks())
    private val allowedAuthMethods = JSONArray(AppConfig.allowedAuthMethods())

    private fun buildCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            put("type", "CARD")
            val parameters = JSONObject()
            parameters.put("allowedAuthMethods", allowedAuthMethods)
            parameters.put("allowedCardNetworks", allowedCardNetworks)
            put("parameters", parameters)
        }
    }

    /**
     * Payment data requests carry everything the ready-to-pay request has, plus the gateway
     * tokenization spec.
     */
    private fun buildTokenizedCardMethod(): JSONObject {
        return buildCardPaymentMethod().also {
            it.put("tokenizationSpecification", buildGatewayTokenization())
        }
    }

    private fun buildGatewayTokenization(): JSONObject {
        return JSONObject().also {
            val constants = AppConfig
            // Empty parameters raise a RuntimeException, which the JSONException catch in
            // getPaymentDataRequest does not handle, so it reaches the caller.
            if (constants.gatewayTokenizationParameters().isEmpty()) {
                throw RuntimeException("Please edit the Constants.java file to add gateway name and other parameters your processor requires")
            } else {
                it.put("type", "PAYMENT_GATEWAY")
                it.put("parameters", JSONObject(constants.gatewayTokenizationParameters()))
            }
        }
    }

    private fun buildMerchantInfo(): JSONObject {
        return JSONObject()
                .put("merchantId", "YOUR_MERCHANT_ID")
    }

    private fun buildTransactionInfo(price: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("currencyCode", "HKD")
        }
    }

    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(AppConfig.paymentsEnvironment())
                .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    fun getPaymentDataRequest(price: String): JSONObject?{
        return try {
            // Re-parsing the string gives an independent copy, so these puts leave baseRequest
            // untouched for later calls.
            JSONObject(baseRequest.toString()).apply {
                put("merchantInfo", buildMerchantInfo())
                put("allowedPaymentMethods", JSONArray().put(buildTokenizedCardMethod()))
                put("transactionInfo", buildTransactionInfo(price))
            }
        } catch (e: JSONException) {
            null
        }
    }

    fun getIsReadyToPayRequest(): JSONObject? {
        return try {
            JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(buildCardPaymentMethod()))
            }
        } catch (e: JSONException) {
            null
        }
    }
}
