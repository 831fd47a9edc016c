/*
 * Routes a tap on the footer banner by the link's host. A link whose host is present and not among
 * the app's hosts is handed to the system as a view intent. Otherwise, if AppUtils accepts the
 * link, it goes to DeepLinksHandlerActivity. Any other link does nothing.
 */
package com.selmevan.app.module.category.ui.View

import android.content.Intent
import android.net.Uri
import android.view.View
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.helper.AppConfig.ExtraKeys
import com.selmevan.app.util.AppUtils

internal class DeepLinkClickListener(private val deepLink: String, private val footerView: SubCategoryFooterView) : View.OnClickListener {
    override fun onClick(view: View?) {
        val deepLinkUri = Uri.parse(deepLink)
        // A link with no host is never treated as external, so it can only reach the handler
        // branch.
        val usingInternalDeepLinkHost = ExtraKeys.appHosts().contains(deepLinkUri.host)
        // Any host outside the app's own hosts is opened by the system
        val isExternal = !usingInternalDeepLinkHost && deepLinkUri.host != null
        val isValid = AppUtils.isValidDeepLink(deepLinkUri)
        // The external check comes first, so a link that is both external and valid is still
        // opened by the system.
        when {
            isExternal -> {
                val intent = Intent(Intent.ACTION_VIEW, deepLinkUri)
                footerView.context.startActivity(intent)
            }
            isValid -> {
                val intent = Intent(footerView.context, DeepLinksHandlerActivity::class.java)
                intent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
                intent.putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", deepLink)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // NEW_TASK lets the start succeed even when the footer's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                footerView.context.startActivity(intent)
            }
        }
    }
}
