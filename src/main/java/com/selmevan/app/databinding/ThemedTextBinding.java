/*
 * Shows a title in two text views, a plain TextView and a VerticalTextView, and uses the app's
 * English-language preference to choose which one is visible. setTitle sets bit 0x2 and setCount
 * sets bit 0x1; the count is applied as the text color of both views. invalidateAll sets 0x4, and
 * only that full refresh reads the language preference and sets visibility. executeBindings copies
 * and clears the flags under the lock, then writes the title, color and visibility according to
 * which bits were present.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.VerticalTextView;

public class ThemedTextBinding extends com.selmevan.app.databinding.HealthBeautyFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ic_arrow, 3);
    }

    /**
     * Slot 0 is the root layout, slot 1 the plain text and slot 2 the vertical text; slot 3, the
     * arrow, goes to the parent.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView text;
    @NonNull
    private final VerticalTextView verticalText;

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // The title bit 0x2 is ORed in, so pending count or full-refresh bits are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer count) {
        this.count = count;
        synchronized(this) {
            // The count bit 0x1 is ORed in alongside any pending title or full-refresh bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }

    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.String title = this.title;

        if ((dirtyFlags & 0x4L) != 0) {
            // safeUnbox turns a null preference into false, so a missing value takes the
            // non-English branch.
            if (androidx.databinding.ViewDataBinding.safeUnbox(com.selmevan.app.util.AppPreferences.isEnglish())) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

        int countSafeUnbox = 0;
        // Mask 0x5 covers a count change or a full refresh. safeUnbox turns a null count into 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(count)
            countSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        // Both views always receive the same title, so whichever one is visible shows the current
        // text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verticalText, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The count value is used directly as a color int, so a null count, unboxed to 0,
            // gives a fully transparent color.
            this.text.setTextColor(countSafeUnbox);
            this.verticalText.setTextColor(countSafeUnbox);
        }
        // Visibility is set only on a full refresh. A later change to the preference has no effect
        // until invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
            // vertical text in English, horizontal text otherwise
            this.text.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(com.selmevan.app.util.AppPreferences.isEnglish()) ? View.GONE : View.VISIBLE);
            // A null preference unboxes to false here, so the plain text is VISIBLE and the
            // vertical text is GONE.
            this.verticalText.setVisibility(!androidx.databinding.ViewDataBinding.safeUnbox(com.selmevan.app.util.AppPreferences.isEnglish()) ? View.GONE : View.VISIBLE);
        }
    }

    public ThemedTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 root, 1 text, 2 vertical text, and 3 the arrow image from the
        // id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThemedTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        this.verticalText = (VerticalTextView) bindings[2];
        this.verticalText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6 and has its own check, so a full refresh
                // writes the title, color and visibility.
                mDirtyFlags = 0x4L;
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
        // 504 and 305 are the ids that setCount and setTitle notify; any other id returns false.
        if (504 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (305 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
