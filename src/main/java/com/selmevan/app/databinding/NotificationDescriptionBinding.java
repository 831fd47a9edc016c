/*
 * Holds a toolbar and a description text for a notification layout that has no bound variables or
 * expressions, so each rebind only clears the dirty flag.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class NotificationDescriptionBinding extends TitleToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray idMap;

  static {
    includes = null;
    // The root takes slot 0 and the two id-only views take slots 1 and 2, giving mapBindings three
    // slots.
    idMap = new SparseIntArray();
    idMap.put(R.id.toolbar, 1);
    idMap.put(R.id.notification_description, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Only bit 0x1 is used; -1 keeps the binding pending until the constructor's invalidateAll sets
   * 0x1 and the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public NotificationDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, idMap));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
}

  private NotificationDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No LiveData slots are observed; the description text and toolbar go to the superclass, and
    // the root layout stays private here.
    super(bindingComponent, root, 0, (TextView) bindings[2], (Toolbar) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No field is ever registered, so every change reports false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
