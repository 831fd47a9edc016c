/*
 * Binds a checkout delivery screen made of a round-corner action button, a recycler view inside a
 * coordinator container, and an included delivery-methods layout held as emptyState. The loading
 * and category setters store their value, set a dirty bit and request a rebind, while LiveData
 * changes reach onFieldChange, which sets further bits. executeBindings then snapshots and clears
 * the bits, picks the button text from loading, reads the category's loading slot and hands both
 * to the button adapter. After that it runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to emptyState so the included layout stays
 * in step.
 */
package com.selmevan.app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.checkout.viewmodel.CheckoutViewModel;

public class CheckoutDeliveryBinding2 extends RoundButtonRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 2 receives the included view_checkout_delivery_methods binding,
        // slots 3 to 5 come from the id table, slot 1 holds the action button and slot 0 the root
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"view_checkout_delivery_methods"},
                new int[] {2},
                new int[] {R.layout.view_checkout_delivery_methods});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_delivery_container, 3);
        sViewsWithIds.put(R.id.home_delivery_recyclerView, 4);
        sViewsWithIds.put(R.id.confirm_button_container, 5);
    }
    @NonNull
    private final RelativeLayout container;

    public CheckoutDeliveryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckoutDeliveryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching local field ids 0 and 1 handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (RoundCornerButtonView) bindings[1], (LinearLayout) bindings[5], (CoordinatorLayout) bindings[3], (ProductInfoBinding2) bindings[2], (RecyclerView) bindings[4]
            );
        this.actionButton.setTag(null);
        // Registers the included binding as a child so its rebinds are driven from this binding.
        setContainedBinding(this.emptyState);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the
        // delivery-methods layout.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 189 routes to loading and 537 to category; any other id returns false.
        if (189 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (537 == variableId) {
            setCategory((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable CheckoutViewModel Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryDeliveryMethods((ProductInfoBinding2) object, fieldId);
            case 1 :
                return onChangeCategoryLoadingSlot((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed value itself changed, so the bit is set and true asks for a
     * rebind; other field ids are ignored.
     */
    private boolean onChangeCategoryDeliveryMethods(ProductInfoBinding2 CategoryDeliveryMethods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryLoadingSlot(MutableLiveData<Boolean> CategoryLoadingSlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading1 = loading;
        CheckoutViewModel category = this.category;
        boolean categoryLoadingSlot2 = false;
        // Mask 0x1e is 0x2, 0x4, 0x8 and 0x10: a change to the loading slot, loading, category or
        // the initial pass rebuilds the button.
        long buttonDirty = dirtyFlags & 0x1eL;
        String loadingActionButtonText;

        if (buttonDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading selects the
            // home-delivery text.
            boolean loading2 = ViewDataBinding.safeUnbox(loading1);
            if (buttonDirty != 0) {
                dirtyFlags |= loading2 ? 0x40L : 0x20L;
            }
            // Re-registering slot 1 on each button pass moves the observer to the current
            // category's LiveData, or drops it when category is null.
            LiveData categoryLoadingSlot = (category != null) ? category.getLoadingSlot() : null;
            updateLiveDataRegistration(1, categoryLoadingSlot);
            Resources resources;
            int textId;
            if (loading2) {
                resources = actionButton.getResources();
                textId = R.string.dropshipping_confirm_button_text;
            } else {
                resources = actionButton.getResources();
                textId = R.string.delivery_home_confirm_button_text;
            }
            loadingActionButtonText = resources.getString(textId);
            // Example: loading true and a category whose loading slot holds true give the
            // dropshipping text and true as the adapter's third argument; a null category gives
            // false.
            categoryLoadingSlot2 = ViewDataBinding.safeUnbox(categoryLoadingSlot != null ? (Boolean) categoryLoadingSlot.getValue() : null);
        } else {
            loadingActionButtonText = null;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            ViewBindingAdapters.bindRoundCornerButton(this.actionButton, loadingActionButtonText, null, categoryLoadingSlot2, 44);
        }
        // Runs any pending bindings of the included layout after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(emptyState);
    }
    // dirty bits: 0x1 delivery methods, 0x2 loading slot, 0x4 loading, 0x8 category, 0x10 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
}
