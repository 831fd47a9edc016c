/*
 * Binds the review-question layout, exposing its check box, container and question text as final
 * fields alongside a bindable ReviewQuestion. A caller creates it with inflate, which forwards to
 * inflateWithComponent with DataBindingUtil's default component. That method inflates
 * R.layout.view_bug_report_review_content_question and casts the result to this type, after which
 * setReviewQuestion supplies the data.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class BugReportReviewContentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView questionView;

  @Bindable
  protected com.selmevan.app.model2.ReviewQuestion reviewQuestion;

  /**
   * The container field is filled from the containerImage argument, so the views must arrive in
   * this positional order: check box, layout, then text view.
   */
  protected BugReportReviewContentQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, RelativeLayout containerImage, TextView questionView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = containerImage;
    this.questionView = questionView;
  }

  public abstract void setReviewQuestion(
      @Nullable com.selmevan.app.model2.ReviewQuestion reviewQuestion);

  @NonNull
  public static BugReportReviewContentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static BugReportReviewContentQuestionBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BugReportReviewContentQuestionBinding)inflateInternal(inflater, R.layout.view_bug_report_review_content_question, root, attachToRoot, component);
  }
}
