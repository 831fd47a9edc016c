/*
 * Binds a stories screen with a button, text fields, an image, a header and a StoriesProgressView,
 * but keeps only the progress container in a field.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public abstract class StoriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Of the nine view arguments only progressContainer is stored, so other views must be found from
   * getRoot().
   */
  protected StoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView date, ImageView image, LinearLayout progressContainer, TextView time,
      TextView title, TextView type, RelativeLayout header, StoriesProgressView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressContainer = progressContainer;
  }
}
