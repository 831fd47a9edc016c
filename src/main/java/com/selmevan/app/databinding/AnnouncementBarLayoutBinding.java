/*
 * Gives code typed access to the four child views of an announcement bar layout (the bar, content,
 * footer and rounded container) without findViewById. It has no bindable variables and no inflate
 * helpers, so an instance exists only through a concrete subclass calling the protected
 * constructor.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.RoundedCornerView;
import com.selmevan.app.module.home.ui.view.AnnouncementBarView;

public abstract class AnnouncementBarLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AnnouncementBarView announcementBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RoundedCornerView roundedContainer;

  /**
   * Each view argument must already be a view found inside _root. The constructor only stores
   * them; super records the root and how many observed local fields the binding tracks.
   */
  protected AnnouncementBarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnnouncementBarView announcementBar, LinearLayout content,
      LinearLayout footer, RoundedCornerView roundedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementBar = announcementBar;
    this.content = content;
    this.footer = footer;
    this.roundedContainer = roundedContainer;
  }
}
