/*
 * Collects a mobile number or email address and submits it as an IdentifierRequest through the
 * UserDetailViewModel that belongs to ForgetPasswordActivity. Text changes store the identifier,
 * and the Done key or the confirm button calls submitIdentifier. The userDetail result goes to
 * ForgetPasswordResultObserver, which reads mobileType, emailType and identifier back from this
 * fragment to route the user. The busy LiveData gates submission, so no new request is sent while
 * one is pending.
 */
package com.selmevan.app.myaccount

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.databinding.SearchInputBinding
import com.selmevan.app.module.account.ui.activity.ForgetPasswordActivity
import com.selmevan.app.request.IdentifierRequest
import com.selmevan.app.viewmodel.UserDetailViewModel

class ForgetPasswordFragment : BaseBindingFragment<SearchInputBinding>() {

    companion object {
        fun create(): ForgetPasswordFragment {
            return ForgetPasswordFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forget_password_main
    }

    lateinit var viewModel: UserDetailViewModel
    /**
     * Mirrors viewModel.busy; while it is true, submitIdentifier does nothing.
     */
    private var loading: Boolean = false
    /**
     * ForgetPasswordResultObserver compares this and emailType with the type returned in the reset
     * response.
     */
    internal val mobileType = "MOBILE"
    internal val emailType = "EMAIL"
    internal var identifier: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponent().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        setupInputViews()
        observeViewModel()
        binding.executePendingBindings()
    }

    private fun initViewModel() {
        // Takes the view model from the host activity, so its LiveData is shared with
        // ForgetPasswordActivity; this requires that host.
        viewModel = (activity as ForgetPasswordActivity).viewModel
        binding.setModel(viewModel)
        viewModel.loading.value = false
        viewModel.saving.value = false
    }

    private fun observeViewModel() {
        viewModel.busy.observe(viewLifecycleOwner, Observer<Boolean> {
            loading = it
        })

        viewModel
            .userDetail
            .observe(viewLifecycleOwner, ForgetPasswordResultObserver(activity as BaseActivity<*>, { code, _, _ ->
                if (code == 20004) {
                    viewModel.saving.value = true
                }
            }, CallbackAction(this), this))
    }

    private fun submitIdentifier() {
        if (!loading && identifier.isNotEmpty()) {
            viewModel.loadUserDetail(IdentifierRequest(identifier))

            binding.searchInput.hideKeyboard(requireContext())
        }
    }

    private fun setupInputViews() {
        val searchInput = binding.searchInput

        searchInput.setInputConfig(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        searchInput.setPasswordMode(hint = searchInput.resources.getString(R.string.login_mobile_email_hint))
        searchInput.setClearButtonVisible(true)
        searchInput.setOnTextChangeListener { text, _, _, _ ->
            viewModel.loading.value = !text.isNullOrEmpty()
            identifier = text.toString()
        }

        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitIdentifier()
                    // Returning false after Done lets the default editor action handling continue;
                    // any other action is reported as consumed.
                    return@setOnEditorActionListener false
                }
            }
            return@setOnEditorActionListener true
        }

        binding.confirmButton.setButtonClickListener {
            submitIdentifier()
        }
    }
}
