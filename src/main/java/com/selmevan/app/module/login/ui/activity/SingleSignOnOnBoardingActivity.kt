/*
 * Runs the onboarding screen, which offers email login, registration, a shared-element move to the
 * login/register screen and Facebook login. The Facebook path is a fixed chain: the button starts
 * the SDK login, and onActivityResult forwards the outcome to callbackManager. The registered
 * callback then stores accessToken and calls loginWithFacebook, which sends the token to the view
 * model, and LoginResultObserver handles the posted result. onCreate sets up the callback and the
 * observer before any click can trigger them.
 */
package com.selmevan.app.module.login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.util.Log
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.installations.FirebaseInstallations
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.request.OtpLoginRequest
import com.selmevan.app.databinding.TabbedPagerBinding
import com.selmevan.app.viewmodel.auth.UserViewModel
import com.selmevan.app.onboarding.adapter.OnboardingPagerAdapter
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.RegisterActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import java.util.Arrays

class SingleSignOnOnBoardingActivity : BaseActivity<TabbedPagerBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_single_sign_on_on_boarding

    /**
     * Created on first access, which is binding.setPagerState in onCreate, after
     * activityComponent.inject has run.
     */
    private val viewModel: UserViewModel by lazy {
        getViewModel(UserViewModel::class.java)
    }

    /**
     * Must receive every onActivityResult call, or the Facebook callback registered in setupViews
     * never fires.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    private val validationType = 2

    /**
     * Set only by the Facebook success callback, then read to send the token and to pass it on to
     * SMS verification.
     */
    private var accessToken: AccessToken? = null

    private fun fetchInstanceId() {
        FirebaseInstallations.getInstance().id.addOnCompleteListener(InstanceIdFailureLogger)
    }

    private fun setupSharedElementTransition() {
        window.setSharedElementsUseOverlay(true)
        window.sharedElementExitTransition = TransitionInflater.from(this)
            .inflateTransition(R.transition.shared_element_transition)
    }

    private fun setupViews() {
        binding.firstLabel.setOnClickListener {
            startSlideUpActivity(Intent(this, LoginActivity::class.java))
        }
        binding.secondLabel.setOnClickListener {
            startSlideUpActivity(Intent(context, RegisterActivity::class.java))
        }

        binding.searchInput.setPasswordMode(hint = binding.searchInput.resources.getString(R.string.single_sign_on_on_boarding_telephone_email_login))
        binding.statusText.setOnClickListener {
            val loginRegisterIntent = Intent(this, LoginRegisterActivity::class.java)
            // Each pair links a view to its transition name; the started activity needs views with
            // the same names for the shared-element animation to run.
            val tabContainerPair = Pair(binding.tabContainer as View, ViewCompat.getTransitionName(binding.tabContainer))
            val countTextPair = Pair(binding.countText as View, ViewCompat.getTransitionName(binding.countText))
            val searchInputPair = Pair(binding.searchInput as View, ViewCompat.getTransitionName(binding.searchInput))
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, tabContainerPair, countTextPair, searchInputPair)
            ContextCompat.startActivity(this, loginRegisterIntent, options.toBundle())
        }
        binding.actionButton.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"))
        }
        // Only onSuccess continues the flow; errors are just logged and a cancel is ignored.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onError(error: FacebookException) {
                Log.d("FacebookException", error.message ?: "")
            }

            override fun onCancel() {

            }

            override fun onSuccess(loginResult: LoginResult) {
                accessToken = loginResult.accessToken
                loginWithFacebook()
            }
        })

        val viewPagerAdapter = OnboardingPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter

        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
    }

    fun loginWithFacebook() {
        // With no token stored, nothing is sent and no result is posted.
        accessToken?.let {
            viewModel.checkStatus(OtpLoginRequest(it.token))
        }
    }

    fun observeLoginResult() {
        // Both activity and owner are this screen, so handleError and the success Intent use the
        // same activity; onDone is null and the handler ignores every code but 20077.
        viewModel.result.observe(this, LoginResultObserver(this, { code, _, _ ->
            // This code asks for SMS verification before the Facebook login can go on
            if (code == 20077) {
                val intent = Intent(this, SMSVerificationActivity::class.java)
                intent.putExtra("EXTRA_ACCOUNT_FB_ACCESS_TOKEN", accessToken?.token)
                intent.putExtra("EXTRA_VALIDATION_TYPE", validationType)
                startSlideLeftActivity(intent)
            }
        }, null, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding first lets the Facebook SDK pick out its own login result before the base
        // class sees the call.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent.inject(this)

        binding.setPagerState(viewModel)

        setupSharedElementTransition()
        setupViews()
        observeLoginResult()
        // The installation ID is requested only so that a failure gets logged; a successful ID is
        // not used.
        fetchInstanceId()

        // Applies the binding set by setPagerState right away instead of waiting for the next
        // frame.
        binding.executePendingBindings()

    }
}
