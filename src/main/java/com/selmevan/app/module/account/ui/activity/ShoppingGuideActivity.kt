/*
 * Shows a shopping guide screen whose rows each open WebViewActivity on a guide page. onCreate
 * injects dependencies, wires the toolbar and the eight row listeners in setupViews, then flushes
 * the data binding. Every listener builds the same kind of intent, differing only in the URL taken
 * from AppConfig.WebUrlConfig and the toolbar title string. Leaving by back plays a slide-right
 * transition, while opening a guide uses startSlideLeftActivity. A new intent delivered to a
 * running instance is started, and then the current instance finishes.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Intent
import android.os.Bundle
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.DeliveryGuideBindingBase
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.module.main.ui.activity.WebViewActivity

class ShoppingGuideActivity: BaseActivity<DeliveryGuideBindingBase>(){
    /**
     * Layout resource that the base activity inflates into the DeliveryGuideBindingBase binding
     * used by setupViews.
     */
    override fun getLayoutId2(): Int = R.layout.activity_shopping_guide

    /**
     * Reports pageName as the screen group prefix, so this screen always uses the same fixed
     * prefix string.
     */
    override fun getScreenGroupPrefix(): String {
        return pageName
    }

    private var pageName = "app::shopping_guide"

    override fun onBackPressed() {
        // The superclass back handling runs first, and the slide-right transition is then applied
        // as the activity leaves.
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setupViews, so any injected members are set by the time the views
        // are configured.
        activityComponent.inject(this)
        setupViews()
        // Forces pending binding updates to apply now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    // Relaunch with the new intent and close this instance
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent stores the new intent so getIntent returns it; a null intent skips the
        // relaunch and only finishes the activity.
        setIntent(intent)
        intent?.let {
            startActivity(it)
        }
        finish()
    }

    fun setupViews() {
        configureToolbar(binding.toolbar, "", true)
        binding.tvBeginnerGuide.setOnClickListener {
            // Each guide row follows this pattern: the URL extra picks the page to load and the
            // title extra sets the WebViewActivity toolbar text, both under string keys that
            // WebViewActivity must read with exactly these names.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.beginnerGuideUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_beginner_guide))
            ShoppingGuideActivity@this.startSlideLeftActivity(intent)
        }
        binding.tvPreOrderGuide.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.preorderGuideUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_preorder_guide))
            ShoppingGuideActivity@this.startSlideLeftActivity(intent)
        }
        binding.tvSelfPickup.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.selfPickupGuideUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_self_pickup))
            ShoppingGuideActivity@this.startSlideLeftActivity(intent)
        }
        binding.tvLockerPickup.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.lockerPickupGuideUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_locker_pickup))
            ShoppingGuideActivity@this.startSlideLeftActivity(intent)
        }
        binding.tvHomeDelivery.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.homeDeliveryGuideUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_home_delivery))
            ShoppingGuideActivity@this.startSlideLeftActivity(intent)
        }
        binding.tvCombinedDelivery.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.combinedDeliveryGuideUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_combined_delivery))
            ShoppingGuideActivity@this.startSlideLeftActivity(intent)
        }
        binding.tvMerchantDelivery.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.merchantDeliveryGuideUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_merchant_delivery))
            ShoppingGuideActivity@this.startSlideLeftActivity(intent)
        }
        binding.tvFaq.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.faqUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_faq))
            ShoppingGuideActivity@this.startSlideLeftActivity(intent)
        }
    }
}
