/*
 * Completes a sign-up by collecting an email and password, adding a mobile number and one-time key
 * taken from the launching intent, and sending them through HomeBannerViewModel. After a
 * successful registration it logs in and opens MainActivity. onCreate reads the extras, wires the
 * inputs and the terms text, starts a banner load and then attaches LiveData observers, which
 * drive the rest of the flow. A submit from the button or the keyboard's Done action goes to
 * submitRegistration, a true profileResult triggers the login, and a SUCCESS on addressResult ends
 * in navigateToMain. The isProcessing flag follows the view model's loading state and blocks
 * repeated submits while a request runs.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker as EventTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.LoginFormBinding2
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.request.RegisterRequest
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.viewmodel.HomeBannerViewModel
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.util.AppPreferences

class RegisterActivity : BaseActivity<LoginFormBinding2>() {
    /**
     * Action for the checkbox snackbar. It is assigned in setupViews to dismiss
     * snackProgressBarManager and stays null until then.
     */
    private var snackActionCallback: (() -> Unit)? = null
    override fun getLayoutId2(): Int {
        return R.layout.activity_register
    }

    override fun getScreenGroupPrefix(): String {
        return pageName
    }

    /**
     * Read by navigateToMain. As lateinit properties they must be assigned before that call, or
     * Kotlin throws UninitializedPropertyAccessException. Nothing in this class assigns them.
     */
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    lateinit var mCurrentShipping: ShippingManager
    /**
     * Mirrors viewModel.loading. While it is true, submitRegistration returns without sending, and
     * onBackPressed skips hiding the keyboard and the slide transition.
     */
    private var isProcessing = false

    private var pageName = "app::registration/setup_password"

    /**
     * Filled from the launching intent in initData. getStringExtra returns null for a missing
     * extra, so both are nullable and are sent as they are. mobileNumber is also used later as the
     * login identifier.
     */
    private var mobileNumber: String? = ""
    private var otpKey: String? = ""

    /**
     * Kept in step with the inputs by their text-change listeners. Submitting requires a non-empty
     * password, but an empty email is still sent.
     */
    private var email = ""
    private var password = ""

    private val viewModel: HomeBannerViewModel by lazy {
        super.getViewModel(HomeBannerViewModel::class.java)
    }

    /**
     * Marks the user as logged in and newly registered, and re-applies the shipping list, combined
     * shipping list and cart as the current shipping list. It then recalculates progress for the
     * cart and the selected shipping method before opening MainActivity.
     */
    private fun navigateToMain() {
        AppPreferences.apply {
            isLogin = true
            setNewRegistry(true)
            val shippingList = mCurrentShipping.shippingList
            val combineShipping = mCurrentShipping.combineShippingList
            val shoppingCart = mCurrentShoppingCart.shoppingCart
            mCurrentShipping.setCurrentShippingList(
                shippingList,
                combineShipping,
                shoppingCart
            )
            calculateProgress(shoppingCart, mCurrentShipping.selectedShippingMethod)
        }

        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the back stack, including this screen, so Back
        // from MainActivity cannot return to registration.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        this.startActivity(intent)
    }

    private fun initData() {
        // Binds the view model to the layout, then resets the fill and error flags so the form
        // opens with no errors shown.
        binding.setSelectedOption(viewModel)
        viewModel.apply {
            isEmailFilled.value = false
            isPasswordFilled.value = false
            showEmailError.value = false
            showPasswordError.value = false
            emailErrorMessage.value = ""
            passwordErrorMessage.value = ""
        }

        mobileNumber = intent.getStringExtra("EXTRA_ACCOUNT_MOBILE")
        otpKey = intent.getStringExtra("EXTRA_OTP_KEY")
    }

    /**
     * The adult checkbox is tested before the busy and empty-password guards. With the box
     * unchecked, the snackbar appears even while a request runs. With the box checked and no
     * password typed, the call returns silently.
     */
    private fun submitRegistration() {
        if (!binding.rememberPassword.isChecked) {
            showCheckboxMessage()
            return
        }

        if (isProcessing || password.isEmpty()) {
            return
        }

        // Clears field errors from an earlier attempt. The ERROR branch of the profileResult
        // observer sets them again from the server's error list.
        viewModel.apply {
            showEmailError.value = false
            showPasswordError.value = false
        }

        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            this.currentFocus?.windowToken,
            0
        )

        // is_subscribe comes from agreeTermsCheckBox, which is separate from the adult checkbox
        // required above, and confirm is always true. The outcome arrives through profileResult.
        viewModel.register(
            RegisterRequest(
                email = email,
                password = password,
                is_subscribe = binding.agreeTermsCheckBox.isChecked,
                mobile = mobileNumber,
                key = otpKey,
                confirm = true
            )
        )
    }

    /**
     * Formats the consent text with both titles and makes three ranges clickable. The leading
     * label toggles the adult checkbox, and each title opens WebViewActivity with its own URL and
     * toolbar title.
     */
    private fun setupTermsText(termsText: TextView) {
        val termsTitle = resources.getString(R.string.on_boarding_terms)
        val privacyTitle = resources.getString(R.string.on_boarding_privacy)
        val fullText =
            String.format(resources.getString(R.string.register_checkbox_adult), termsTitle, privacyTitle)
        val spannableString = SpannableString(fullText)

        // indexOf finds the first occurrence of each title in the formatted text, and the spans
        // are placed there.
        val startIndex = spannableString.toString().indexOf(termsTitle)
        val secondStartIndex = spannableString.toString().indexOf(privacyTitle)

        // URLSpan supplies the link styling. Because onClick is overridden, the full text passed
        // as its URL is never opened.
        val termsSpan = object : URLSpan(spannableString.toString()) {
            override fun onClick(textView: View) {
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.termsUrl())
                    putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.on_boarding_terms))
                }.also {
                    startSlideLeftActivity(it)
                }
            }
        }

        val privacySpan = object : URLSpan(spannableString.toString()) {
            override fun onClick(textView: View) {
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.privacyUrl())
                    putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.on_boarding_privacy))
                }.also {
                    startSlideLeftActivity(it)
                }
            }
        }

        // Text before the terms link toggles the adult checkbox and looks like plain text
        val clickLabelSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                binding.rememberPassword.performClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.black)
            }
        }

        // performClick runs the checkbox's normal click handling, so tapping either layout changes
        // its checked state just as a direct tap would.
        binding.container.setOnClickListener {
            binding.rememberPassword.performClick()
        }

        binding.optionsLayout.setOnClickListener {
            binding.agreeTermsCheckBox.performClick()
        }

        spannableString.apply {
            // The end index startIndex - 1 is exclusive, so the character just before the terms
            // title stays plain. For example, with the title at index 20 the label covers indices
            // 0 to 18 and leaves index 19 out.
            setSpan(clickLabelSpan, 0, startIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                termsSpan,
                startIndex,
                startIndex + termsTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                privacySpan,
                secondStartIndex,
                secondStartIndex + privacyTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        termsText.apply {
            // LinkMovementMethod routes taps on the text to the ClickableSpans. Without it the
            // spans would be drawn but would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, "")

        setupTermsText(binding.hintText)

        binding.emailInput.apply {
            setInputConfig(
                EditorInfo.IME_ACTION_NEXT,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )
            setPasswordMode(hint = resources.getString(R.string.login_email_address))
            setActionText(
                context.getString(
                    R.string.register_email_optional
                ), ContextCompat.getColor(context, R.color.grey50),
                textSize = 12f
            )
            // Each edit updates both the view model's filled flag and the email string that
            // submitRegistration sends.
            setOnTextChangeListener { s, _, _, _ ->
                viewModel.isEmailFilled.value = !s.isNullOrEmpty()
                email = s.toString()
            }
        }
        binding.passwordInput.apply {
            setInputConfig(
                EditorInfo.IME_ACTION_DONE,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
            setPasswordMode(
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                hint = resources.getString(R.string.login_password)
            )
            // Limits the password field to 20 characters.
            setTextInputEditTextMaxLength(20)
            setOnTextChangeListener { s, _, _, _ ->
                viewModel.isPasswordFilled.value = !s.isNullOrEmpty()
                password = s.toString()
            }
        }

        // Returning false after Next moves focus lets the default editor handling continue. Any
        // other action is reported as consumed.
        binding.emailInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.passwordInput.requestFocus()
                false
            } else {
                true
            }
        }

        // Done takes the same submit path as the button, then returns false so the default
        // handling still runs.
        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitRegistration()
                false
            } else {
                true
            }
        }

        binding.container.setOnClickListener {
            binding.rememberPassword.performClick()
        }

        binding.optionsLayout.setOnClickListener {
            binding.agreeTermsCheckBox.performClick()
        }

        snackActionCallback = {
            snackProgressBarManager.dismiss()
        }

        binding.loginButton.setButtonClickListener {
            submitRegistration()
        }
    }

    /**
     * Called both by the unchecked-box guard and by an is_subscribe server error, so the user sees
     * the same snackbar in both cases.
     */
    private fun showCheckboxMessage() {
        showSnackBarMessage(
            message = resources.getString(R.string.register_checkbox_message),
            actionName = resources.getString(R.string.register_snack_action),
            onAction = snackActionCallback
        )
    }

    /**
     * initData binds the view model before setupViews attaches listeners that write into it. The
     * observers are attached after the banner load starts, and LiveData delivers any value already
     * set once an observer becomes active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initData()
        setupViews()
        clearViewModelState()
        observeViewModel()
        binding.executePendingBindings()
    }

    /**
     * A new intent reaching this instance is started again and this activity finishes. The new
     * extras are then read by initData in a fresh instance rather than applied here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        intent?.let {
            startActivity(it)
        }
        this.finish()
    }

    /**
     * Only starts a banner load. The result comes back through the bannerList observer.
     */
    fun clearViewModelState() {
        viewModel.loadBanners()
    }

    fun observeViewModel() {
        // Each observer uses this activity as lifecycle owner, so updates arrive only while it is
        // active.
        viewModel.loading.observe(this, { sending ->
            isProcessing = sending!!
        })

        viewModel.bannerList.observe(this, {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let {
                        binding.setTitle(it.image_url)
                    }
                }
                ResultStatus.ERROR -> {
                    handleError(it.error!!, it.isSuccess)
                }
                else -> {
                    reportError(it?.error!!)
                    it.status
                }
            }
        })

        viewModel.profileResult.observe(this, {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let { success ->
                        if (success) {
                            AnalyticsTracker.run {
                                logSignUp("Mobile")
                            }
                            EventTracker.fireCheckoutStep("completed", generateScreenName())
                            viewModel.login(
                                LoginRequest(
                                    identifier = mobileNumber,
                                    password = password
                                )
                            )
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    handleError(
                        it.error!!, it.isSuccess,
                        { _, errorList, _ ->
                            errorList?.forEach {
                                if (it.field == "email" && it.error_code == 30002) {
                                    viewModel.showEmailError.value = true
                                    viewModel.emailErrorMessage.value =
                                        resources.getString(R.string.register_used_email_error_message)
                                }

                                if (it.field == "email" && it.error_code == 30001) {
                                    viewModel.showEmailError.value = true
                                    viewModel.emailErrorMessage.value =
                                        resources.getString(R.string.register_email_error_message)
                                }

                                if (it.field == "password" && it.error_code == 30001) {
                                    viewModel.showPasswordError.value = true
                                    viewModel.passwordErrorMessage.value =
                                        resources.getString(R.string.error_password_length)
                                }

                                if (it.field == "is_subscribe" && it.error_code == 30001) {
                                    showCheckboxMessage()
                                }
                            }
                        }
                    )
                }
                else -> {
                    reportError(it?.error!!)
                    it.status
                }
            }
        })

        viewModel.addressResult.observe(this, {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    navigateToMain()
                }
                ResultStatus.ERROR -> {
                    handleError(it.error!!, it.isSuccess)
                }
                else -> {
                    reportError(it?.error!!)
                    it.status
                }
            }
        })
    }

    /**
     * super.onBackPressed always runs first. The keyboard is hidden and the slide-right transition
     * applied only when no request is in flight.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!isProcessing) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                this.currentFocus?.windowToken,
                0
            )
            applySlideRightTransition()
        }
    }
}
