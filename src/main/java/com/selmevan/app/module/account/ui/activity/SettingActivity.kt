/*
 * Settings screen for password change, language, bug report, notification settings and logout.
 * onCreate binds UserActionViewModel, wires the click listeners, builds the logout and language
 * dialogs without showing them, and attaches LogoutObserver to actionResult. Confirming logout
 * calls runAction; the observer then calls resetCartAndShipping and leaves for onboarding. Picking
 * a language stores its code, resets the cookie and restarts the app's launch activity in a new
 * task. actionLoading holds whether system notifications are enabled and is refreshed on each
 * resume.
 */
package com.selmevan.app.module.account.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.SettingsBaseBinding
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.viewmodel.UserActionViewModel

class SettingActivity : BaseActivity<SettingsBaseBinding>() {

    /**
     * Both are lateinit; reading either before assignment throws, and resetCartAndShipping reads
     * both.
     */
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    lateinit var mCurrentShipping: ShippingManager

    /**
     * Both dialogs are null until onCreate builds them, which is why the click handlers call show
     * through ?.
     */
    private var logoutDialog: AlertDialog? = null
    private var languageDialog: AlertDialog? = null

    /**
     * Index 0 matches the first entry of languageOptions, and englishIndex 1 matches the second.
     */
    private var traditionalChineseIndex: Int = 0
    private var screenName: String = "app::setting"
    private var languageOptions = arrayOf("繁體中文", "English (Beta)")
    private val englishIndex = 1


    private val viewModel by lazy {
        getViewModel(UserActionViewModel::class.java)
    }

    override fun getLayoutId2(): Int = R.layout.activity_setting
    override fun getScreenGroupPrefix(): String? {
        return screenName
    }

    /**
     * Called by LogoutObserver after a successful logout; it resets the snack progress status, the
     * cart and the shipping state.
     */
    internal fun resetCartAndShipping() {
        currentSnackProgressBarStatus.reset()
        mCurrentShoppingCart.reset()
        mCurrentShipping.reset()
    }

    private fun showLanguageDialog() {
        val languageBuilder = AlertDialog.Builder(this)
        languageBuilder.setTitle(R.string.setting_change_language)

        // which is the tapped row: 0 stores "tc", 1 stores "en", and any other value leaves the
        // language code unchanged but still restarts.
        languageBuilder.setItems(languageOptions) { dialog, which ->
            if (which == traditionalChineseIndex) {
                AppPreferences.languageCode = "tc"
            } else if (which == englishIndex) {
                AppPreferences.languageCode = "en"
            }

            dialog.dismiss()

            // The cookie is cleared before the restart.
            AppPreferences.currentCookie.reset()

            //restart
            val mStartActivity = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
            // CLEAR_TASK with NEW_TASK starts the launch activity in an empty task, so every
            // screen is rebuilt after the language change.
            mStartActivity?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            mStartActivity?.let { intent -> startSlideUpActivity(intent) }
            finish()
        }

        languageDialog = languageBuilder.create()
        languageDialog?.setCanceledOnTouchOutside(true)
    }

    private fun showLogoutDialog() {
        val logoutBuilder = AlertDialog.Builder(this)
        logoutBuilder.setTitle(R.string.my_account_logout_title)
        logoutBuilder.setMessage(R.string.my_account_logout_message)
        // runAction's outcome arrives later through actionResult, which observeLogout routes to
        // LogoutObserver.
        logoutBuilder.setPositiveButton(R.string.my_account_logout_ok) { dialog, _ ->
            viewModel.runAction()
            dialog.dismiss()
        }
        logoutBuilder.setNegativeButton(R.string.my_account_logout_cancel, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
        logoutDialog = logoutBuilder.create()
        logoutDialog?.setCanceledOnTouchOutside(true)
    }

    fun observeLogout() {
        viewModel.actionResult.observe(this, LogoutObserver(this, null, null, this))
    }

    fun initViews() {
        // The notification row's state is bound to the login flag.
        binding.setNotificationEnabled(AppPreferences.isLogin)
        binding.toolbar.apply {
            configureToolbar(this, "", true)
            setTitle(this@SettingActivity.resources.getString(R.string.my_account_setting))
        }

        // actionLoading is reused to carry the system notification-enabled state into the binding.
        viewModel.actionLoading.value = NotificationManagerCompat.from(this).areNotificationsEnabled()

        binding.also { layout ->
            layout.languageSettings.setOnClickListener {
                startSlideLeftActivity(Intent(this, ChangePasswordActivity::class.java))
            }

            layout.language.setOnClickListener {
                languageDialog?.show()
            }

            layout.bugReport.setOnClickListener {
                val bugIntent = Intent(context, BugReportActivity::class.java)
                // Request code 10017 is matched in onActivityResult.
                startSlideUpActivity(bugIntent, 10017)
            }

            layout.logout.setOnClickListener {
                logoutDialog?.show()
                // The positive button is recolored only after show, because AlertDialog creates
                // its buttons when it is shown and getButton returns null before that.
                logoutDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, R.color.error_red))
            }

            layout.notification.setOnClickListener {
                val intent = Intent()
                // Both the app_package/app_uid extras and android.provider.extra.APP_PACKAGE are
                // set, because different platform versions read different ones to open this app's
                // notification page.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                startActivity(intent)

            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10017 && resultCode == Activity.RESULT_OK) {
            // A successful bug report shows a confirmation snackbar after 500 ms; other results or
            // request codes show nothing.
            Handler(Looper.getMainLooper()).postDelayed({ showSnackBarMessage(resources.getString(R.string.bug_report_message)) }, 500)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setSettingsViewModel(viewModel)

        initViews()
        // The dialogs are built after the listeners are set; this works because the listeners only
        // look them up on click.
        showLogoutDialog()
        showLanguageDialog()
        observeLogout()
        binding.executePendingBindings()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The new intent is launched as a fresh activity and this instance finishes.
        intent?.let { startActivity(it) }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on resume so that a change made in the system notification settings shows on
        // return.
        viewModel.actionLoading.value = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
}
