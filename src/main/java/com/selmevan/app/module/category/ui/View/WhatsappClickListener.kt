/*
 * Opens the footer's link on tap and prefers the WhatsApp app when it is installed.
 */
package com.selmevan.app.module.category.ui.View

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.selmevan.app.util.AppUtils

internal class WhatsappClickListener(private val link: String, private val footerView: SubCategoryFooterView) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Taps are ignored unless the footer's context is an Activity, because the intent carries
        // no NEW_TASK flag.
        if (footerView.context is Activity) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            if (AppUtils.isPackageInstalled(footerView.context, "com.whatsapp")) {
                // Without a package set, the system picks the handler for the link.
                intent.setPackage("com.whatsapp")
            }
            footerView.context.startActivity(intent)
        }
    }
}
