/*
 * Binds a login form whose confirm button is enabled only while the bound string value is
 * non-empty, and whose alert text gets the bindStrikeUnderText adapter. The public constructor has
 * mapBindings fill a 7-slot array (tagged views in slots 0 to 2, id-looked-up views in 3 to 6) and
 * passes the views to the InputFormBinding constructor. setValue stores the text, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets 0x2 for a full refresh. executeBindings later
 * reads and clears these bits under the object lock and updates the views.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public class EmailLoginBinding extends InputFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; the root, button and alert
    // instead occupy slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.password_image_view, 5);
    sViewsWithIds.put(R.id.email_edit_text, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EmailLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, covering slots 0 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EmailLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is registered here, so onFieldChange has nothing to
    // handle and returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (CustomEditText) bindings[6]
        , (ImageView) bindings[5]
        , (RoundCornerButtonView) bindings[1]
        , (TextView) bindings[4]
        , (Toolbar) bindings[3]
        );
    this.alert.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing: 0x2 alone
        // passes the 0x3 mask in executeBindings, so the button is still rebound with the current
        // value.
        mDirtyFlags = 0x2L;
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
    // 103 is the id of the value variable; any other id returns false to report it was not
    // handled.
    if (103 == variableId) {
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(@Nullable String Value) {
    this.value = Value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 103 are notified before the rebind is scheduled.
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change made while bindings run sets fresh bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean valueLength_0 = false;
    String value = this.value;
    int valueLengthInt0 = 0;

    // 0x3 means the value changed (0x1) or a full refresh is due (0x2). A null value counts as
    // length 0. For example, null or "" leaves the button disabled, and "a" gives length 1 and
    // enables it.
    if ((dirtyFlags & 0x3L) != 0) {
        if (value != null) {
            valueLengthInt0 = value.length();
        }
        valueLength_0 = valueLengthInt0 > 0 ? true : false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (valueLength_0) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
    }

    // The alert adapter takes a constant argument, so it runs only on a full refresh and not on
    // every value change.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdapters.bindStrikeUnderText(this.alert, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // the confirm button is enabled only once some text has been entered
        ViewBindingAdapters.bindRoundCornerButton(this.submitButton, submitButton.getResources().getString(R.string.confirm), valueLength_0, null, null);
    }
  }
}
