/*
 * Shows a single notification: its title goes into the toolbar and its description is rendered
 * from HTML text. onCreate must read the intent extras before building the views, because
 * setupViews reads the fields that loadIntentExtras fills.
 */
package com.selmevan.app.module.account.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.core.text.HtmlCompat
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.TitleToolbarBinding

class NotificationContextActivity: BaseActivity<TitleToolbarBinding>() {

    private var screenName: String = "app::notification_context"
    override fun getScreenGroupPrefix(): String = screenName
    private var notificationTitle = ""
    private var notificationDescription = ""


    /**
     * A missing extra leaves the field as an empty string.
     */
    fun loadIntentExtras() {
        intent.getStringExtra("EXTRA_NOTIFICATION_TITLE")?.let { notificationTitle = it }
        intent.getStringExtra("EXTRA_NOTIFICATION_DESCRIPTION")?.let { notificationDescription = it }
    }

    fun setupViews() {
        binding.let {
            configureToolbar(it.toolbar, notificationTitle, true)
            // Html.fromHtml with a mode flag needs API 24; older devices use HtmlCompat's legacy
            // mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.textTitle.text = Html.fromHtml(notificationDescription, Html.FROM_HTML_MODE_COMPACT)
            } else {
                it.textTitle.text = HtmlCompat.fromHtml(notificationDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideDownTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        loadIntentExtras()
        setupViews()
        binding.executePendingBindings()
    }

    override fun getLayoutId2(): Int = R.layout.activity_notification_context

}
