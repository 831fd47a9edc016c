/*
 * Binds a coordinator layout with a toolbar, a title, a list and an included loading view to a
 * RankDetailViewModel held as categoryState, and swaps the list and the loading view from its
 * submitting LiveData. While submitting is true the list is gone and the loading view visible, and
 * otherwise the reverse applies, including when there is no model or no value. Dirty bits set by
 * the setter, the LiveData callback and invalidateAll are used up in executeBindings, which then
 * rebinds the included loading binding.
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
import com.selmevan.app.viewmodel.RankDetailViewModel;

@SuppressWarnings("unchecked")
public class PageLayoutBinding extends ProductRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots, and the loading layout included inside the RelativeLayout at slot 1
        // goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {3},
            new int[] { R.layout.view_loading});
        // The toolbar and the title are matched by id into slots 4 and 5 and passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @Nullable
    private final EmptyViewBinding2 loadingBinding;

    public PageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the submitting LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.loadingBinding = (EmptyViewBinding2) bindings[3];
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes mask 0x7, so a full invalidation sets both visibilities.
                mDirtyFlags = 0x4L;
        }
        // The included loading binding is invalidated as well, so its own bindings also run again.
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
        // Pending work in the included binding also makes this method return true.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (537 == variableId) {
            // Only id 537 is accepted, and it is routed to setCategoryState.
            setCategoryState((RankDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryState(@Nullable RankDetailViewModel CategoryState) {
        this.categoryState = CategoryState;
        synchronized(this) {
            // Bit 0x2 marks the model as changed before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so every other local id returns false.
                return onSubmittingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, sets bit 0x1 and asks for a rebind.
     */
    private boolean onSubmittingChanged(MutableLiveData<Boolean> SubmittingVar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass causes another pass.
            mDirtyFlags = 0;
        }
        int loadingVSVisibleGone = View.VISIBLE;
        RankDetailViewModel categoryState = this.categoryState;
        LiveData<Boolean> categoryStateSubmitting = null;
        int loadingVSGoneVisible = View.VISIBLE;

        // 0x7 combines submitting (0x1), categoryState (0x2) and invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if (categoryState != null) {
                // read categoryState.submitting
                categoryStateSubmitting = categoryState.getSubmitting();
            }
            // Registering in slot 0 routes later submitting changes to onSubmittingChanged, and
            // null drops the earlier observation.
            updateLiveDataRegistration(0, categoryStateSubmitting);


            // read ViewDataBinding.safeUnbox(categoryState.submitting)
            boolean categoryStateLoadingBoolean = ViewDataBinding.safeUnbox(categoryStateSubmitting != null ? categoryStateSubmitting.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(categoryStateLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(categoryState.submitting) ? View.GONE : View.VISIBLE
                loadingVSVisibleGone = ((categoryStateLoadingBoolean) ? (View.GONE) : (View.VISIBLE));
                // read ViewDataBinding.safeUnbox(categoryState.submitting) ? View.VISIBLE : View.GONE
                loadingVSGoneVisible = ((categoryStateLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // Both views are set in the same branch, so they always show opposite visibility. For
        // example, submitting true gives a GONE list and a VISIBLE loading root.
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerView.setVisibility(loadingVSVisibleGone);
            this.loadingBinding.getRoot().setVisibility(loadingVSGoneVisible);
        }
        // The included loading binding is rebound after its root's visibility has been set.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so its LiveData observations follow
        // the same lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
