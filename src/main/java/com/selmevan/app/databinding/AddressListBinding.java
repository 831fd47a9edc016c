/*
 * Binds three nullable Boolean variables onto a rounded container and a title text view in an
 * already inflated layout. Each setter stores its value in an inherited field, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose input bits are set. Bit 0x8 marks a full invalidation and lies in
 * every mask, so the first pass after construction writes every view. Flag reads and writes happen
 * under the binding's own monitor, while view writes happen outside it.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class AddressListBinding extends DeliverySelectAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the array that mapBindings fills. Slots 0 and 1
        // are not in this map, but the constructor still reads them by index as the root container
        // and the other text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.add_address_container, 3);
        sViewsWithIds.put(R.id.address_recycler_view, 4);
    }
    @NonNull
    private final com.selmevan.app.helper.ui.RoundedCornerView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the super constructor is the number of observed local fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.selmevan.app.helper.ui.RoundedCornerView) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it lies inside masks 0x9 and 0xe, so executeBindings
                // recomputes padding, static styling and title visibility in one pass.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (133 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (247 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Loading) {
        // Variable id 133 lands here: the value goes into the inherited loading field under bit
        // 0x1, which drives the bottom padding.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // The value goes into the inherited selected field under bit 0x2, which feeds title
        // visibility.
        this.selected = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Selected) {
        // The value goes into the inherited enabled field under bit 0x4, which also feeds title
        // visibility.
        this.enabled = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean enabled = this.enabled;
        float loadingMboundView0AndroidDimenSpacing12MboundView0AndroidDimenSpacing0 = 0;
        boolean enabledNot = false;
        boolean selectedAndEnabledNot = false;
        int selectedAndEnabledNotEnabledViewVISIBLEViewGONE = 0;

        // Example: loading true gives the spacing_12 dimension as bottom padding. False or null
        // gives spacing_0, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read ViewDataBinding.safeUnbox(loading)
                boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x9L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ViewDataBinding.safeUnbox(loading) ? @dimen/spacing_12 : @dimen/spacing_0
                loadingMboundView0AndroidDimenSpacing12MboundView0AndroidDimenSpacing0 = ((loadingValue) ? (mboundView0.getResources().getDimension(R.dimen.spacing_12)) : (mboundView0.getResources().getDimension(R.dimen.spacing_0)));
        }
        // A null enabled unboxes to false, so enabledNot becomes true, and bit 0x20 then records
        // that selected must be read.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !ViewDataBinding.safeUnbox(enabled)
                enabledNot = !ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0xeL) != 0) {
                if(enabledNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read ViewDataBinding.safeUnbox(selected)
                selectedAndEnabledNot = ViewDataBinding.safeUnbox(selected);
        }
        // The title is VISIBLE only when enabled is false or null and selected is true. For
        // example, enabled null with selected true gives VISIBLE, while enabled true gives GONE
        // whatever selected holds.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !ViewDataBinding.safeUnbox(enabled) && ViewDataBinding.safeUnbox(selected)
                if (!enabledNot) {
                    selectedAndEnabledNot = false;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(selectedAndEnabledNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !ViewDataBinding.safeUnbox(enabled) && ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
            selectedAndEnabledNotEnabledViewVISIBLEViewGONE = ((selectedAndEnabledNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, loadingMboundView0AndroidDimenSpacing12MboundView0AndroidDimenSpacing0);
        }
        // Runs only on a full invalidation. It applies a white background with "10,10,10,10"
        // corners to the root and calls bindStrikeUnderText on the title; neither depends on the
        // variables.
        if ((dirtyFlags & 0x8L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.mboundView0, ViewDataBinding.getColorFromResource(mboundView0, R.color.white), null, null, "10,10,10,10", null, null, null, null);
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeUnderText(this.title, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.title.setVisibility(selectedAndEnabledNotEnabledViewVISIBLEViewGONE);
        }
    }
}
