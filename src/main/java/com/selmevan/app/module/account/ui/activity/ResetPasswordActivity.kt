/*
 * Lets the user set a new password to finish a reset. In onCreate, initData resets the view
 * model's flags and reads the reset key, then initViews wires the input, and bindObservers
 * attaches the observers. Either the keyboard Done action or the submit button sends the key and
 * the typed password through updatePassword. The loading state is mirrored into isSubmitting,
 * which blocks Back while a request runs. Results go to ResetPasswordObserver, and its callback
 * turns server codes into a snackbar or an inline message.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.checkout.viewmodel2.UserSettingViewModel
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.databinding.EditTextBinding
import com.selmevan.app.request.ResetPasswordRequest

class ResetPasswordActivity : BaseActivity<EditTextBinding>() {

    /**
     * Returned by getScreenGroupPrefix.
     */
    private var screenName: String = "app::reset_password"
    override fun getLayoutId2(): Int = R.layout.activity_reset_password
    /**
     * Written only by the loading observer; while it is true, onBackPressed does nothing.
     */
    var isSubmitting = false
    /**
     * Updated on every text change, so it always holds the field's current text at submit time.
     */
    var password: String = ""
    /**
     * Stays empty if the launching intent has no EXTRA_RESET_PASSWORD_KEY.
     */
    var resetKey: String = ""

    internal val viewModel by lazy {
        getViewModel(UserSettingViewModel::class.java)
    }

    override fun getScreenGroupPrefix(): String? {
        return screenName
    }

    fun initData() {
        binding.setViewModel(viewModel)
        viewModel.apply {
            // Puts success, completed and message in a known empty state before any observer is
            // attached in bindObservers.
            success.value = false
            completed.value = false
            message.value = ""
        }
        intent.getStringExtra("EXTRA_RESET_PASSWORD_KEY")?.let {
            resetKey = it
        }
    }

    fun bindObservers() {
        viewModel.apply {
            loading.observe(this@ResetPasswordActivity, Observer {
                isSubmitting = it
            })

            result.observe(this@ResetPasswordActivity, ResetPasswordObserver(this@ResetPasswordActivity, { code, error, msg ->
                when (code) {
                    // Code 20005 shows the reset-password snackbar; other codes produce no
                    // snackbar here.
                    20005 -> {
                        this@ResetPasswordActivity.showSnackBarMessage(getString(R.string.reset_password_snack_bar_message))
                    }
                }

                error?.forEach {
                    // Only a new_password error with code 30001 sets the length message and
                    // completed; other field errors are ignored by this callback.
                    if (it.field == "new_password" && it.error_code == 30001) {
                        message.value = resources.getString(R.string.error_password_length)
                        completed.value = true
                    }
                }

            }, null, this@ResetPasswordActivity))
        }
    }

    fun initViews() {
        binding.toolbar.apply {
            configureToolbar(this, "", true)
        }

        binding.editText.also { editText ->
            editText.setInputConfig(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            editText.setPasswordMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, hint = editText.resources.getString(R.string.login_password))
            // Input is capped at 20 characters.
            editText.setTextInputEditTextMaxLength(20)
            editText.setOnTextChangeListener { text, _, _, _ ->
                viewModel.success.value = !text.isNullOrEmpty()
                password = text.toString()
            }
        }

        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.updatePassword(ResetPasswordRequest(resetKey, password))
                binding.editText.hideKeyboard(context)
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }

        binding.submitButton.setButtonClickListener {
            viewModel.updatePassword(ResetPasswordRequest(resetKey, password))
            binding.editText.hideKeyboard(context)
        }
    }

    override fun onBackPressed() {
        // While a request is loading, Back is swallowed entirely, including the keyboard hide and
        // slide-down transition.
        if (!isSubmitting) {
            super.onBackPressed()
            binding.editText.hideKeyboard(context)
            applySlideDownTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)

        initData()
        initViews()
        bindObservers()
        binding.executePendingBindings()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The new intent is started as a fresh activity and this one finishes, so a new reset key
        // is read again through onCreate and initData.
        intent?.let { startActivity(it) }
        finish()
    }
}
