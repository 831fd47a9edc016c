/*
 * Shows a promotion form built from the Popup passed in the intent. It renders the popup's HTML
 * description in a web view and takes one typed value, which is sent with the popup's code to
 * PromotionViewModel.submitPromotion. The view model's submitResult decides the outcome: success
 * hides the keyboard and finishes with RESULT_OK, and an error is routed through handleError. The
 * view model's loading value is copied into isProcessing, which blocks back navigation while a
 * submission runs.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Popup
import com.selmevan.app.databinding.WebFormBinding
import com.selmevan.app.promotion.viewmodel.PromotionViewModel
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class MemberPromotionActivity : BaseActivity<WebFormBinding>() {
    private val promotionViewModel: PromotionViewModel by lazy {
        getViewModel(PromotionViewModel::class.java)
    }

    private lateinit var mPopup: Popup

    private lateinit var mPromotionCode: String

    /**
     * Copied from promotionViewModel.loading by the observer in observeViewModel. While it is
     * true, onBackPressed does nothing.
     */
    private var isProcessing = false
    private var screenName = "app::member_promotion"

    override fun getScreenGroupPrefix(): String {
        return screenName
    }

    override fun getLayoutId2(): Int = R.layout.activity_member_promotion

    override fun onBackPressed() {
        if (!isProcessing) {
            super.onBackPressed()
            binding.root.hideKeyboard(this)
            // The keyboard is hidden and the slide-down transition is applied only when the back
            // press is allowed.
            applySlideDownTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // loadPopup must run before setupViews, because setupViews reads mPopup's description,
        // placeholder and max_length.
        loadPopup()
        setupViews()
        observeViewModel()
        binding.executePendingBindings()
    }

    private fun loadPopup() {
        intent.getParcelableExtra<Popup>("EXTRA_PROMOTION_POPUP")?.let {
            mPopup = it
        }
        // The intent must carry EXTRA_PROMOTION_POPUP. mPopup is lateinit and is only assigned
        // above, so reading it here needs that extra.
        mPromotionCode = mPopup.code
        binding.setFormModel(mPopup)
        binding.setPageModel(promotionViewModel)
        // Starts the page idle with an empty message, so isProcessing stays false until a
        // submission sets loading.
        promotionViewModel.loading.value = false
        promotionViewModel.message.value = ""
    }

    private fun observeViewModel() {
        promotionViewModel.submitResult.observe(
            this,
            PromotionResultObserver(this, { code, _, message ->
                // only error 20082 shows its message on the page
                if (code == 20082) {
                    promotionViewModel.message.value = message
                }
            })
        )
        promotionViewModel.loading.observe(this, Observer { loading ->
            loading?.also {
                // A null loading value is skipped, so isProcessing keeps its last value.
                isProcessing = it
            }
        })
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, "", true)

        binding.webView.apply {
            isVerticalScrollBarEnabled = false
            isScrollContainer = false
            loadData(mPopup.description ?: "", "text/html", "utf-8")
        }
        binding.inputField.apply {
            mPopup.placeholder?.let { placeholder ->
                setPasswordMode(hint = placeholder)
            }
            setInputConfig(EditorInfo.IME_ACTION_DONE)
            mBinding.input.apply {
                // Caps the typed length at the popup's max_length. For example, with 10 an
                // eleventh character is rejected.
                filters = arrayOf(InputFilter.LengthFilter(mPopup.max_length))
                setOnEditorActionListener { textView, i, keyEvent ->
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        submitMemberId()
                    }
                    // Returning true consumes every editor action, not only Done, so the default
                    // IME handling never runs.
                    true
                }
            }
        }
        binding.submitButton.apply {
            setButtonClickListener {
                submitMemberId()
            }
        }
    }

    private fun submitMemberId() {
        // Only non-empty text is submitted, paired with the popup's code. The outcome arrives
        // through submitResult and PromotionResultObserver.
        binding.inputField.mBinding.input.text?.toString().let {
            if (it != "") {
                promotionViewModel.submitPromotion(mPromotionCode, it)
            }
        }
    }

    inner class PromotionResultObserver(
        private val activity: BaseActivity<*>,
        private val defaultHandleError: ((Int, List<FieldError>, String?) -> Unit)? = null,
        private val checklist: (() -> Unit)? = null
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(apiResult: ApiResult<Boolean>?) {
            when (apiResult?.status) {
                ResultStatus.SUCCESS -> {
                    binding.root.hideKeyboard(this@MemberPromotionActivity)
                    finishWithResult(resultCode = Activity.RESULT_OK)
                }
                ResultStatus.ERROR -> {
                    activity.handleError(apiResult.error!!, apiResult.isSuccess, defaultHandleError, checklist)
                }
                else -> {
                    // Any status other than SUCCESS or ERROR, including a null result, is passed
                    // to reportError.
                    activity.reportError(apiResult?.error!!)
                }
            }
        }
    }
}
