/*
 * Draws a menu tag tile from a MenuItemViewModel. Its menuRed, menuName and selected LiveData set
 * the label's colour, the label's text and the corner view's selected state and background.
 * setTile marks bit 0x8, and executeBindings re-reads all three LiveData, registering each under
 * local ids 0, 1 and 2. A later change of one comes back through onFieldChange, which sets only
 * that LiveData's bit, so the next pass refreshes just the views that depend on it. The root
 * ConstraintLayout is itself a base-class field.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the item_menu_tag layout.
 */
public class RoundedCornerTileBindingImpl extends RoundedCornerTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The label sits at slot 3 and the root ConstraintLayout at slot 0, in an array of size 4.
        sViewsWithIds.put(R.id.corner_view, 1);
        sViewsWithIds.put(R.id.label, 3);
    }

    public RoundedCornerTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoundedCornerTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks, 0x19, 0x1a and 0x1c, so the first pass reads every
                // LiveData and sets every view.
                mDirtyFlags = 0x10L;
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
        // A value that is not a MenuItemViewModel throws ClassCastException; any other id returns
        // false.
        if (BR.tile == variableId) {
            setTile((com.selmevan.app.home.viewmodel.MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTile(@Nullable com.selmevan.app.home.viewmodel.MenuItemViewModel tile) {
        this.tile = tile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the id given to updateLiveDataRegistration in executeBindings; any
        // other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTileMenuRed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTileMenuName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTileSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTileMenuRed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TileMenuRed, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id is refused and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTileMenuName(androidx.lifecycle.MutableLiveData<java.lang.String> TileMenuName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTileSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TileSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.home.viewmodel.MenuItemViewModel tile = this.tile;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> tileMenuRed = null;
        java.lang.Boolean tileMenuRedGetValue = null;
        int tileMenuRedColorRedColorBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> tileMenuName = null;
        java.lang.String tileMenuNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> tileSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTileSelectedGetValue = false;

        // Mask 0x19 is menuRed 0x1, tile 0x8 and the initial 0x10, so a new tile re-reads all
        // three LiveData, while a menuRed change alone skips the name and selected blocks.
        if ((dirtyFlags & 0x19L) != 0) {
                if (tile != null) {
                    // read tile.menuRed
                    tileMenuRed = tile.getMenuRed();
                }
                // Registering the current tile's LiveData moves the observation to it; a null tile
                // registers null, leaving id 0 unobserved.
                updateLiveDataRegistration(0, tileMenuRed);
                // Trace: menuRed holding true gives R.color.red; false, null or a null tile gives
                // black, since safeUnbox turns null into false.
                if (tileMenuRed != null) {
                    // read tile.menuRed.getValue()
                    tileMenuRedGetValue = tileMenuRed.getValue();
                }
                // read safeUnbox(tile.menuRed.getValue()) ? @color/red : @color/black
                tileMenuRedColorRedColorBlack = getColorFromResource(this.label, androidx.databinding.ViewDataBinding.safeUnbox(tileMenuRedGetValue) ? R.color.red : R.color.black);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (tile != null) {
                    // read tile.menuName
                    tileMenuName = tile.getMenuName();
                }
                // A null tile or a LiveData holding null leaves the name null, and the label then
                // shows no text.
                updateLiveDataRegistration(1, tileMenuName);
                if (tileMenuName != null) {
                    // read tile.menuName.getValue()
                    tileMenuNameGetValue = tileMenuName.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (tile != null) {
                    // read tile.selected
                    tileSelected = tile.getSelected();
                }
                // The selected value is unboxed once here and reused for both views below.
                updateLiveDataRegistration(2, tileSelected);
                // read safeUnbox(tile.selected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxTileSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tileSelected != null ? tileSelected.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.cornerView.setSelected(androidxDatabindingViewDataBindingSafeUnboxTileSelectedGetValue);
            // The selected tile on its own colour; the style also sets the tile's clip, without which nothing of it is drawn.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.cornerView, androidxDatabindingViewDataBindingSafeUnboxTileSelectedGetValue ? getColorFromResource(this.cornerView, R.color.menu_tag_bg) : null, null, null, null, null, null, null, null);
            // The label takes the same selected value as the corner view, so the two never
            // disagree.
            this.label.setSelected(androidxDatabindingViewDataBindingSafeUnboxTileSelectedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, tileMenuNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.label.setTextColor(tileMenuRedColorRedColorBlack);
        }
    }
    /**
     * invalidateAll in the constructor replaces this start value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tile.menuRed
        flag 1 (0x2L): tile.menuName
        flag 2 (0x4L): tile.selected
        flag 3 (0x8L): tile
        flag 4 (0x10L): null
    flag mapping end*/
}
