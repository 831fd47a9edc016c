/*
 * Holds a title, an image and call-to-action section content with its show flag; every field may
 * be null.
 */
package com.selmevan.app.model2

data class UpgradeOrderInfo(
    var cta_button: String?,
    var cta_landing: String?,
    var cta_section_desc: String?,
    var cta_section_title: String?,
    var image: String?,
    var show_cta_section: Boolean?,
    var title: String?
)
