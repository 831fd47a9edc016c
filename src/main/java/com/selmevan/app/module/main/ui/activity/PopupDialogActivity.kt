/*
 * Shows a full-screen popup for one of two payload kinds, chosen by an integer type extra, and
 * fills the same bound fields from whichever parcel matches. onCreate injects dependencies, hides
 * the action bar, reads the type and parcels from the launching intent, then binds content and
 * button handlers. Reading must come first because binding switches on popupType. Back is ignored,
 * so the two buttons are the only exit, and both report RESULT_OK with the original intent before
 * finishing without a transition.
 */
package com.selmevan.app.module.main.ui.activity

import android.app.Activity
import android.os.Bundle
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.ButtonsLayoutBinding
import com.selmevan.app.model2.OrderSuccessPopup
import com.selmevan.app.model2.WebsiteNotification

class PopupDialogActivity : BaseActivity<ButtonsLayoutBinding>() {
    override fun getLayoutId2(): Int = R.layout.activity_popup_dialog
    /**
     * Set only from the intent extra. It stays null when the extra is absent, which leaves the
     * matching branch below blank.
     */
    var websiteNotiPopup: WebsiteNotification? = null
        private set
    var orderSuccessPopup: OrderSuccessPopup? = null
        private set
    var popupType: Int? = null
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        toggleActionBar(false)
        readIntentExtras()
        bindDialogContent()
    }

    override fun onBackPressed() {
        // Back is disabled; the dialog is closed only through its buttons
    }

    private fun readIntentExtras() {
        // Defaults to -1 when missing, which matches neither type constant, so no text is bound
        // but both buttons still close the dialog.
        popupType = intent.getIntExtra(EXTRA_POPUP_DIALOG_TYPE, -1)
        intent.getParcelableExtra<WebsiteNotification>(EXTRA_WEBSITE_NOTI_POPUP_DIALOG)?.let { notiPopup ->
            websiteNotiPopup = notiPopup
        }
        intent.getParcelableExtra<OrderSuccessPopup>(EXTRA_ORDER_SUCCESS_POPUP_DIALOG)?.let {orderPopup ->
            orderSuccessPopup = orderPopup
        }
    }

    private fun bindDialogContent() {
        // Both branches map their payload onto the binding setters in the same order. A null
        // payload for the chosen type binds nothing.
        when (popupType) {
            POPUP_DIALOG_WEBSITE_NOTI -> {
                websiteNotiPopup?.let { notiPopup ->
                    binding.setDetailText(notiPopup.title)
                    binding.setTitle(notiPopup.button)
                    binding.setLabel(notiPopup.image_url)
                    binding.setSubtitle(notiPopup.description)
                    binding.setActionText(notiPopup.link)
                }
            }
            POPUP_DIALOG_ORDER_SUCCESS  -> {
                orderSuccessPopup?.let { orderPopup ->
                    binding.setDetailText(orderPopup.title)
                    binding.setTitle(orderPopup.button)
                    binding.setLabel(orderPopup.image_url)
                    binding.setSubtitle(orderPopup.desc)
                    binding.setActionText(orderPopup.link)
                }
            }
        }

        // Opens the current payload's link through handleDeepLink when one is present, then closes
        // exactly like the primary button.
        binding.secondaryButton.setOnClickListener {
            when (popupType) {
                POPUP_DIALOG_WEBSITE_NOTI -> {
                    websiteNotiPopup?.let { notiPopup ->
                        notiPopup.link?.let { link ->
                            handleDeepLink(link)
                        }
                    }
                }
                POPUP_DIALOG_ORDER_SUCCESS  -> {
                    orderSuccessPopup?.let { orderPopup ->
                        orderPopup.link?.let { link ->
                            handleDeepLink(link)
                        }
                    }
                }
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
            overrideNoTransition()
        }
        binding.primaryButton.setOnClickListener {
            setResult(Activity.RESULT_OK, intent)
            finish()
            overrideNoTransition()
        }
        binding.executePendingBindings()
    }

    companion object {
        const val EXTRA_POPUP_DIALOG_TYPE: String = "EXTRA_POPUP_DIALOG_TYPE"
        const val EXTRA_WEBSITE_NOTI_POPUP_DIALOG: String = "EXTRA_WEBSITE_NOTI_POPUP_DIALOG"
        const val EXTRA_ORDER_SUCCESS_POPUP_DIALOG: String = "EXTRA_ORDER_SUCCESS_POPUP_DIALOG"

        /**
         * Callers put one of these under EXTRA_POPUP_DIALOG_TYPE alongside the matching parcel
         * extra.
         */
        const val POPUP_DIALOG_WEBSITE_NOTI: Int = 0
        const val POPUP_DIALOG_ORDER_SUCCESS: Int = 1
    }
}
