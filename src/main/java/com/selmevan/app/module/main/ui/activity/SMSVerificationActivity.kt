/*
 * Runs the SMS-code step for five flows, chosen by the validation type extra. The send button asks
 * for a code from the endpoint that flow needs. The submit button sends the mobile and code to the
 * matching verify, login or profile call of CheckoutViewModel. Every result comes back through
 * LiveData and passes through onResult, which sends successes to per-flow handlers and errors to
 * handleError. Login flows leave only through navigateToMain, once the login, cart and shipping
 * results have all set their flags. The other flows leave by opening the next screen or by
 * finishing with a result.
 */
package com.selmevan.app.module.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.checkout.viewmodel2.CheckoutViewModel
import com.selmevan.app.databinding.FragmentSmsVerificationBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.module.account.ui.activity.RegisterActivity
import com.selmevan.app.module.account.ui.activity.ResetPasswordActivity
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.request.MobileOtpRequest
import com.selmevan.app.request.OtpLoginRequest
import com.selmevan.app.request.PhoneVerificationRequest
import com.selmevan.app.request.ProfileUpdate
import com.selmevan.app.util.AppPreferences

/**
 * Verifies a mobile number by SMS code. EXTRA_VALIDATION_TYPE: 0 register (then RegisterActivity),
 * 1 login with EXTRA_EMAIL_ADDRESS and EXTRA_ACCOUNT_EMAIL_PASSWORD, 2 Facebook login with
 * EXTRA_ACCOUNT_FB_ACCESS_TOKEN, 3 change mobile (RESULT_OK), 4 forgot password (then
 * ResetPasswordActivity, RESULT_OK with data).
 */
class SMSVerificationActivity : BaseActivity<FragmentSmsVerificationBinding>() {

    /**
     * These must be assigned before any cart or shipping success arrives: the orderLiveData and
     * itemsLiveData handlers write into them, and navigateToMain reads both, so an unset one
     * throws there.
     */
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    lateinit var mCurrentShipping: ShippingManager

    private val viewModel: CheckoutViewModel by lazy { getViewModel(CheckoutViewModel::class.java) }

    /**
     * This defaults to 0, the register flow, when the extra is missing; a value outside 0 to 4
     * sends codes through the default branch of sendOtp and makes verify do nothing.
     */
    private var validationType = 0
    /**
     * The login, cart and shipping results set these flags separately and can arrive in any order;
     * navigateToMain runs after each cart or shipping result and checks all three.
     */
    private var loginSucceeded = false
    private var cartLoaded = false
    private var shippingLoaded = false

    /**
     * Both values are read from the input fields on each use, so a number edited after the code
     * was sent is the one verify submits.
     */
    private val mobile get() = binding.nameInput.mBinding.input.text.toString()
    private val otp get() = binding.emailInput.mBinding.input.text.toString()

