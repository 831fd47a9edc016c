/*
 * Builds a contact screen whose rows either hand off to other apps or open in-app web pages.
 * initViews runs once from onCreate after injection. It fills a service-hours line from the
 * current time, turns the phone, chat and email texts into fully clickable links through
 * setClickableText and ListenerUrlSpan, and wires four rows that launch WebViewActivity with a URL
 * and toolbar title in extras. Back navigation and re-delivered intents both end this instance,
 * with a slide transition on back.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.ActivityContactUsBinding
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.util.TimeFormatter
import com.selmevan.app.common.dpToPx

class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {
    private var pageName = "app::contact_us"

    private fun fillServiceHours() {
        // The current time is divided by 1000 before both formatters, so they receive seconds, not
        // milliseconds.
        val timestamp = TimeFormatter.currentMillis() / 1000
        val day = TimeFormatter.formatWeekday(timestamp)
        val time = TimeFormatter.toSecondsOfDay(timestamp)

        // Open only when the weekday string matches neither literal and time lies in 36000..68400
        // inclusive. For example, 40000 on such a day is open and 70000 is not. A formatWeekday
        // result spelled any other way counts as open.
        val areInServiceHours = (day != "Sun" && day != "星期日" && time in 36000..68400)
        // Outside hours the placeholder gets an empty string, so the description shows without the
        // in-service label.
        binding.tvServiceHours.text = String.format(getString(R.string.my_account_in_service_desc), if (areInServiceHours) getString(R.string.my_account_in_service) else "")
    }

    /**
     * Set a clickable part of a TextView
     */
    private fun setClickableText(view: TextView, listener: View.OnClickListener, needles: String) {
        val spannableString = SpannableString(needles)
        // The search runs on the needle's own text, so index is always 0 and the span covers the
        // whole string, not just part of it.
        val index = spannableString.toString().indexOf(needles)
        // The span's URL is the display text itself; ListenerUrlSpan calls the listener on tap
        // instead of opening it.
        spannableString.setSpan(ListenerUrlSpan(listener, spannableString, spannableString.toString()), index, index + needles.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_blue)), index, index + needles.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not route taps to clickable spans, so the
        // listener would never fire.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    fun getPageName(): String {
        return pageName
    }

    fun initViews() {
        configureToolbar(binding.toolbar, title = "", returnBack = true)

        fillServiceHours()

        // Phone number
        setClickableText(binding.tvCsTel, View.OnClickListener {
            // fromParts builds a tel: URI from the number resource, and ACTION_DIAL opens the
            // dialer prefilled without placing the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.my_account_phone_content), null)))
        }, getString(R.string.my_account_phone_enquire_content))

        // WhatsApp
        val whatsAppString = SpannableString(getString(R.string.my_account_whatsapp_enquire))
        val small = getString(R.string.my_account_whatsapp_enquire_small)
        // The small-text string must occur inside the WhatsApp title, or indexOf gives -1 and
        // setSpan throws. AbsoluteSizeSpan takes pixels here, hence 12.dpToPx().
        whatsAppString.setSpan(AbsoluteSizeSpan(12.dpToPx()), whatsAppString.toString().indexOf(small), whatsAppString.toString().indexOf(small) + small.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCsWhatsappTitle.text = whatsAppString

        setClickableText(binding.tvCsWhatsapp, View.OnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(WebUrlConfig.getWhatsAppUrl())))
        }, getString(R.string.my_account_whatsapp_enquire_content))

        // Email
        setClickableText(binding.tvCsEmail, View.OnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            val addresses = arrayOf(getString(R.string.my_account_email_enquire_content))
            val mailto = "mailto:"

            // A bare mailto: URI limits handlers to email apps; the recipient goes in EXTRA_EMAIL
            // as an array, the form that extra takes.
            intent.data = Uri.parse(mailto)
            intent.putExtra(Intent.EXTRA_EMAIL, addresses)

            // With no app able to take the intent, startActivity would throw
            // ActivityNotFoundException; here the tap simply does nothing.
            if (intent.resolveActivity(this.packageManager) != null) {
                startActivity(intent)
            }
        }, getString(R.string.my_account_email_enquire_content))

        // Contact Us
        binding.commentToSelmevan.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            // The URL and toolbar title travel as extras under these keys. Unlike the three rows
            // below, this one sets no EXTRA_WEB_VIEW_STATIC_PAGE flag.
            intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.getContactUsUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_contact_us))
            startSlideLeftActivity(intent)
        }
        // Be Our Supplier
        binding.tvBeOurSupplier.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_be_our_supplier))
            intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.getSupplierUrl())
            intent.putExtra("EXTRA_WEB_VIEW_STATIC_PAGE", true)
            startSlideLeftActivity(intent)
        }
        // Marketing Opportunities
        binding.tvMarketingOpportunities.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_marketing_opportunities))
            intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.getMarketingUrl())
            intent.putExtra("EXTRA_WEB_VIEW_STATIC_PAGE", true)
            startSlideLeftActivity(intent)
        }
        // NGB Pickup Point
        binding.ngbPickupPoint.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_ngb_pickup_point))
            intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.getPickupPointUrl())
            intent.putExtra("EXTRA_WEB_VIEW_STATIC_PAGE", true)
            startSlideLeftActivity(intent)
        }

    }

    override fun getLayoutId2() = R.layout.activity_contact_us

    /**
     * Overrides URLSpan's click so a tap runs the given listener instead of opening the span's
     * URL.
     */
    class ListenerUrlSpan(private val listener: View.OnClickListener, string: SpannableString,
                          url: String) : URLSpan(url) {
        override fun onClick(textView: View) {
            listener.onClick(textView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before initViews. executePendingBindings then applies data-binding
        // changes immediately rather than on the next frame.
        activityComponent.inject(this)
        initViews()
        binding.executePendingBindings()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right transition is applied after super, replacing the default exit animation
        // of the finishing activity.
        applySlideRightTransition()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored, relaunched as a fresh start, and this instance finishes, so a
        // repeated launch replaces the screen instead of updating it in place.
        setIntent(intent)
        if (intent != null) {
            startActivity(intent)
        }
        finish()
    }
}
