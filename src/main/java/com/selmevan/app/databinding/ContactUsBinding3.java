/*
 * Binds the contact-us screen layout. The constructor locates the root LinearLayout and ten views
 * with ids through mapBindings, then hands those ten to the superclass in the order its
 * constructor expects. The layout observes no data, so the dirty flag is the only state: it is set
 * on creation and cleared by the first executeBindings pass.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class ContactUsBinding3 extends ActivityContactUsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * ids take slots 1 through 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.comment_to_selmevan, 2);
    sViewsWithIds.put(R.id.tv_be_our_supplier, 3);
    sViewsWithIds.put(R.id.tv_marketing_opportunities, 4);
    sViewsWithIds.put(R.id.ngb_pickup_point, 5);
    sViewsWithIds.put(R.id.tv_cs_tel, 6);
    sViewsWithIds.put(R.id.tv_cs_whatsapp_title, 7);
    sViewsWithIds.put(R.id.tv_cs_whatsapp, 8);
    sViewsWithIds.put(R.id.tv_cs_email, 9);
    sViewsWithIds.put(R.id.tv_service_hours, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ContactUsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 must stay at least one above the highest slot in sViewsWithIds, or slot 10
    // would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ContactUsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the number of observed local fields. The casts pick slots in the superclass
    // parameter order, not in slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it.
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
      // Stores nothing and returns true for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so a pass only resets the flag; after that
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
