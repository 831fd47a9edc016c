/*
 * Runs a change-password screen with three password fields for the old, new and confirmed
 * password; a submit button checks them on the device and then sends a ChangePasswordRequest
 * through UserStatusViewModel. Text listeners copy each field into its own string and write
 * whether that field is empty into its own view-model flag. onCreate seeds those flags to true
 * before the listeners are attached. The view model's loading LiveData is mirrored into
 * isSubmitting so that further taps are ignored while a request is running. Results come back
 * through ChangePasswordObserver, which either shows a success snack bar or hands errors to the
 * base activity.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.ActivityAddressFormBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.request.ChangePasswordRequest
import com.selmevan.app.util.AppUtils
import com.selmevan.app.viewmodel.UserStatusViewModel

class ChangePasswordActivity : BaseActivity<ActivityAddressFormBinding>() {

    /**
     * Set only by the viewModel.loading observer; while true, the click handler validates and
     * shows errors but sends no request.
     */
    private var isSubmitting = false
    private val viewModel by lazy {
        getViewModel(UserStatusViewModel::class.java)
    }

    private var screenPrefix = "app::change_password"

    /**
     * These hold the latest text from each field's listener and stay empty until that listener
     * first fires.
     */
    private var oldPassword = ""
    private var newPassword = ""
    private var confirmPassword = ""

    private fun hideKeyboard() {
        val inputManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, "", true)
        binding.emailInput.apply {
            setInputConfig(5, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            setTextInputEditTextMaxLength(20)
            setPasswordMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                hint = resources.getString(R.string.change_password_old_password))
        }

        binding.phoneInput.apply {
            setInputConfig(5, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            setTextInputEditTextMaxLength(20)
            setPasswordMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                true, resources.getString(R.string.change_password_new_password))
        }
        binding.nameInput.apply {
            setInputConfig(5, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            setTextInputEditTextMaxLength(20)
            setPasswordMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                true, resources.getString(R.string.change_password_confirm_new_password))
        }

        // Each field reports its emptiness to a different flag: the old password to submitting,
        // the new one to pending, and the confirmation to verified.
        binding.emailInput.setOnTextChangeListener { s: CharSequence?, _: Int, _: Int, _: Int ->
            viewModel.submitting.value = s.isNullOrEmpty()
            oldPassword = s.toString()
        }
        binding.phoneInput.setOnTextChangeListener { s: CharSequence?, _: Int, _: Int, _: Int ->
            viewModel.pending.value = s.isNullOrEmpty()
            newPassword = s.toString()
        }
        binding.nameInput.setOnTextChangeListener { s: CharSequence?, _: Int, _: Int, _: Int ->
            viewModel.verified.value = s.isNullOrEmpty()
            confirmPassword = s.toString()
        }
        binding.submitButton.setButtonClickListener {
            hideKeyboard()
            val isOldPasswordValid = AppUtils.isPasswordLengthValid(oldPassword)
            val isNewPasswordValid = AppUtils.isPasswordLengthValid(newPassword)
            val isConfirmPasswordValid = AppUtils.isPasswordLengthValid(confirmPassword)
            // All three fields are checked on every tap, so every failing field shows its error at
            // once instead of only the first.
            if (!isOldPasswordValid) {
                val errorText = resources.getString(R.string.error_password_length)
                binding.emailInput.showError(true, errorText)
            } else {
                binding.emailInput.showError(false, "")
            }
            if (!isNewPasswordValid) {
                val errorText = resources.getString(R.string.error_password_length)
                binding.phoneInput.showError(true, errorText)
            } else {
                binding.phoneInput.showError(false, "")
            }

            // The mismatch check runs before the length check. A new password of "abc12345" with a
            // confirmation of "abc1234" shows the not-match message rather than a length error.
            if (newPassword != confirmPassword) {
                binding.nameInput.showError(true, resources.getString(R.string.change_password_new_password_not_match))
            } else if (!isConfirmPasswordValid) {
                binding.nameInput.showError(true, resources.getString(R.string.error_password_length))
            } else {
                binding.nameInput.showError(false, "")
                // Clearing the error alone is not enough; the default selector background is set
                // again as well.
                binding.nameInput.mBinding.inputLayout.setBackgroundResource(R.drawable.selector_text_input_layout)
            }
            // A request is sent only when all three lengths pass, both new entries are equal, and
            // no request is in flight.
            if (!isSubmitting && isOldPasswordValid && isNewPasswordValid
                    && isConfirmPasswordValid && newPassword == confirmPassword) {
                viewModel.submitStatus(ChangePasswordRequest(oldPassword, newPassword))
            }
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this, Observer {
            isSubmitting = it
        })
        // Only an old_password field error with code 30001 is handled here. It marks the old field
        // and sets loading to false so that submit works again; other field errors get no
        // field-level message.
        viewModel.result.observe(this, ChangePasswordObserver(this,{code, errors, message->
            errors?.map {
                if (it.field == "old_password") {
                    if (it.error_code == 30001) {
                        val errorText = resources.getString(R.string.change_password_old_password_error)
                        binding.emailInput.showError(true, errorText)
                        viewModel.loading.value = false
                    }
                }
            }
        }, null, this))
    }

    /**
     * Passes SUCCESS results to the snack bar, ERROR results to handleError with the given handler
     * and retry, and every other status, including a null result, to reportError.
     */
    class ChangePasswordObserver<T>(
            private val baseActivity: BaseActivity<*>,
            private val errorHandler: (Int, List<FieldError>?, String) -> Unit,
            private val retry: (() -> Unit)?,
            private val activity: ChangePasswordActivity
    ) : Observer<ApiResult<T>> {
        override fun onChanged(result: ApiResult<T>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // Only a data value equal to true counts as success; any other data leaves
                    // loading unchanged and shows nothing.
                    if (result?.data == true) {
                        activity.viewModel.loading.value = false
                        val message = activity.getString(R.string.change_password_success_change_password)
                        val actionMessage = activity.getString(R.string.snack_bar_action_close)
                        activity.showSnackBarMessage(message, actionName = actionMessage)
                    }
                }
                // The !! operators throw if an ERROR result carries no error object.
                ResultStatus.ERROR -> baseActivity.handleError(result!!.error!!, result.isSuccess, errorHandler, retry)
                else -> baseActivity.apply {
                    reportError(result?.error!!)
                }
            }
        }
    }

    override fun getScreenGroupPrefix(): String = screenPrefix


    /**
     * The keyboard is hidden after the default back handling, and then the slide-right transition
     * is applied.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
        this.applySlideRightTransition()
    }

    override fun getLayoutId2(): Int = R.layout.activity_change_password

    /**
     * Injection runs before setViewModel first reads the lazy viewModel. The three flags are
     * seeded to true because the fields start empty and no listener has fired yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setViewModel(viewModel)
        viewModel.submitting.value = true
        viewModel.pending.value = true
        viewModel.verified.value = true
        setupViews()
        observeViewModel()
        binding.executePendingBindings()
    }

    /**
     * A new intent is not applied to this screen: it is started again as a fresh activity, and
     * this instance finishes.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent != null) this.startActivity(intent)
        this.finish()
    }
}
