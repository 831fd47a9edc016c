/*
 * Keeps a button and a text view from a scrolling form layout as final fields, for callers that
 * need only those two of the views the constructor receives.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView text;

  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout container, ConstraintLayout fiveLabels,
      ConstraintLayout fourLabels, View separator, View separatorTwo, ImageView backgroundImage,
      ScrollView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView text) {
    // Only button and text are stored here. The labels, separators, background image and scroll
    // view stay reachable through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.text = text;
  }
}
