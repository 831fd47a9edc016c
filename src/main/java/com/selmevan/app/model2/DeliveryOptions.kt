/*
 * Holds four Boolean enable flags and four nullable texts with matching suffixes, plus a required
 * timely text and a nullable timely URL; it is a plain data class with no methods of its own.
 */
package com.selmevan.app.model2

data class DeliveryOptions(var enable_pass_to_guard: Boolean,
                           var enable_collect_box: Boolean,
                           var enable_new_box: Boolean,
                           var enable_reused_box: Boolean,
                           var text_pass_to_guard: String?,
                           var text_new_box: String?,
                           var text_collect_box: String?,
                           var text_reused_box: String?,
                           var timely_text : String,
                           var timely_url : String?
)
