/*
 * Runs the email-and-password sign-in screen: it collects the two fields, submits them through
 * loginViewModel, and waits for several LiveData results before moving to MainActivity. When the
 * login result succeeds, its observer calls fetchOrder. Separate observers store the cart, the
 * combined shipping list, the shipping options and the user info into injected holders and
 * AppPreferences. The flags loginSucceeded and shippingLoaded are shared by those observers and
 * gate navigateToMain, so it proceeds only once cart and shipping data are both in. The isLoading
 * field mirrors the view model's isLoading and blocks back navigation, resubmission and the
 * forgot-password link while it is true.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.EditTextFormBinding3
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.LiveRoomState
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.FieldError
import com.selmevan.app.viewmodel.CheckoutViewModel
import com.selmevan.app.groundpromotion2.GroundPromotionViewModel
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import javax.inject.Inject

/**
 * The three injected holders and the private flags below are read and written directly by the
 * nested observer classes, which reach into this activity through their loginActivity parameter.
 */
class LoginActivity : BaseActivity<EditTextFormBinding3>() {
    override fun getScreenGroupPrefix(): String = pageName

    /**
     * Filled by activityComponent.inject in onCreate; reading any of these lateinit holders before
     * that call throws.
     */
    @Inject
    lateinit var mCurrentLiveStream: LiveRoomState

    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    @Inject
    lateinit var mCurrentShipping: ShippingManager

    /**
     * Set true by a successful cart result or by summary error 20001; it is one of the three
     * conditions navigateToMain checks.
     */
    private var loginSucceeded = false

    /**
     * Set true when shipping options arrive, or by summary error 20001.
     */
    private var shippingLoaded = false

    /**
     * Local copy of loginViewModel.isLoading, kept by the observer in observeViewModel; while it
     * is true, back press, attemptLogin and the forgot-password link do nothing.
     */
    private var isLoading = false

    private var pageName = "app::login"

    /**
     * Overwritten on every text change of the email field, then read when building the
     * LoginRequest and the SMS verification extras.
     */
    private var email = ""

    /**
     * Overwritten on every text change of the password field; the 20003 handler checks its length.
     */
    private var password = ""

    /**
     * Created on first use; resetViewState, called from onCreate, is the first caller.
     */
    private val loginViewModel by lazy {
        getViewModel(CheckoutViewModel::class.java)
    }

    private val userViewModel by lazy {
        getViewModel(GroundPromotionViewModel::class.java)
    }

    /**
     * Binds the view model into the layout and clears its submitting, saving, refreshing and
     * loading flags and its message, so the screen starts idle. It also turns off auto login on
     * the stored user info when that info exists.
     */
    fun resetViewState() {
        binding.setItem(loginViewModel)

        loginViewModel.run {
            isSubmitting.value = false
            isSaving.value = false
            isRefreshing.value = false
            isLoading.value = false
            message.value = ""
        }

        // set auto login to false
        AppPreferences.currentUserInfo?.isAutoLogin = false
    }

    /**
     * Ignored while a request is loading; otherwise the normal back handling runs, followed by a
     * slide-down transition.
     */
    override fun onBackPressed() {
        if (!isLoading) {
            super.onBackPressed()
            applySlideDownTransition()
        }
    }

