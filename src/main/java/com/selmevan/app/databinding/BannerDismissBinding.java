/*
 * Binds a layout whose root is a LinearLayout holding an icon image, an underline view and a
 * dismiss TextView, and drives only the icon from a single text variable. Setters store a value,
 * set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits and applies only the view updates they cover. Bit 0x2 stands for the setup
 * pass after construction, and bit 0x1 for a changed text, which is passed to the icon as its
 * image URL.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BannerDismissBinding extends TyphoonNotificationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the array that mapBindings fills: the underline goes to 2 and
        // the dismiss button to 3, while slot 0 (root) and slot 1 (icon) have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.underline, 2);
        sViewsWithIds.put(com.selmevan.app.R.id.dismiss_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BannerDismissBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerDismissBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange returns false. The arguments follow the superclass order: slot 3 is the
        // dismiss TextView, slot 1 the icon and slot 2 the underline.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage.setTag(null);
        // Stores this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // Marks the setup pass (bit 0x2) and schedules the first executeBindings; no size or image
        // is applied before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending text bit is dropped. The image is
                // still rebound because executeBindings tests 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 167 is the variable id of the text
        if (167 == variableId) {
            // The cast is unchecked: a non-String value for id 167 throws ClassCastException.
            setText((String) variable);
        }
        else {
            // Any other id leaves the state untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Uses the same lock as executeBindings, so the bit cannot be lost between that
            // method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 167 here, but the icon itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setImageObserver(@Nullable Boolean ImageObserver) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mImageObserver = ImageObserver;
    }

    @Override
    public void setDialog(@Nullable android.app.AlertDialog.Builder Dialog) {
        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together; any setter that runs after this sets new
            // bits, and those bits trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mText is read after the lock is released. A text set at this moment is used now and
        // bound again on the next pass.
        java.lang.String text = mText;
        // Bit 0x2 alone sizes both sides of the icon with 327, once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.iconImage, 327);
                com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.iconImage, 327);
        }
        // The mask 0x3 covers text and setup. For example, flags 0x1 after setText skip the sizing
        // above but reload the image with the new text; flags 0x2 do both.
        if ((dirtyFlags & 0x3L) != 0) {
                com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.iconImage, text, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
