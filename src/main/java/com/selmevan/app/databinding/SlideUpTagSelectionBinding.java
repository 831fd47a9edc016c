/*
 * Binds a slide-up tag selection layout to two variables, a nullable Boolean and a title String,
 * and passes both to one RoundCornerButtonView. Each setter stores its value in an inherited
 * field, sets its own dirty bit (1 for the Boolean, 2 for the title) and requests a rebind, while
 * invalidateAll uses bit 4. executeBindings reads both fields and calls bindRoundCornerButton when
 * any of the three bits is set, so the button always receives both values together.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public class SlideUpTagSelectionBinding extends RoundCornerButtonBinding {
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public void setTagListVisible(@Nullable Boolean newValue) {
        // The value goes into the inherited enabled field, which is what bindRoundCornerButton
        // receives as its enabled argument; null is passed through unchanged.
        super.enabled = newValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    public void setTitle(@Nullable String newValue) {
        // A null title is also passed through unchanged to the button adapter.
        super.title = newValue;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SlideUpTagSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the container, 1 the button, and 2 to 5 from the id map, cast in the order
        // the superclass constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private SlideUpTagSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (RoundCornerButtonView) bindings[1], (LinearLayout) bindings[2], (FlexboxLayout) bindings[4], (View) bindings[3]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = super.enabled;
        String title2 = super.title;
        // Mask 7 joins bits 1, 2 and 4. For example, setting only the title gives flags 2, yet the
        // Boolean is still passed, read fresh from its field.
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapters.bindRoundCornerButton(this.button, title2, enabled, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is never used by the setters, which keeps a full rebind separate from a change
            // to either variable.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 246 selects the Boolean setter, 37 the title setter, and any other id returns false; a
        // value of the wrong type fails its cast.
        if (246 == variableId) {
            setTagListVisible((Boolean) variable);
        } else if (37 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.slide_up_tag_selection_view, 2);
        VIEWS_WITH_IDS.put(R.id.underline, 3);
        VIEWS_WITH_IDS.put(R.id.tag_list, 4);
        VIEWS_WITH_IDS.put(R.id.bottom_button_container, 5);
    }
}
