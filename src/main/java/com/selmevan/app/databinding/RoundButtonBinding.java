/*
 * Binds a round button made of a container, a label and a progress bar to two Boolean variables,
 * enabled and loading. Setters set bit 0x1 or 0x2 and schedule a rebind. executeBindings takes and
 * clears the bits under the lock and recomputes only the affected group: enabled picks the
 * background drawable and label colour, and loading swaps the label for the progress bar.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selmevan.app.R;

public class RoundButtonBinding extends RoundCornerButtonBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id, so all three slots are found through their binding tags and
        // mapBindings gets an array of length 3.
        sViewsWithIds = null;
    }

    public RoundButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoundButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[1]
            );
        // Clears the binding tags mapBindings used, then setRootTag attaches this binding to root
        // and invalidateAll schedules the first pass.
        this.container.setTag(null);
        this.label.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls in both masks 0x5 and 0x6, so one pass redraws the colour, the background and both
     * visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts id 192 for enabled and 220 for loading; others return false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (192 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (220 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 (mask 0x5) redraws the background and the label colour.
     */
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * Bit 0x2 (mask 0x6) redraws the label and progress bar visibility.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps any bit a setter sets during this
        // pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable background = null;
        Boolean enabled = this.enabled;
        Boolean loading = this.loading;
        // The label is hidden only while loading, so it and the progress
        // bar are never both visible.
        int labelVisibility = View.VISIBLE;

        int labelTextColor;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null enabled unboxes to false, so the button is drawn disabled with
            // bg_button_round_disable and grey50 text; true gives bg_button_round_red with white
            // text.
            boolean disabled = !safeUnbox(enabled);
            if (disabled) {
                dirtyFlags |= 0x10L | 0x400L;
            }
            else {
                dirtyFlags |= 0x8L | 0x200L;
            }
            background = AppCompatResources.getDrawable(this.container.getContext(),
                    disabled ? R.drawable.bg_button_round_disable : R.drawable.bg_button_round_red);
            labelTextColor = getColorFromResource(this.label, disabled ? R.color.grey50 : R.color.white);
        }
        else {
            // Placeholder used only when enabled is not dirty, and in that case no colour is
            // written.
            labelTextColor = 0;
        }
        int progressBarVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, loading true gives progressBar VISIBLE and label GONE, while false or
            // null gives progressBar GONE and label VISIBLE.
            boolean isLoading = safeUnbox(loading);
            dirtyFlags |= isLoading ? 0x40L : 0x20L;
            progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
            boolean notLoading = !isLoading;
            dirtyFlags |= notLoading ? 0x100L : 0x80L;
            if (!notLoading) {
                labelVisibility = View.GONE;
            }
        }
        else {
            progressBarVisibility = View.VISIBLE;
        }

        // Writes use the same masks, so changing only loading leaves the background and colour
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.container, background);
            this.label.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.label.setVisibility(labelVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
