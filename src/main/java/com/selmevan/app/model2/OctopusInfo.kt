package com.selmevan.app.model2

/**
 * Every field is a nullable String with no default, so each one must be passed explicitly even
 * when it has no value. amt is kept as text and is never parsed here.
 */
data class OctopusInfo(
    /**
     * @property merchantid Octopus: merchant id
     */
    var merchantid: String?,

    /**
     * @property merchant_tid Octopus: Terminal ID
     */
    var merchant_tid: String?,

    /**
     * @property ordernum Octopus: Order number
     */
    var ordernum: String?,

    /**
     * @property datetime Octopus: Date and time
     */
    var datetime: String?,

    /**
     * @property amt Octopus: Order Total
     */
    var amt: String?,

    /**
     * @property currency Octopus: Currency
     */
    var currency: String?,

    /**
     * @property customizeddata Octopus: Customized data
     */
    var customizeddata: String?,

    /**
     * @property returnurl Octopus: Redirect Website
     */
    var returnurl: String?,

    /**
     * @property notifyurl Octopus: Notify API
     */
    var notifyurl: String?,

    /**
     * @property locale Octopus: Language
     */
    var locale: String?,

    /**
     * @property extrafield1 Octopus: Extra field
     */
    var extrafield1: String?,

    /**
     * @property extrafield2 Octopus: Extra field
     */
    var extrafield2: String?,

    /**
     * @property extrafield3 Octopus: Extra field
     */
    var extrafield3: String?,

    /**
     * @property salt Octopus: Salt
     */
    var salt: String?,

    /**
     * @property hash Octopus: hash
     */
    var hash: String?
)
