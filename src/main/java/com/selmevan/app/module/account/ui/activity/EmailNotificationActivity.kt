/*
 * Lets the user enter an email address and submit it through EmailUpdateViewModel. onCreate first
 * runs setupEmailInput, which parses an optional SubscribeProductEvent from a JSON intent extra
 * and wires the input, the submit button and the close controls. It then runs observeEmailResult,
 * which reacts to the update result. A confirmed success saves the email to preferences, posts the
 * parsed event and closes with a slide-down; errors go to handleError, with email-field codes
 * mapped to inline messages.
 */
package com.selmevan.app.module.account.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.squareup.moshi.Moshi
import com.selmevan.app.R
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FieldError
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.databinding.InputFormBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.viewmodel.EmailUpdateViewModel

class EmailNotificationActivity : BaseActivity<InputFormBinding>() {
    private var pageName = "app::email_notification"
    /**
     * Set from the launch intent in setupEmailInput and posted on the bus only after a confirmed
     * update; it stays null when parsing yields nothing.
     */
    private var subscribeProduct: SubscribeProductEvent? = null


    private val viewModel by lazy {
        getViewModel(EmailUpdateViewModel::class.java)
    }

    private fun observeEmailResult() {
        // Shows the errors returned for the email field
        val onFieldError: (Int, List<FieldError>?, String?) -> Unit = { _, fieldErrors, _ ->
            fieldErrors?.map {
                // Only errors on the email field are shown. Codes 30001 and 30002 each pick their
                // own message, and any other code shows nothing.
                if (it.field == "email") {
                    when (it.error_code) {
                        30001 -> {
                            binding.inputField.showError(true, getString(R.string.edit_account_info_error_email))
                        }
                        30002 -> {
                            binding.inputField.showError(true, getString(R.string.email_used_error_message))
                        }
                    }

                }
            }
        }
        viewModel.emailResult.observe(this, Observer<ApiResult<UpdateEmail>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    // SUCCESS alone is not enough: data must be present with status true,
                    // otherwise the screen stays open with no message.
                    if (data != null && data.status) {
                        // An empty returned email leaves the stored user email unchanged.
                        if (data.email.isNotEmpty()) {
                            AppPreferences.currentUserInfo.set(email = data.email)
                        }
                        // The event is posted before onBackPressed closes the screen.
                        subscribeProduct?.let { postBusEvent(it) }
                        onBackPressed()
                    }
                }
                ResultStatus.ERROR -> {
                    // Passes onFieldError so handleError can report email-field errors inline on
                    // the input.
                    handleError(result.error!!, result.isSuccess, onFieldError, null)
                }
                else -> {
                    handleError(result?.error!!)
                }
            }
        })
    }

    private fun setupEmailInput() {
        // subscribeProduct
        val jsonAdapter = Moshi.Builder().build().adapter(SubscribeProductEvent::class.java)
        subscribeProduct = jsonAdapter.fromJson(intent.getStringExtra("EXTRA_EVENT_SUBSCRIBE_PRODUCT") ?: "")

        //toolbar
        configureToolbar(binding.toolbar, title = "", returnBack = true)
        //binding
        with(binding.inputField) {
            setPasswordMode(hint = this@EmailNotificationActivity.resources.getString(R.string.edit_account_info_email))
            // Each edit copies the current text into the binding's value variable.
            setOnTextChangeListener { editable, _, _, _ -> binding.setValue(editable.toString()) }
        }

        with(binding.submitButton) {
            setButtonClickListener {
                // The request reads the inner input view's text directly, not the bound value.
                viewModel.updateEmail(EmailRequest(binding.inputField.mBinding.input.text.toString()))
            }
        }

        // Both close controls go through onBackPressed, so each closes with the slide-down
        // transition.
        binding.alert.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getLayoutId2() = R.layout.activity_email_notification

    fun getPageName(): String {
        return pageName
    }

    override fun onBackPressed() {
        super.onBackPressed()
        slideDownActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        setupEmailInput()
        observeEmailResult()
        binding.executePendingBindings()
    }
}
