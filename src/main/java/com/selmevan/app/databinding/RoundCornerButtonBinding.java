/*
 * Holds a RoundCornerButtonView and the RelativeLayout around it as final fields, with bindable
 * title text and an enabled flag, for callers that need direct access to the button.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class RoundCornerButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundCornerButtonView button;

  @Bindable
  protected String title;

  @Bindable
  protected Boolean enabled;

  protected RoundCornerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout buttonContainer, RoundCornerButtonView button,
      LinearLayout subtitleContainer, FlexboxLayout titleContainer, View spaceTitleAndSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container field is typed RelativeLayout, so it holds buttonContainer, the layout around
    // the button, rather than the outer LinearLayout.
    this.container = buttonContainer;
    this.button = button;
  }
}
