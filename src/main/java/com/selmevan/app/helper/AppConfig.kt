package com.selmevan.app.helper

import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import com.selmevan.app.util.AppPreferences

/**
 * App-wide settings: the site pages opened in the web view (domain_url, language and path), the
 * intent extra keys, the deep-link paths the app handles itself, and the Google Pay options.
 */
object AppConfig {

    /** Options of the video SDKs (the values are set where the SDKs start). */
    object SdkOption

    const val pointRecordTypeKey = "EXTRA_POINT_RECORD_TYPE"

    /** Home widgets in their default order, used when the server sends none. */
    val widgetOrder = arrayOf<String>()

    fun mobilePhonePrefixes() = listOf("5", "6", "7", "9")

    /** Google Pay's test environment (WalletConstants.ENVIRONMENT_TEST). */
    fun paymentsEnvironment() = 3

    /** Google Pay's documented test gateway. */
    fun gatewayTokenizationParameters() = mapOf("gateway" to "example", "gatewayMerchantId" to "exampleGatewayMerchantId")

    fun allowedCardNetworks() = listOf("MASTERCARD", "VISA")

    fun allowedAuthMethods() = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    fun getPromotionOfferLink() = WebUrlConfig.PROMOTION_OFFER.path

    object ExtraKeys {
        const val tabTypeKey = "EXTRA_TAB_TYPE"

        fun getDeepLinkPaths() = listOf("product", "special_promotion", "promotion", "category", "order", "banner", "cart", "product_review",
            // and the other route keys that DeepLinksHandlerActivity routes
            "orderEnquiry", "forgotpassword", "user", "flashsale", "search", "tag", "shop", "article", "brand", "ZmileClub", "purpose",
            "welcomeredeem", "categoryHighlight", "promotionstatic", "thematic", "promotionOffer", "infozone", "campaign", "checkout", "live")

        fun appHosts() = listOf(android.net.Uri.parse(domainUrl()).host)
    }

    enum class UserSessionHolder(private val code: String) {
        NAME_DISPLAY_TYPE("name");

        fun typeCode() = code
    }

    private fun domainUrl() = SelmevanApp.application?.getString(R.string.domain_url) ?: ""

    /** A site page: url is its path, which WebViewActivity puts after domain_url and the language code; absoluteUrl is the whole address (static pages, other apps). */
    enum class WebUrlConfig(val path: String) {
        DEFAULT("/"), FAQ("/faq"), T_AND_C("/terms-and-conditions"), PRIVACY_POLICY("/privacy-policy"),
        COMBINE_ORDER_FAQ("/faq/combine-order"), PROMOTION_OFFER("/promotion-offer"), ZMILE_CLUB("/zmile-club"),
        ZMILE_CLUB_GUEST("/zmile-club/guest"), WELCOME_REDEEM("/zmile-club/welcome-redeem"), SELF_PICKUP("/self-pickup"),
        SELF_PICKUP_GUIDE("/guide/self-pickup"), SELF_PICKUP_POINTS("/self-pickup/points"), LOCKER("/locker"),
        LOCKER_PICKUP_GUIDE("/guide/locker-pickup"), HOME_DELIVERY_GUIDE("/guide/home-delivery"),
        MERCHANT_DELIVERY_GUIDE("/guide/merchant-delivery"), COMBINED_DELIVERY_GUIDE("/guide/combined-delivery"),
        PREORDER_GUIDE("/guide/preorder"), BEGINNER_GUIDE("/guide/beginner"), DELIVERY("/delivery"), PICKUP("/pickup"),
        PROMOTION_STATIC("/promotion"), ARTICLE("/article"), CHECKOUT("/checkout"), CHECKOUT_SUCCESS("/checkout/success"),
        THEMATIC("/thematic"), PAYMENT("/checkout/payment"), GUIDE("/guide"), CS_CHANGE_DELIVERY_TIME("/contact-us/delivery-time"),
        CONTACT_US("/contact-us"), MARKETING("/contact-us/marketing"), SUPPLIER("/contact-us/supplier"),
        PICKUP_POINT("/contact-us/pickup-point"), WHATSAPP("/contact-us/whatsapp"), HELP_CENTER("/help-center"),
        LICENCES("/licences"), REWARDS("/zmile-club/rewards"), VIP_REWARDS("/zmile-club/vip-rewards"),
        BEAUTY_TIPS("/article/beauty-tips"), HEALTH_TIPS("/article/health-tips"), ABOUT_US("/about-us"), MEDIA("/media"),
        WEB_ROOT("/index.html");

        val url: String get() = path
        val absoluteUrl: String get() = domainUrl() + "/" + AppPreferences.languageCode + path

        companion object {
            val baseUrl get() = ""
            /** The web root page alone (DEFAULT's "/" is in every page's address): the page that WebViewActivity loads with the cookie and leaves through the exit dialog. */
            fun getWebRootPath() = WEB_ROOT.path
            val zmileClubIntroUrl get() = ZMILE_CLUB.url
            val zmileClubGuestIntroUrl get() = ZMILE_CLUB_GUEST.url
            val welcomeRedeemUrl get() = WELCOME_REDEEM.url
            val selfPickUpPointsUrl get() = SELF_PICKUP_POINTS.url
            val promotionStaticUrl get() = PROMOTION_STATIC.url
            val privacyPolicyUrl get() = PRIVACY_POLICY.url
            val checkoutSuccessUrl get() = CHECKOUT_SUCCESS.url
            fun faqUrl() = FAQ.url
            fun termsUrl() = T_AND_C.url
            fun privacyUrl() = PRIVACY_POLICY.url
            fun selfPickupUrl() = SELF_PICKUP.url
            fun selfPickupGuideUrl() = SELF_PICKUP_GUIDE.url
            fun lockerUrl() = LOCKER.url
            fun lockerPickupGuideUrl() = LOCKER_PICKUP_GUIDE.url
            fun homeDeliveryGuideUrl() = HOME_DELIVERY_GUIDE.url
            fun merchantDeliveryGuideUrl() = MERCHANT_DELIVERY_GUIDE.url
            fun combinedDeliveryGuideUrl() = COMBINED_DELIVERY_GUIDE.url
            fun preorderGuideUrl() = PREORDER_GUIDE.url
            fun beginnerGuideUrl() = BEGINNER_GUIDE.url
            fun deliveryUrl() = DELIVERY.url
            fun pickupUrl() = PICKUP.url
            fun getArticleUrl() = ARTICLE.url
            val rewardsUrl get() = REWARDS.url
            val vipRewardsUrl get() = VIP_REWARDS.url
            val beautyTipsUrl get() = BEAUTY_TIPS.url
            val healthTipsUrl get() = HEALTH_TIPS.url
            fun getPaymentUrl() = PAYMENT.url
            fun getGuideUrl() = GUIDE.url
            fun getContactUsUrl() = CONTACT_US.url
            fun getMarketingUrl() = MARKETING.absoluteUrl
            fun getSupplierUrl() = SUPPLIER.absoluteUrl
            fun getPickupPointUrl() = PICKUP_POINT.absoluteUrl
            fun getWhatsAppUrl() = WHATSAPP.absoluteUrl
            fun helpCenterUrl() = HELP_CENTER.absoluteUrl
            fun licencesUrl() = LICENCES.url
            fun aboutUsUrl() = ABOUT_US.url
            fun mediaUrl() = MEDIA.url
        }
    }
}
