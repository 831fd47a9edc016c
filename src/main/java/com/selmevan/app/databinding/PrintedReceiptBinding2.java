/*
 * Binds a layout that has no variables: the root LinearLayout in slot 0 and a PrintedReceiptView
 * in slot 1 are handed to the base class once, at construction, and no later pass changes them.
 * Dirty state is one bit that invalidateAll sets and executeBindings clears, so hasPendingBindings
 * is true only between those two calls.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class PrintedReceiptBinding2 extends PrintedReceiptBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The receipt view is found by id rather than by a binding tag, and mapBindings places it in
    // slot 1 of the two-slot array.
    sViewsWithIds.put(com.selmevan.app.R.id.printed_receipt_view, 1);
  }

  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout mboundView0;

  public PrintedReceiptBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PrintedReceiptBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selmevan.app.module.checkout.ui.view.PrintedReceiptView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables to track, this single bit only marks that a pass is due;
        // executeBindings clears it and writes nothing.
        mDirtyFlags = 0x1L;
    }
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
