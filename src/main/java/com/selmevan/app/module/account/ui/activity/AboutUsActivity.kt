/*
 * Shows an about screen whose four tappable views each open WebViewActivity. Each view passes its
 * own WebUrlConfig address and a toolbar title string through the EXTRA_WEB_VIEW_URL and
 * EXTRA_WEB_VIEW_TOOLBAR_TITLE extras. Forward screens use the slide-left transition and leaving
 * uses the slide-right one.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Intent
import android.os.Bundle
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.ToolbarLayoutBinding
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.module.main.ui.activity.WebViewActivity

class AboutUsActivity : BaseActivity<ToolbarLayoutBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_about_us
    var pageName = "app::about_us"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initViews()
        // Applies pending data-binding changes now instead of waiting for the next frame, so the
        // views are bound before the first draw.
        binding.executePendingBindings()
    }

    /**
     * A new intent for this running instance is stored and, if non-null, started as a fresh
     * activity. This instance then finishes, so the screen is rebuilt from that intent instead of
     * being reused.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let {
            startActivity(it)
        }
        finish()
    }

    fun initViews() {
        configureToolbar(binding.toolbar, title = "", returnBack = true)
        // All four listeners follow the same pattern and differ only in the URL and title passed.
        binding.titleView.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.aboutUsUrl())
                putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_know_selmevan))
            }
            startSlideLeftActivity(intent)
        }

        binding.subtitleView.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.mediaUrl())
                putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_media))
            }
            startSlideLeftActivity(intent)
        }

        binding.footerView.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.termsUrl())
                putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.on_boarding_terms))
            }
            startSlideLeftActivity(intent)
        }

        binding.actionView.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.privacyPolicyUrl)
                putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_privacy_policy))
            }
            startSlideLeftActivity(intent)
        }
    }

    /**
     * The slide-right transition is applied after the default back handling so that it animates
     * the exit of this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

}
