/*
 * Binds a product list view model to a list screen: five of its Boolean LiveData values decide
 * whether the error view shows, whether the item list is visible, and whether the list draws
 * shimmer placeholders. Each LiveData is registered in one local slot, and onFieldChange turns a
 * change in slot n into dirty bit 1<<n; setListModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes the bits, reads the values, records which branch of each combined
 * condition applies in higher bits, and then updates the views. An included loading layout is held
 * as a nested binding, and invalidation, pending checks, lifecycle owner and execution are passed
 * on to it.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;
import com.selmevan.app.discover.viewmodel.ProductListViewModel;
import com.selmevan.app.helper.ViewBindingAdapters;

public class ProductListBinding5 extends ItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // The root view (index 0) holds one include of view_loading, whose binding is stored at
        // bindings[3].
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"view_loading"}, new int[]{3}, new int[]{
                com.selmevan.app.R.layout.view_loading});
        VIEW_ID_MAP = null;
    }
    @Nullable
    private final com.selmevan.app.databinding.EmptyViewBinding2 viewLoadingBinding;
    /**
     * Bits 0x1 to 0x10 follow LiveData slots 0 to 4, 0x20 follows setListModel and 0x40 a full
     * rebind; higher bits are set only inside executeBindings to record which side of each
     * condition was taken.
     */
    private long dirtyFlags = -1;

    public ProductListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private ProductListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching the five LiveData slots 0 to 4
        // registered in executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.RelativeLayout) bindings[0]
                , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.viewLoadingBinding = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[3];
        setContainedBinding(this.viewLoadingBinding);
        this.errorView.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The included loading binding is invalidated too, so a full rebind also redraws it.
        viewLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending here.
        if (viewLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (537 == variableId) {
            setListModel((com.selmevan.app.discover.viewmodel.ProductListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListModel(@Nullable com.selmevan.app.discover.viewmodel.ProductListViewModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the included binding lets its LiveData expressions observe with the
        // same lifecycle.
        viewLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots come from the updateLiveDataRegistration calls in executeBindings: 0 is
        // checkout-enabled (bit 0x1), 1 filter-enabled (0x2), 2 reset-required (0x4), 3
        // cart-synced (0x8) and 4 sorting-enabled (0x10).
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeNetwork((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> ListModelLoading, int fieldId) {
        // Field id 0 stands for the LiveData value itself; only then is a dirty bit set and true
        // returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(MutableLiveData<Boolean> ListModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(MutableLiveData<Boolean> ListModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(MutableLiveData<Boolean> ListModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(MutableLiveData<Boolean> ListModelNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // each bit of dirtyFlags marks a binding expression that has to be evaluated again
        ProductListViewModel listModel = this.listModel;
        // Stays true when the filter-disabled branch is taken further down, so the placeholder
        // flag holds whenever sorting or filtering is off.
        boolean placeholderFlag = true;
        LiveData<Boolean> listModelCheckoutEnabled;
        Boolean listModelCheckoutEnabledGetValue;
        boolean hasCheckoutEnabledValue;
        boolean checkoutEnabled;
        boolean resetRequired;
        int errorViewVisibility;
        String placeholderLayouts;
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x7b is every input bit except 0x4, so a change to reset-required alone does not
            // re-read checkout-enabled in this block.
            long checkoutDirty = dirtyFlags & 0x7bL;
            if (checkoutDirty != 0L) {
                if (listModel != null) {
                    listModelCheckoutEnabled = listModel.getCheckoutEnabled();
                } else {
                    listModelCheckoutEnabled = null;
                }
                updateLiveDataRegistration(0, listModelCheckoutEnabled);
                if (listModelCheckoutEnabled != null) {
                    listModelCheckoutEnabledGetValue = listModelCheckoutEnabled.getValue();
                } else {
                    listModelCheckoutEnabledGetValue = null;
                }
                // A null value counts as false for checkoutEnabled but also clears
                // hasCheckoutEnabledValue, which later turns the shimmer placeholder off.
                hasCheckoutEnabledValue = listModelCheckoutEnabledGetValue != null;
                checkoutEnabled = ViewDataBinding.safeUnbox(listModelCheckoutEnabledGetValue);
                if (checkoutDirty != 0L) {
                    if (hasCheckoutEnabledValue) {
                        // 0x40000000 records that checkout-enabled has a value, and 0x400 or 0x200
                        // below then record its true or false branch for the placeholder decision.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x7bL) != 0L) {
                    if (checkoutEnabled) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    if (checkoutEnabled) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // 0x8000000 is set only further down, from reset-required, so the block after this
                // one repeats this test once that bit is known.
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (checkoutEnabled) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (checkoutEnabled) {
                    // The placeholder layouts are a comma-separated string of decimal layout
                    // resource ids: only the header id when checkout is enabled, otherwise the
                    // sub-category, banner and header ids.
                    placeholderLayouts = String.format("%d", Integer.valueOf(R.layout.placeholder_search_result_header));
                } else {
                    placeholderLayouts = String.format("%d,%d,%d", Integer.valueOf(R.layout.placeholder_search_result_subcat),
                            Integer.valueOf(R.layout.placeholder_search_result_banner),
                            Integer.valueOf(R.layout.placeholder_search_result_header));
                }
            } else {
                listModelCheckoutEnabled = null;
                listModelCheckoutEnabledGetValue = null;
                placeholderLayouts = null;
                hasCheckoutEnabledValue = false;
                checkoutEnabled = false;
            }
            LiveData<Boolean> listModelResetRequired;
            if (listModel != null) {
                listModelResetRequired = listModel.getResetRequired();
            } else {
                listModelResetRequired = null;
            }
            // Reset-required is read on every pass that has any input bit, because it decides both
            // the error view and the item list.
            updateLiveDataRegistration(2, listModelResetRequired);
            resetRequired = ViewDataBinding.safeUnbox(listModelResetRequired != null ? listModelResetRequired.getValue() : null);
            if ((dirtyFlags & 0x64L) != 0L) {
                dirtyFlags |= resetRequired ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x7fL) != 0L) {
                if (resetRequired) {
                    // 0x10000000 marks a required reset and 0x8000000 marks none; only the latter
                    // lets the item list take the sorting-based visibility.
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                // The error view shows only while a reset is required.
                errorViewVisibility = resetRequired ? View.VISIBLE : View.GONE;
            } else {
                errorViewVisibility = View.VISIBLE;
            }
        } else {
            listModelCheckoutEnabled = null;
            listModelCheckoutEnabledGetValue = null;
            resetRequired = false;
            errorViewVisibility = View.VISIBLE;
            hasCheckoutEnabledValue = false;
            checkoutEnabled = false;
            placeholderLayouts = null;
        }
        // 0x48000000 covers has-value and reset-not-required; checkout-enabled is read again here
        // so the 0x1000 and 0x800 branch bits can be set now that 0x8000000 is known.
        if ((0x48000000L & dirtyFlags) != 0L) {
            if (listModel != null) {
                listModelCheckoutEnabled = listModel.getCheckoutEnabled();
            }
            updateLiveDataRegistration(0, listModelCheckoutEnabled);
            checkoutEnabled = ViewDataBinding.safeUnbox(listModelCheckoutEnabled != null
                    ? listModelCheckoutEnabled.getValue() : listModelCheckoutEnabledGetValue);
            if ((dirtyFlags & 0x7bL) != 0L) {
                if (checkoutEnabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (checkoutEnabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (checkoutEnabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Starts as 4 (View.INVISIBLE), the value kept when a reset is required.
        int itemListVisibility = 4;
        boolean sortingEnabled;
        int sortingVisibility;
        boolean sortingDisabled;
        // 0x1e00 covers the four checkout branch bits 0x200, 0x400, 0x800 and 0x1000, so
        // sorting-enabled is read only when one of them needs it.
        if ((0x1e00L & dirtyFlags) != 0L) {
            LiveData<Boolean> listModelSortingEnabled;
            if (listModel != null) {
                listModelSortingEnabled = listModel.getSortingEnabled();
            } else {
                listModelSortingEnabled = null;
            }
            updateLiveDataRegistration(4, listModelSortingEnabled);
            sortingEnabled = ViewDataBinding.safeUnbox(listModelSortingEnabled != null ? listModelSortingEnabled.getValue() : null);
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= sortingEnabled ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= sortingEnabled ? 1048576L : 524288L;
            }
            // With checkout enabled and no reset (0x1000), the list is hidden when sorting is off;
            // 4 is View.INVISIBLE and 0 is View.VISIBLE.
            sortingVisibility = (dirtyFlags & 0x1000L) != 0L && !sortingEnabled ? 4 : 0;
            if ((0x600L & dirtyFlags) != 0L) {
                sortingDisabled = !sortingEnabled;
                if ((dirtyFlags & 0x200L) != 0L) {
                    if (sortingDisabled) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                sortingDisabled = false;
            }
        } else {
            sortingEnabled = false;
            sortingVisibility = 0;
            sortingDisabled = false;
        }
        boolean filterEnabled;
        boolean filterDisabled;
        // 0x800000 and 0x10000 are set only on paths where sorting is on and checkout is off, the
        // only paths that need filter-enabled.
        if ((dirtyFlags & 0x810000L) != 0L) {
            LiveData<Boolean> listModelFilterEnabled;
            if (listModel != null) {
                listModelFilterEnabled = listModel.getFilterEnabled();
            } else {
                listModelFilterEnabled = null;
            }
            updateLiveDataRegistration(1, listModelFilterEnabled);
            filterEnabled = ViewDataBinding.safeUnbox(listModelFilterEnabled != null ? listModelFilterEnabled.getValue() : null);
            if ((0x800000L & dirtyFlags) != 0L) {
                filterDisabled = !filterEnabled;
            } else {
                filterDisabled = false;
            }
        } else {
            filterEnabled = false;
            filterDisabled = false;
        }
        long sortingFilterDirty = dirtyFlags & 0x800L;
        if (sortingFilterDirty != 0L) {
            // Under 0x800 (checkout off, no reset), this narrows filterEnabled to sorting and
            // filter both being on.
            if (!sortingEnabled) {
                filterEnabled = false;
            }
            if (sortingFilterDirty != 0L) {
                dirtyFlags |= filterEnabled ? 16384L : 8192L;
            }
        } else {
            filterEnabled = false;
        }
        long sortingDisabledDirty = dirtyFlags & 0x200L;
        if (sortingDisabledDirty != 0L) {
            // Under 0x200 (checkout has a value and is off), filterDisabled becomes true when
            // either sorting or filter is off.
            if (sortingDisabled) {
                filterDisabled = true;
            }
            if (sortingDisabledDirty != 0L) {
                if (filterDisabled) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            filterDisabled = false;
        }
        boolean cartSynced;
        boolean cartNotSynced;
        if ((dirtyFlags & 0x204000L) != 0L) {
            LiveData<Boolean> listModelCartSynced;
            if (listModel != null) {
                listModelCartSynced = listModel.getCartSynced();
            } else {
                listModelCartSynced = null;
            }
            updateLiveDataRegistration(3, listModelCartSynced);
            cartSynced = ViewDataBinding.safeUnbox(listModelCartSynced != null ? listModelCartSynced.getValue() : null);
            if ((dirtyFlags & 0x200000L) != 0L) {
                cartNotSynced = !cartSynced;
            } else {
                cartNotSynced = false;
            }
        } else {
            cartSynced = false;
            cartNotSynced = false;
        }
        long cartSyncedDirty = dirtyFlags & 0x800L;
        int cartSyncedVisibility;
        if (cartSyncedDirty != 0L) {
            // cartSynced ends as sorting, filter and cart all on, so this visibility is VISIBLE
            // only when all three hold; with sorting and filter on but the cart not synced it is 4
            // (View.INVISIBLE).
            if (!filterEnabled) {
                cartSynced = false;
            }
            if (cartSyncedDirty != 0L) {
                dirtyFlags |= cartSynced ? 262144L : 131072L;
            }
            if (!cartSynced) {
                cartSyncedVisibility = 4;
            } else {
                cartSyncedVisibility = 0;
            }
        } else {
            cartSyncedVisibility = 0;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            if (!filterDisabled) {
                // placeholderFlag ends as the negation of sorting, filter and cart all being on.
                placeholderFlag = cartNotSynced;
            }
        } else {
            placeholderFlag = false;
        }
        if ((dirtyFlags & 0x40000000L) != 0L) {
            // With checkout on, sortingDisabled keeps its value from above (sorting off); with
            // checkout off, it takes the wider placeholder condition.
            if (!checkoutEnabled) {
                sortingDisabled = placeholderFlag;
            }
        } else {
            sortingDisabled = false;
        }
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (!checkoutEnabled) {
                // Checkout on keeps the sorting-only visibility; checkout off uses the visibility
                // that needs sorting, filter and cart all on.
                sortingVisibility = cartSyncedVisibility;
            }
        } else {
            sortingVisibility = 0;
        }
        long itemListDirty = 0x7fL & dirtyFlags;
        if (itemListDirty != 0L) {
            // A required reset keeps the list at 4 (View.INVISIBLE), whatever the other flags are.
            if (!resetRequired) {
                itemListVisibility = sortingVisibility;
            }
        } else {
            itemListVisibility = 0;
        }
        long placeholderDirty = dirtyFlags & 0x7bL;
        // Worked case on a full rebind: checkout has the value false, sorting and filter are on,
        // and the cart is not synced, so placeholderFlag is true, showPlaceholder is true and the
        // three-layout list is drawn; a null checkout value gives false.
        boolean showPlaceholder = placeholderDirty != 0L && hasCheckoutEnabledValue ? sortingDisabled : false;
        if ((dirtyFlags & 0x64L) != 0L) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if (itemListDirty != 0L) {
            this.itemList.setVisibility(itemListVisibility);
        }
        if (placeholderDirty != 0L) {
            // The shimmer is rebuilt whenever any input except reset-required changed; only
            // showPlaceholder and placeholderLayouts vary, and the other arguments are constants.
            ViewBindingAdapters.bindShimmer(this.itemList, R.layout.placeholder_item_product, 4, 2, "24,0,24,0", "12,9,12,9", 164, -2,
                    1.0F, showPlaceholder, false, null, null, placeholderLayouts, null);
        }
        // The included loading binding runs its own pending bindings after this one's views are
        // updated.
        executeBindingsOn(viewLoadingBinding);
    }
}
