/*
 * Binds a layout of a toolbar, a recycler list, a rounded action button and an included loading
 * view to a CheckoutViewModel, and shows or hides the loading view and the list from the model's
 * loading LiveData. The setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * bits are set. The included loading binding is invalidated, checked for pending work, rebound and
 * given the lifecycle owner along with this binding, so the two stay in step.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;
import com.selmevan.app.order.summary.CheckoutViewModel;

@SuppressWarnings("unchecked")
public class BottomButtonLayoutBinding extends RoundCornerButtonRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 7 bound slots, and the loading layout included directly under the
        // root (slot 0) goes into slot 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {3},
            new int[] { R.layout.view_loading});
        // Views that have ids but no bound expressions go into slots 4 to 6, which the constructor
        // passes to the superclass as the toolbar, the title and the button container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.bottom_button_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @Nullable
    private final EmptyViewBinding2 loadingBinding;

    public BottomButtonLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 7-element array whose indexes match the slot
        // numbers above, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding can observe, matching the local field
        // ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Bound views carry layout tags that mapBindings used to find them, and each tag is
        // cleared once the reference is stored.
        this.actionButton.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.loadingBinding = (EmptyViewBinding2) bindings[3];
        // Registering the included loading binding as contained ties its rebinds to this
        // binding's.
        setContainedBinding(this.loadingBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This call comes last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is assigned, not ORed, and it passes every mask in executeBindings. For
                // example, 0x10 & 0x15 = 0x10, so a full invalidation rebinds the button text and
                // both visibility branches.
                mDirtyFlags = 0x10L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts, so the method returns true if
        // either binding still has changes to apply.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 537 and 194 are accepted, and any other id returns false so the caller
        // can tell it was ignored.
        if (537 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else if (194 == variableId) {
            setButtonEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
        // Bit 0x4 marks the model as changed, notifyPropertyChanged reports id 537 to this
        // binding's listeners, and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    public void setButtonEnabled(@Nullable java.lang.Boolean ButtonEnabled) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration (0 or 1), and any
        // other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onButtonEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, sets bit 0x1, and returning true tells the
     * base class a rebind is needed.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> LoadingVar, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 works like slot 0 but sets bit 0x2, which only the 0x16 branch and the list's
     * visibility react to.
     */
    private boolean onButtonEnabledChanged(MutableLiveData<Boolean> ButtonEnabledVar, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVISIBLEGONE = View.VISIBLE;
        boolean viewModelLoadingBoolean = false;
        LiveData<Boolean> viewModelLoading = null;
        CheckoutViewModel viewModel = this.mViewModel;
        int viewModelLoadingGONERecyclerViewVISIBLE = View.VISIBLE;

        // 0x17 combines the loading slot (0x1), the second slot (0x2), the model (0x4) and full
        // invalidation (0x10), and any one of them causes the loading value to be read.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 leaves out bit 0x2. For example, a slot-0 change gives 0x1 & 0x15 = 0x1, so the
            // loading view's visibility is recomputed.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering in slot 0 routes later changes to onLoadingChanged, and passing
                    // null when there is no model drops any earlier observation.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read ViewDataBinding.safeUnbox(viewModel.loading)
                    viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelLoadingBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.loading) ? View.VISIBLE : View.GONE
                    viewModelLoadingVISIBLEGONE = ((viewModelLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // If there is no model or the value is null, safeUnbox gives false, so the list ends
            // up VISIBLE while the loading view above ends up GONE.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    // read ViewDataBinding.safeUnbox(viewModel.loading)
                    viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelLoadingBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.loading) ? View.GONE : View.VISIBLE
                    viewModelLoadingGONERecyclerViewVISIBLE = ((viewModelLoadingBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Only invalidateAll sets 0x10, so the button is bound with its text resource once per
        // full invalidation and not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

                com.selmevan.app.helper.ViewBindingAdapters.bindRoundCornerButton(this.actionButton, this.actionButton.getResources().getString(R.string.change_delivery_timeslot_bottom_button), true, false, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.loadingBinding.getRoot().setVisibility(viewModelLoadingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.recyclerView.setVisibility(viewModelLoadingGONERecyclerViewVISIBLE);
        }
        // The included loading layout is rebound after this binding has set its root's visibility.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the included binding so its own LiveData observations follow the
        // same lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