    override fun getLayoutId2(): Int = R.layout.activity_sms_verification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        validationType = intent.getIntExtra("EXTRA_VALIDATION_TYPE", 0)
        binding.setSearchItem(viewModel)
        binding.setTitle(intent.getStringExtra("EXTRA_ACCOUNT_SMS_TITLE"))
        viewModel.messageLiveData.value = getString(R.string.next_step)
        viewModel.flagLiveData.value = true
        configureToolbar(binding.toolbar, "", true)
        initSnackBarManager()
        intent.getStringExtra("EXTRA_ACCOUNT_MOBILE")?.let { binding.nameInput.mBinding.input.setText(it) }
        binding.nameInput.setButton(getString(R.string.sms_verification_send),
                ContextCompat.getColor(this, R.color.sms_verification_red)) { sendOtp() }
        // The flag is true while the code field is empty, which is also its starting value set
        // above.
        binding.emailInput.onTextChangeListener = { text, _, _, _ -> viewModel.flagLiveData.value = text.isNullOrEmpty() }
        binding.submitButton.setButtonClickListener { verify() }
        observeViewModel()
    }

    private fun sendOtp() {
        when (validationType) {
            // Mobile change and forgot password have their own send endpoints, and the
            // forgot-password request carries no code yet; every other type, including 1 and 2,
            // uses the general one.
            3 -> viewModel.sendMyAccountSmsVerification(PhoneVerificationRequest(mobile))
            4 -> viewModel.sendForgetPasswordOtp(MobileOtpRequest(mobile, null))
            else -> viewModel.sendSmsVerification(PhoneVerificationRequest(mobile))
        }
    }

    private fun verify() {
        // A tap while a request is loading is dropped, so one code is not submitted twice.
        if (viewModel.loadingLiveData.value == true) return
        when (validationType) {
            0 -> viewModel.verifyRegisterOtp(MobileOtpRequest(mobile, otp))
            // The e-mail extra, which may be null, fills both e-mail fields of the request, and a
            // missing password becomes an empty string.
            1 -> intent.getStringExtra("EXTRA_EMAIL_ADDRESS").let { email ->
                viewModel.login(LoginRequest(email, intent.getStringExtra("EXTRA_ACCOUNT_EMAIL_PASSWORD") ?: "", mobile, otp, email))
            }
            2 -> viewModel.fbLogin(OtpLoginRequest(intent.getStringExtra("EXTRA_ACCOUNT_FB_ACCESS_TOKEN") ?: "", mobile = mobile, otp = otp))
            3 -> viewModel.updateProfile(ProfileUpdate(mobile = mobile, otp = otp))
            4 -> viewModel.verifyForgetPasswordOtp(MobileOtpRequest(mobile, otp))
        }
    }

    /**
     * A null result, or any status other than SUCCESS or ERROR, does nothing; a success may pass
     * null data, so each handler must accept null.
     */
    private fun <T> onResult(result: ApiResult<T>?, onSuccess: (T?) -> Unit) {
        when (result?.status) {
            ResultStatus.SUCCESS -> onSuccess(result.data)
            ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess)
            else -> Unit
        }
    }

    private fun observeViewModel() {
        viewModel.stringLiveData.observe(this, Observer { onResult(it) { message -> showSnackBarMessage(message ?: "") } })
        viewModel.otpKeyLiveData.observe(this, Observer {
            onResult(it) { otpKey ->
                viewModel.successLiveData.value = true
                // Forgot password leaves with the reset key for ResetPasswordActivity and returns
                // a result to the caller; every other type that reaches here, such as register,
                // goes on to RegisterActivity with the mobile and key.
                if (validationType == 4) {
                    startSlideUpActivity(Intent(this, ResetPasswordActivity::class.java).putExtra("EXTRA_RESET_PASSWORD_KEY", otpKey?.key))
                    finishWithResult(Intent())
                } else {
                    startSlideLeftActivity(Intent(this, RegisterActivity::class.java)
                            .putExtra("EXTRA_ACCOUNT_MOBILE", mobile).putExtra("EXTRA_OTP_KEY", otpKey?.key))
                    finish()
                }
            }
        })
        viewModel.profileUpdateLiveData.observe(this, Observer { onResult(it) { finishWithResult() } })
        // A login success only records the flag; the main screen still waits for the cart and
        // shipping results.
        viewModel.loginLiveData.observe(this, Observer { onResult(it) { loginSucceeded = true } })
        viewModel.fbLoginLiveData.observe(this, Observer { onResult(it) { loginSucceeded = true } })
        viewModel.orderLiveData.observe(this, Observer {
            onResult(it) { cart ->
                cart?.let { mCurrentShoppingCart.shoppingCart = it }
                cartLoaded = true
                navigateToMain()
            }
        })
        viewModel.itemsLiveData.observe(this, Observer {
            onResult(it) { shippingList ->
                mCurrentShipping.shippingList = shippingList ?: listOf()
                shippingLoaded = true
                navigateToMain()
            }
        })
    }

    /**
     * After a login, waits for both the cart and the shipping list, then opens the main screen.
     */
    private fun navigateToMain() {
        // Example: the login succeeded and the cart arrived first, so this returns until a
        // shipping result with at least one entry also arrives; an empty shipping list keeps the
        // user on this screen.
        if (!loginSucceeded || !cartLoaded || !shippingLoaded || mCurrentShipping.shippingList.isEmpty()) return
        AppPreferences.isLogin = true
        mCurrentShipping.setCurrentShippingList(mCurrentShipping.shippingList, mCurrentShipping.combineShippingList, mCurrentShoppingCart.shoppingCart)
        // Clearing the task drops this screen and everything behind it, so back does not return to
        // them.
        startActivity(Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideDownTransition()
    }
}
