/*
 * Hosts the forgotten-password flow in one frame, starting with ForgetPasswordFragment; the
 * email-sent fragment is built alongside it and exposed through a getter. The toolbar binds to
 * UserDetailViewModel, whose busy state is mirrored into loading so back presses are ignored while
 * a request runs. The screen also finishes on a matching OK activity result or a re-delivered
 * intent.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.replaceFragment
import com.selmevan.app.databinding.ToolbarBinding
import com.selmevan.app.myaccount.ForgetPasswordEmailSentFragment
import com.selmevan.app.myaccount.ForgetPasswordFragment
import com.selmevan.app.viewmodel.UserDetailViewModel

class ForgetPasswordActivity : BaseActivity<ToolbarBinding>() {
    private var loading: Boolean = false
    val viewModel by lazy { getViewModel(UserDetailViewModel::class.java) }
    /**
     * Both fragments are created once with the activity, so the getters return the same instances
     * every time.
     */
    private val mainFragment = ForgetPasswordFragment.create()
    private val secondaryFragment = ForgetPasswordEmailSentFragment.create()
    private var pageName = "app::forget_password"

    fun observeLoading() {
        viewModel.busy.observe(this, Observer {
            // Copies each busy value so onBackPressed can read it synchronously.
            loading = it!!
        })
    }

    fun showFragment(fragment: Fragment) {
        replaceFragment(R.id.forget_password_main_frame_layout, fragment, false)

    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_forget_password
    }

    fun getPageName(): String {
        return pageName
    }

    fun getSecondaryFragment(): ForgetPasswordEmailSentFragment {
        return secondaryFragment
    }

    fun getMainFragment(): ForgetPasswordFragment {
        return mainFragment
    }


    fun setupFragment() {
        configureToolbar(binding.toolbar, title = "", returnBack = true)
        showFragment(mainFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes only when all three hold: data present, RESULT_OK and request code 10028. Any
        // other result leaves the screen open.
        if (data != null && resultCode == RESULT_OK && requestCode == 10028) {
            finish()
        }
    }

    override fun onBackPressed() {
        // While loading, back does nothing: no navigation, no transition and no keyboard change.
        if (!loading) {
            super.onBackPressed()
            applySlideDownTransition()
            hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setToolbarModel(viewModel)
        setupFragment()
        observeLoading()
        binding.executePendingBindings()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent != null) startActivity(intent)
        finish()
    }

    private fun hideKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        // With nothing focused the token is null and no keyboard is hidden.
        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }


}
