/*
 * Shows one review question row with a checkbox and reports each toggle to a callback set by the
 * caller.
 */
package com.selmevan.app.module.account.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selmevan.app.model2.ReviewQuestion
import com.selmevan.app.databinding.BugReportReviewContentQuestionBinding

class BugReportReviewView(context: Context, attrs: AttributeSet? = null): RelativeLayout(context, attrs) {
    /**
     * Receives the question id and the checkbox state after the toggle; it is read at click time,
     * so it can be assigned before or after setView.
     */
    var checkboxContainerOnClickListener: ((questionId: Int?, isChecked: Boolean) -> Unit)? = null
    private val binding: BugReportReviewContentQuestionBinding = BugReportReviewContentQuestionBinding.inflate(LayoutInflater.from(context),
        this, true)

    fun setView(bugReportReviewContentQuestions: ReviewQuestion) {
        binding.setReviewQuestion(bugReportReviewContentQuestions)
        // Clicking the row toggles the checkbox and reports its new state
        binding.container.setOnClickListener {
            // performClick runs first, so isChecked below already holds the toggled value.
            binding.checkBox.performClick()
            checkboxContainerOnClickListener?.invoke(
                    bugReportReviewContentQuestions.id,
                    binding.checkBox.isChecked
            )
        }
        binding.executePendingBindings()
    }
}
