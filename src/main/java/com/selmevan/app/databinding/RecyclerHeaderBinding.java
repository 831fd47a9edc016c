/*
 * Exposes the title text of a header that also contains an inner RecyclerView, and keeps a
 * MemberShipOfferView in mListItem for the layout's expressions. It is built only through the
 * constructor.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.module.home.ui.view.MemberShipOfferView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  /**
   * No setter for this variable is declared at this level.
   */
  @Bindable
  protected MemberShipOfferView mListItem;

  /**
   * Only titleText is kept as a field; the RecyclerView and topView arguments keep their positions
   * in the signature.
   */
  protected RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView innerRecyclerView, TextView titleText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
