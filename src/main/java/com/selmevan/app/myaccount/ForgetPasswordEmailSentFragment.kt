/*
 * Shows the screen that follows an email-based password reset; tapping the title text sends the
 * hosting ForgetPasswordActivity back to its main fragment. Injection happens in onAttach, and the
 * click listener is bound in onActivityCreated, once the binding exists.
 */
package com.selmevan.app.myaccount

import android.content.Context
import android.os.Bundle
import com.selmevan.app.R
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.databinding.ViewTitleBinding
import com.selmevan.app.module.account.ui.activity.ForgetPasswordActivity

class ForgetPasswordEmailSentFragment : BaseBindingFragment<ViewTitleBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_forget_password_email_sent
    }

    private fun bindClickListeners() {
        // The host is cast without a check, so this fragment must be hosted by
        // ForgetPasswordActivity.
        binding.titleText.setOnClickListener {
            (activity as ForgetPasswordActivity).showFragment((activity as ForgetPasswordActivity).getMainFragment())
        }
    }

    companion object {
        fun create(): ForgetPasswordEmailSentFragment {
            return ForgetPasswordEmailSentFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindClickListeners()
        binding.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponent().inject(this)
    }
}
