/*
 * Fills the question text of one row in the bug report question list from a ReviewQuestion. Four
 * views map to slots 1 to 4, with the root LinearLayout in slot 0. setVariable routes
 * BR.reviewQuestion to setReviewQuestion, which stores the reviewQuestion field, sets bit 0x1,
 * notifies listeners and requests a rebind. executeBindings clears the bits and writes the title
 * when the question bit or the full-invalidate bit 0x2 is set. The check box, image container and
 * plain view get no value here.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the view_bug_report_review_content_question layout.
 */
public class BugReportReviewContentQuestionBindingImpl extends BugReportReviewContentQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.container_image, 2);
        sViewsWithIds.put(R.id.question_view, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BugReportReviewContentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus check_box, container_image, question_view and view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BugReportReviewContentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // 0x2 is the full-invalidate bit; 0x1 belongs to the question.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reviewQuestion == variableId) {
            setReviewQuestion((com.selmevan.app.model2.ReviewQuestion) variable);
        }
        else {
            // An id other than BR.reviewQuestion is rejected and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setReviewQuestion(@Nullable com.selmevan.app.model2.ReviewQuestion reviewQuestion) {
        // The field has no m prefix; executeBindings reads this same field.
        this.reviewQuestion = reviewQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewQuestion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The question's title is the row's text; the check box keeps the user's tick.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the title comes from a single question even if a setter runs
        // mid-pass.
        com.selmevan.app.model2.ReviewQuestion question = this.reviewQuestion;
        java.lang.String questionTitle = null;

        // A null question leaves the title null. Example: with bits 0x1 set and question null, the
        // pass sets a null text and the row's text is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (question != null) {
                questionTitle = question.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, questionTitle);
        }
    }
    /**
     * The all-ones start is replaced with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
