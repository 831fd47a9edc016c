/*
 * Ties one PointLogDetail record to the item_point_record layout, which exposes date, type,
 * points, remark and status texts inside a RelativeLayout container. A caller inflates the
 * binding, then passes a record to the abstract setPointRecord. How fields of the record map onto
 * the five texts is left to the implementing subclass.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.PointLogDetail;

public abstract class ItemPointRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView statusText;

  /**
   * Nullable model for the row; a null record is accepted by the setter, so implementations must
   * leave the texts in a defined state when it is null.
   */
  @Bindable
  protected PointLogDetail pointRecord;

  /**
   * The text views and container must belong to the layout rooted at _root, since they are stored
   * as final fields.
   */
  protected ItemPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView typeText, TextView pointsText, TextView remarkText,
      RelativeLayout container, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.typeText = typeText;
    this.pointsText = pointsText;
    this.remarkText = remarkText;
    this.container = container;
    this.statusText = statusText;
  }

  public abstract void setPointRecord(@Nullable PointLogDetail pointRecord);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_point_record; pass attachToRoot as false when root will add the view
   * itself.
   */
  @Deprecated
  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointRecordBinding>inflateInternal(inflater, R.layout.item_point_record, root, attachToRoot, component);
  }
}
