/*
 * Holds one live-widget entry, with image, link, title and optional start and end timestamps. The
 * only logic compares two entries by their background image.
 */
package com.selmevan.app.model2

data class LiveWidgetContent(
        val background_mobile_img: String?,
        val intro_main_img: String?,
        val link: String?,
        val more_text: String?,
        val title: Language?,
        var end_timestamp: Long?,
        var start_timestamp: Long?,
        val position: Int?,
        var live_start_timestamp: Long?,
        val live_end_timestamp: Long?
) {
    /**
     * Compares only background_mobile_img and ignores every other field. A null argument yields
     * null on the left, so the result is true exactly when this entry's own background image is
     * also null.
     */
    fun hasSameImage(content: LiveWidgetContent?): Boolean {
        return content?.background_mobile_img == background_mobile_img
    }

    override fun toString(): String {
        return "LiveWidgetContent(background_mobile_img=$background_mobile_img, intro_main_img=$intro_main_img, " +
                "link=$link, more_text=$more_text, title=$title, " +
                "end_timestamp=$end_timestamp, start_timestamp=$start_timestamp, position=$position, " +
                "live_start_timestamp=$live_start_timestamp, live_end_timestamp=$live_end_timestamp)"
    }
}
