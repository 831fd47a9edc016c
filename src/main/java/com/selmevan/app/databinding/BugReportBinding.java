/*
 * Holds the views of a bug-report screen (container, text input, submit button and toolbar) and
 * two bindable values, a ReviewViewModel and a BugReportReviewContent. A concrete subclass
 * implements setViewModel and setContent. No static inflate method is declared here.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.BugReportReviewContent;
import com.selmevan.app.viewmodel.ReviewViewModel;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class BugReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final RoundCornerButtonView submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both bindables start null and do not depend on each other, so nothing in this class requires
   * one setter to be called before the other.
   */
  @Bindable
  protected ReviewViewModel mViewModel;

  @Bindable
  protected BugReportReviewContent mContent;

  protected BugReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText inputField, RoundCornerButtonView submitButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputField = inputField;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  public abstract void setContent(@Nullable BugReportReviewContent content);
}
