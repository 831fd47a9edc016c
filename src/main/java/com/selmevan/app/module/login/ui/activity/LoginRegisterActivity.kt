package com.selmevan.app.module.login.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionInflater
import android.view.View
import androidx.core.app.ActivityCompat
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.common.showKeyboard
import com.selmevan.app.databinding.RoundButtonFormBinding
import com.selmevan.app.viewmodel.auth.LoadingViewModel

/**
 * Shows a single phone-or-email input for login or registration. On create, it fades in the submit
 * button, sets the shared element enter transition, binds LoadingViewModel and configures the
 * field. It also posts a focus request for 500 ms later on a main-thread handler. Each text change
 * updates viewModel.loading and inputText. Back fades out the button, clears the field, hides the
 * keyboard, drops pending handler work and finishes after the transition.
 */
class LoginRegisterActivity : BaseActivity<RoundButtonFormBinding>() {
    /**
     * Main-looper handler shared by the delayed focus request and the back-press cleanup.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val viewModel by lazy { getViewModel(LoadingViewModel::class.java) }
    var inputText: String = ""

    override fun getLayoutId2(): Int {
        return R.layout.activity_login_register
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        setupTransition()
        bindViewModel()
        setupInput()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startFadeOut(binding.submitButton)
        clearInput()
        // Passing null removes every pending callback, so a back press within the first 500 ms
        // stops focusInput from running afterwards.
        handler.removeCallbacksAndMessages(null)
        ActivityCompat.finishAfterTransition(this)
    }

    private fun clearInput() {
        binding.inputField.apply {
            this.mBinding.input.text?.clear()
            clearFocus()
            hideKeyboard(context)
        }
    }

    private fun bindViewModel() {
        binding.setFormState(viewModel)
    }

    private fun startFadeIn(view: View) = view.animate().alpha(1f)

    private fun startFadeOut(view: View) = view.animate().alpha(0f)

    private fun setupTransition() {
        startFadeIn(binding.submitButton)
        val inflater = TransitionInflater.from(this)
        window.sharedElementEnterTransition =
            inflater.inflateTransition(R.transition.shared_element_transition)
    }

    private fun setupInput() {
        configureToolbar(binding.toolbar, "")
        // The delay comes before the field setup below, but the focus request still runs after the
        // field is configured, because it is posted for later.
        handler.postDelayed({ focusInput() }, 500)
        binding.inputField.apply {
            setInputConfig(6, 1)
            setPasswordMode(hint = resources.getString(R.string.single_sign_on_on_boarding_telephone_email_login))
            setClearButtonVisible(true)
            setOnTextChangeListener { s: CharSequence?, _: Int, _: Int, _: Int ->
                viewModel.loading.value = !s.isNullOrEmpty()
                // Kotlin's toString on a null CharSequence gives the text "null", so a null s is
                // stored that way.
                this@LoginRegisterActivity.inputText = s.toString()
            }
        }
    }

    private fun focusInput() {
        val target = binding.inputField

        // The keyboard is requested before focus; both calls act on the whole input view, not its
        // inner text field.
        target.showKeyboard(context)
        target.requestFocus()
    }
}
