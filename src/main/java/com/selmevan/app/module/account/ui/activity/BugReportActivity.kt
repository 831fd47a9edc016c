/*
 * Shows a bug report form: it loads a set of questions through the view model, draws one checkbox
 * view per question, and submits the checked states together with the typed message. The text
 * listener writes `message` and each checkbox callback writes its entry in `checkboxItems`; the
 * submit button and back press read both. The `loading` flag, mirrored from the view model, blocks
 * submitting and leaving while a request runs. A submit result of true finishes the screen with
 * RESULT_OK.
 */
package com.selmevan.app.module.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.BugReportBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.CheckedItem
import com.selmevan.app.model2.BugReportReviewContent
import com.selmevan.app.module.account.ui.view.BugReportReviewView
import com.selmevan.app.request.CheckboxMessage
import com.selmevan.app.viewmodel.ReviewViewModel

class BugReportActivity : BaseActivity<BugReportBinding>() {
    private val viewModel: ReviewViewModel by lazy {
        getViewModel(ReviewViewModel::class.java)
    }
    override fun getScreenGroupPrefix(): String = pageName
    override fun getLayoutId2(): Int = R.layout.activity_bug_report
    private var pageName = "app::bug_report"
    private var loading = false
    private var message: String = ""
    /**
     * Holds one entry per question, in question order, rebuilt on every review result; submit
     * sends the whole list, checked and unchecked.
     */
    private var checkboxItems: MutableList<CheckedItem> = ArrayList()

    fun requestQuestions() {
        viewModel.loadReview()
    }

    /**
     * Calls super.onBackPressed directly so this class's override, and its dialog, is not run
     * again; while loading, back does nothing.
     */
    private fun exitIfNotLoading() {
        if (!loading) {
            super.onBackPressed()
            applySlideDownTransition()
        }
    }

    private fun hasMessage() = message.isNotEmpty()

    /**
     * SUCCESS passes non-null data to the callback and ERROR passes the error and isSuccess to the
     * activity; any other status, or a null result, falls through to the single-argument
     * handleError.
     */
    private class SubmitResultObserver(private val activity: BugReportActivity,
                                       private val onSuccessCallback: (Boolean) -> Unit
    ) : Observer<ApiResult<Boolean>?> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            if (result != null) {
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.let(onSuccessCallback)
                        return
                    }
                    ResultStatus.ERROR -> {
                        activity.handleError(result.error!!, result.isSuccess, null, null)
                        return
                    }
                    else -> {
                    }
                }
            }
            // neither success nor error: hand the result's error to the activity
            activity.handleError(result?.error!!)
        }
    }

    /**
     * Same status routing as SubmitResultObserver, for the question content.
     */
    private class QuestionsObserver(private val activity: BugReportActivity,
                                    private val onSuccessCallback: (BugReportReviewContent) -> Unit
    ) : Observer<ApiResult<BugReportReviewContent>?> {
        override fun onChanged(result: ApiResult<BugReportReviewContent>?) {
            if (result != null) {
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.let(onSuccessCallback)
                        return
                    }
                    ResultStatus.ERROR -> {
                        activity.handleError(result.error!!, result.isSuccess, null, null)
                        return
                    }
                    else -> {
                    }
                }
            }
            // neither success nor error: hand the result's error to the activity
            activity.handleError(result?.error!!)
        }
    }

    fun observeViewModel() {
        viewModel.loading.observe(this, Observer { value ->
            loading = value
        })
        viewModel.reviewResult.observe(this, QuestionsObserver(this) {
            binding.toolbar.title = it.title
            binding.setContent((it))
            // Clearing views and entries first keeps a repeated result from duplicating questions.
            binding.container.removeAllViews()
            checkboxItems.clear()
            it.questions.forEach { data ->
                val view = BugReportReviewView(context)
                view.setView(data)
                // Every question starts unchecked.
                checkboxItems.add(CheckedItem(data.id, false))
                // Updates only the first entry with the matching id; an id with no entry changes
                // nothing.
                view.checkboxContainerOnClickListener = { str, b ->
                    checkboxItems.firstOrNull() {
                        it.id == str
                    }?.is_checked = b
                }
                binding.container.addView(view)
            }
        })

        // A false result leaves the form open.
        viewModel.submitResult.observe(this, SubmitResultObserver(this) {
            if (it) {
                finishWithResult(intent, Activity.RESULT_OK)
            }
        })
    }

    fun setupViews() {
        // toolbar
        binding.toolbar.let {
            configureToolbar(it, "", true)
        }
//         message
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Updated on every keystroke, so hasMessage and submit see the current text.
                message = text.toString()
            }
        })
//        submit button
        binding.submitButton.setButtonClickListener {
            // Checks run in order: not loading, non-empty message, at least one checked box. For
            // example, message "crash" with no box checked shows the checkbox snackbar and sends
            // nothing.
            if (!loading) {
                if (message.isNotEmpty()) {
                    val selected = checkboxItems.firstOrNull {
                        it.is_checked == true
                    }
                    if (selected != null){
                        viewModel.submitReview(CheckboxMessage(checkboxItems, message))
                    }else {
                        showSnackBarMessage("no select any checkbox!!")
                    }
                } else {
                    showSnackBarMessage("no message!!")
                }
            }
        }
    }

    override fun onBackPressed() {
        if (hasMessage()) {
            // With typed text, leaving needs confirmation first; loading is checked again when the
            // dialog confirms.
            showEditedDialog {
                exitIfNotLoading()
            }
        } else exitIfNotLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // The binding gets the view model before the listeners and observers are set up.
        binding.setViewModel(viewModel)
        setupViews()
        requestQuestions()
        // Observers are added after the request starts; LiveData still delivers the latest value
        // to a new observer once the activity is active.
        observeViewModel()
        binding.executePendingBindings()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Restarts with the new intent and closes this instance instead of reusing it.
        if (intent != null) startActivity(intent)
        finish()
    }
}