    /**
     * Order matters here. Injection must come before anything touches the holders, and the view
     * model is bound before the views and observers are set up. executePendingBindings applies the
     * bound values at once rather than on the next frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        resetViewState()
        setupViews()
        observeViewModel()
        binding.executePendingBindings()

    }

    override
    fun getLayoutId2() = R.layout.activity_login

    /**
     * Does not reuse this screen for the new intent: it stores the intent, starts it as a fresh
     * activity and finishes this instance.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.run { startActivity(this) }
        finish()
    }

    /**
     * Each of the cart and shipping observers calls this as its result arrives. It does nothing
     * until the shipping list is non-empty, loginSucceeded is true and the shipping result has
     * arrived, so navigation waits for the later of the cart and shipping results.
     */
    private fun navigateToMain() {
        if (mCurrentShipping.shippingList.isNotEmpty() && loginSucceeded && shippingLoaded) {
            AppPreferences.run {
                isLogin = true
                // Commits the held shipping options, combined shipping list and cart as the
                // current selection before selectedShippingMethod is read below.
                mCurrentShipping.setCurrentShippingList(
                    mCurrentShipping.shippingList,
                    mCurrentShipping.combineShippingList,
                    mCurrentShoppingCart.shoppingCart)
                calculateProgress(mCurrentShoppingCart.shoppingCart, mCurrentShipping.selectedShippingMethod)
                val latestShipping = mCurrentShipping.selectedShippingMethod
                // Stores the selected method's id and code, plus the cart's total price, earned
                // zmile and rebate zdollar, in currentCookie.
                currentCookie.set ( shippingId = latestShipping.id, shippingCode = latestShipping.code, finalPrice = mCurrentShoppingCart.shoppingCart.total_price, totalEarnZmile = mCurrentShoppingCart.shoppingCart.total_earn_zmile, totalRebateZdollar = mCurrentShoppingCart.shoppingCart.total_rebate_zdollar)
                val intent = Intent(applicationContext, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh task,
                // which removes this login screen and everything beneath it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)

                // The live stream opens afterwards only when one is present and its activityId is
                // non-null.
                if (mCurrentLiveStream.hasLiveStream())
                    mCurrentLiveStream.activityId?.run{
                        openLiveStreaming(this)
                    }
            }
        }
    }

    /**
     * Submits only when nothing is loading and both fields are non-empty; an empty field makes the
     * call a silent no-op.
     */
    private fun attemptLogin() {
        if (!isLoading) {
            if (email.isNotEmpty() && password.isNotEmpty()) {
                loginViewModel.isRefreshing.value = false
                loginViewModel.isLoading.value = false
                loginViewModel.updateStatus(LoginRequest(email = email, password = password))
                // Hides the keyboard using the focused view's window token, so the result
                // observers' UI is not covered.
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
        }
    }

    /**
     * Wires one observer per view model LiveData. Each observer class handles SUCCESS itself and
     * passes ERROR to BaseActivity.handleError, along with the errorHandler given here.
     */
    private fun observeViewModel() {
        loginViewModel.run {
            isLoading.observe(this@LoginActivity, Observer<Boolean> {
                // Requires isLoading never to emit null, because the !! assertion throws on null.
                this@LoginActivity.isLoading = it!!
            })

            // Login result; the handler below reacts to three error codes and takes no action of
            // its own for any other code.
            updateResult.observe(this@LoginActivity, BooleanResultObserver(
                baseActivity = this@LoginActivity,
                errorHandler = { errorCode: Int, _: List<FieldError>?, _: String? ->
                    when (errorCode) {
                        // Error 20002 marks the view model as refreshing and clears loading.
                        20002 -> {
                            isRefreshing.value = true
                            isLoading.value = false
                            isLoading.value = false
                        }

                        // Error 20003 sets a password message. isLoading is raised here and
                        // cleared again at the end of the block, so the block ends in the
                        // not-loading state.
                        20003 -> {
                            isLoading.value = true
                            isSubmitting.value = true
                            // The range is inclusive, so a 6- or 20-character password gets
                            // error_password, while a 5-character one gets error_password_length.
                            if (password.length in 6..20)
                            // incorrect password
                                message.value = resources.getString(R.string.error_password)
                            // incorrect number of characters
                            else message.value =
                                resources.getString(R.string.error_password_length)
                            isLoading.value = false
                        }

                        // Error 20077 marks the user as not logged in, clears refreshing and
                        // loading, and opens SMSVerificationActivity with the email, the password
                        // and validation type 1, using a slide-left transition.
                        20077 -> {
                            AppPreferences.isLogin = false
                            isRefreshing.value = false
                            isLoading.value = false
                            startSlideLeftActivity(
                                Intent(context, SMSVerificationActivity::class.java).apply {
                                    putExtra("EXTRA_EMAIL_ADDRESS", email)
                                    putExtra(
                                        "EXTRA_ACCOUNT_EMAIL_PASSWORD",
                                        password
                                    )
                                    putExtra(
                                        "EXTRA_VALIDATION_TYPE",
                                        1
                                    )
                                })
                            isLoading.value = false
                        }

                    }
                },
                errorCallback = null,
                loginActivity = this@LoginActivity

            ))

            // Combined shipping list; its observer only stores the list and retries navigation,
            // with no custom error handling.
            cartItems.observe(this@LoginActivity, ShippingListResultObserver(
                baseActivity = this@LoginActivity,
                errorHandler = null,
                errorCallback = null,
                loginActivity = this@LoginActivity
            ))

            // Cart summary; error 20001 is treated as a finished login with the cart holder reset,
            // and navigation is attempted.
            summary.observe(this@LoginActivity, CartResultObserver(
                baseActivity = this@LoginActivity,
                errorHandler = { errorCode: Int, _: List<FieldError>?, _: String? ->
                    when (errorCode) {
                        20001 -> {
                            loginSucceeded = true
                            // No shipping result follows this error, so the held list is used.
                            shippingLoaded = true
                            mCurrentShoppingCart.reset()
                            // This still needs a non-empty held shipping list; with an empty list
                            // nothing happens.
                            navigateToMain()
                        }
                    }
                },
                errorCallback = null,
                loginActivity = this@LoginActivity
            ))

            // Shipping options; a successful result here is the normal way shippingLoaded becomes
            // true.
            checkoutItems.observe(this@LoginActivity, ShippingResultObserver(
                baseActivity = this@LoginActivity,
                errorHandler = null,
                errorCallback = null,
                loginActivity = this@LoginActivity
            ))

            // User info; it is stored in AppPreferences only and never triggers navigation.
            order.observe(this@LoginActivity, UserResultObserver(
                baseActivity = this@LoginActivity,
                errorHandler = null,
                errorCallback = null
            ))
        }
    }

    private fun setupViews() {

        configureToolbar(binding.toolbar, "", true)

        // Gives the inner views of the custom input components fixed resource ids, so they can be
        // found by those ids.
        binding.inputEmail.mBinding.input.id = R.id.login_page_email_edit_text
        binding.inputName.mBinding.input.id = R.id.login_page_password_edit_text
        binding.submit.mBinding.container.id = R.id.login_page_login_button

        binding.inputEmail.run{
            setInputConfig(
                imeOptions = EditorInfo.IME_ACTION_NEXT,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )
            // The email field calls setPasswordMode with only a hint, while the password field
            // below also passes a password input type.
            setPasswordMode(hint = resources.getString(R.string.login_mobile_email_hint))
            bindTextWatcher(true)
        }

        binding.inputName.run{
            setInputConfig(
                imeOptions = EditorInfo.IME_ACTION_DONE,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
            setPasswordMode(
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                hint = resources.getString(R.string.login_password)
            )
            // Sets the password field's maximum length to 20, the same upper bound used by the
            // 6..20 check in the 20003 handler.
            setTextInputEditTextMaxLength(20)
        }

        // isReady follows whether the email is non-empty, and isSaving below follows whether the
        // password is non-empty.
        binding.inputEmail.setOnTextChangeListener { s, _, _, _ ->
            loginViewModel.isReady.value = !s.isNullOrEmpty()
            email = s.toString()
        }

        binding.inputName.setOnTextChangeListener { s, _, _, _ ->
            loginViewModel.isSaving.value = !s.isNullOrEmpty()
            password = s.toString()
        }

        // On NEXT, focus moves to the password field, and returning false lets the default
        // handling run as well. Any other action returns true, so it is consumed with no effect.
        binding.inputEmail.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.inputName.requestFocus()
                    false
                }
                else -> {
                    true
                }
            }
        }

        // DONE submits the same way as the button; other actions are consumed.
        binding.inputName.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    attemptLogin()
                    false
                }
                else -> {
                    true
                }
            }
        }

        binding.submit.setButtonClickListener { attemptLogin() }

        // Opens ForgetPasswordActivity with a slide-up transition unless a request is loading.
        binding.errorMessage.setOnClickListener {
            if (!isLoading) {
                startSlideUpActivity(
                    Intent(this@LoginActivity, ForgetPasswordActivity::class.java)
                )
            }
        }
    }


    /**
     * A SUCCESS whose data is true logs the login, clears refreshing and loading, and calls
     * fetchOrder; SUCCESS with false or null data does nothing. ERROR goes to handleError, and any
     * other status goes to reportError, which needs a non-null value and error because of the !!
     * assertion.
     */
    class BooleanResultObserver (
        private val baseActivity: BaseActivity<*>,
        private val errorHandler: ((errorCode: Int, fieldErrors: List<FieldError>?, message: String?) -> Unit)?,
        private val errorCallback: (() -> Unit)?,
        private val loginActivity: LoginActivity
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(value: ApiResult<Boolean>?) {
            when (value?.status) {
                ResultStatus.SUCCESS -> {
                    if (value.data != null && value.data) {
                        AnalyticsTracker.logLogin()
                        loginActivity.loginViewModel.isRefreshing.value = false
                        loginActivity.loginViewModel.isLoading.value = false
                        loginActivity.loginViewModel.fetchOrder()
                    }
                }

                ResultStatus.ERROR -> {
                    baseActivity.handleError(
                        value.error!!,
                        value.isSuccess,
                        errorHandler,
                        errorCallback
                    )
                }
                else -> {
                    baseActivity.reportError(value?.error!!)
                }
            }
        }
    }

    /**
     * Stores the combined shipping list when data is present, then calls navigateToMain even when
     * data is null, leaving the decision to the gate there.
     */
    class ShippingListResultObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorHandler: ((errorCode: Int, fieldErrors: List<FieldError>?, message: String?) -> Unit)?,
        private val errorCallback: (() -> Unit)?,
        private val loginActivity: LoginActivity
    ) : Observer<ApiResult<List<CombineShipping>>> {
        override fun onChanged(value: ApiResult<List<CombineShipping>>?) {
            when (value?.status) {
                ResultStatus.SUCCESS -> {
                    value.data?.let {
                        loginActivity.mCurrentShipping.combineShippingList = it
                    }

                    loginActivity.navigateToMain()
                }

                ResultStatus.ERROR -> {
                    baseActivity.handleError(
                        value.error!!,
                        value.isSuccess,
                        errorHandler,
                        errorCallback
                    )
                }
                else -> {
                    baseActivity.reportError(value?.error!!)
                }
            }
        }
    }

    /**
     * A SUCCESS must carry a list, asserted with !!. Storing it and setting shippingLoaded makes
     * navigation possible once the cart has arrived.
     */
    class ShippingResultObserver (
        private val baseActivity: BaseActivity<*>,
        private val errorHandler: ((errorCode: Int, fieldErrors: List<FieldError>?, message: String?) -> Unit)?,
        private val errorCallback: (() -> Unit)?,
        private val loginActivity: LoginActivity
    ): Observer<ApiResult<List<ShippingOption>>> {
        override fun onChanged(value: ApiResult<List<ShippingOption>>?) {
            when (value?.status) {
                ResultStatus.SUCCESS -> {
                    val shippingList = value.data
                    loginActivity.mCurrentShipping.shippingList =  shippingList!!
                    loginActivity.shippingLoaded = true
                    loginActivity.navigateToMain()
                }

                ResultStatus.ERROR -> {
                    baseActivity.handleError(
                        value.error!!,
                        value.isSuccess,
                        errorHandler,
                        errorCallback
                    )
                }
                else -> {
                    baseActivity.reportError(value?.error!!)
                }
            }

        }
    }

    /**
     * Sets loginSucceeded and stores the cart, asserted non-null. For example, if this arrives
     * before the shipping options, shippingLoaded is still false and navigateToMain returns early;
     * the later ShippingResultObserver call then navigates.
     */
    class CartResultObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorHandler: ((errorCode: Int, fieldErrors: List<FieldError>?, message: String?) -> Unit)?,
        private val errorCallback: (() -> Unit)?,
        private val loginActivity: LoginActivity
    ) : Observer<ApiResult<ShoppingCart>> {
        override fun onChanged(value: ApiResult<ShoppingCart>?) {
            when (value?.status) {
                ResultStatus.SUCCESS -> {
                    val shoppingCart = value.data
                    loginActivity.loginSucceeded = true
                    loginActivity.mCurrentShoppingCart.shoppingCart = shoppingCart!!
                    loginActivity.navigateToMain()
                }

                ResultStatus.ERROR -> {
                    baseActivity.handleError(
                        value.error!!,
                        value.isSuccess,
                        errorHandler,
                        errorCallback
                    )
                }
                else -> {
                    baseActivity.reportError(value?.error!!)
                }
            }
        }
    }

    /**
     * Takes no LoginActivity. On SUCCESS with data, it copies the id, sn and email into
     * AppPreferences.currentUserInfo; errors are routed the same way as in the other observers.
     */
    class UserResultObserver (
        private val baseActivity: BaseActivity<*>,
        private val errorHandler: ((errorCode: Int, fieldErrors: List<FieldError>?, message: String?) -> Unit)?,
        private val errorCallback: (() -> Unit)?
    ) : Observer<ApiResult<UserInfo2>> {
        override fun onChanged(value: ApiResult<UserInfo2>?) {
            when (value?.status) {
                ResultStatus.SUCCESS -> {
                    value.data?.let { userInfo ->
                        AppPreferences.currentUserInfo.set(userInfo.id, userInfo.sn, email = userInfo.email)
                    }
                }

                ResultStatus.ERROR -> {
                    baseActivity.handleError(
                        value.error!!,
                        value.isSuccess,
                        errorHandler,
                        errorCallback
                    )
                }
                else -> {
                    baseActivity.reportError(value?.error!!)
                }
            }
        }
    }

}
