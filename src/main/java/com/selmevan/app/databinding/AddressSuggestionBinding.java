/*
 * Binds an address-suggestion layout that holds five included placeholder bindings, and shows or
 * hides its suggestion container from one nullable Boolean footer flag. Setting the flag marks a
 * dirty bit and schedules a rebind. executeBindings later reads and clears the bits under the
 * instance lock, applies the visibility, and then runs each included binding. Invalidation,
 * pending-binding checks and the lifecycle owner are passed on to the same five child bindings. A
 * child with pending work therefore keeps the whole layout pending.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class AddressSuggestionBinding extends AddressSuggestionFooterBinding {

    /**
     * Inside the view at binding slot 1, the five placeholder layouts fill slots 2 through 6 of
     * the array that mapBindings builds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id rather than by binding tag, land in slots 7, 8 and 9,
     * and are handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_address_suggestion_placeholder", "view_address_suggestion_placeholder", "view_address_suggestion_placeholder", "view_address_suggestion_placeholder", "view_address_suggestion_placeholder"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.view_address_suggestion_placeholder,
                R.layout.view_address_suggestion_placeholder,
                R.layout.view_address_suggestion_placeholder,
                R.layout.view_address_suggestion_placeholder,
                R.layout.view_address_suggestion_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.underline, 7);
        sViewsWithIds.put(R.id.search_by_map_text_view_container, 8);
        sViewsWithIds.put(R.id.search_by_map_text_view, 9);
    }
    /**
     * Bits of pending work: 0x1 is a change reported by the observed placeholder, 0x2 a new
     * showFooter value and 0x4 a full invalidate. The field starts as all ones until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout addressContainer;
    @NonNull
    private final android.widget.LinearLayout suggestionContainer;
    @Nullable
    private final com.selmevan.app.databinding.EmptyDualImageBinding firstPlaceholder;
    @Nullable
    private final com.selmevan.app.databinding.EmptyDualImageBinding secondPlaceholder;
    @Nullable
    private final com.selmevan.app.databinding.EmptyDualImageBinding thirdPlaceholder;
    @Nullable
    private final com.selmevan.app.databinding.EmptyDualImageBinding fourthPlaceholder;

    public AddressSuggestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, indexed as in sIncludes and
        // sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressSuggestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Its slot 0 is the included binding in
        // bindings[2], whose changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9], (android.widget.LinearLayout) bindings[8], (android.view.View) bindings[7], (com.selmevan.app.databinding.EmptyDualImageBinding) bindings[2]
            );
        this.addressContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.addressContainer.setTag(null);
        this.suggestionContainer = (android.widget.LinearLayout) bindings[1];
        this.suggestionContainer.setTag(null);
        this.firstPlaceholder = (com.selmevan.app.databinding.EmptyDualImageBinding) bindings[3];
        // Each placeholder is registered as contained by this binding, so its pending bindings are
        // run from this parent's pass.
        setContainedBinding(this.firstPlaceholder);
        this.secondPlaceholder = (com.selmevan.app.databinding.EmptyDualImageBinding) bindings[4];
        setContainedBinding(this.secondPlaceholder);
        this.thirdPlaceholder = (com.selmevan.app.databinding.EmptyDualImageBinding) bindings[5];
        setContainedBinding(this.thirdPlaceholder);
        this.fourthPlaceholder = (com.selmevan.app.databinding.EmptyDualImageBinding) bindings[6];
        setContainedBinding(this.fourthPlaceholder);
        setContainedBinding(this.emptyDualImage);
        setRootTag(root);
        // This must run last, once every field is assigned. It sets the full-invalidate bit so
        // that the first pass applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, because a full invalidate covers any bit
                // that is already pending.
                mDirtyFlags = 0x4L;
        }
        emptyDualImage.invalidateAll();
        firstPlaceholder.invalidateAll();
        secondPlaceholder.invalidateAll();
        thirdPlaceholder.invalidateAll();
        fourthPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock. After that, any child with
            // pending work also makes this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDualImage.hasPendingBindings()) {
            return true;
        }
        if (firstPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (secondPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (thirdPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (fourthPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 220 is the id that setShowFooter passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable was not handled.
        if (220 == variableId) {
            setShowFooter((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFooter(@Nullable Boolean ShowFooter) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.showFooter = ShowFooter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyDualImage.setLifecycleOwner(lifecycleOwner);
        firstPlaceholder.setLifecycleOwner(lifecycleOwner);
        secondPlaceholder.setLifecycleOwner(lifecycleOwner);
        thirdPlaceholder.setLifecycleOwner(lifecycleOwner);
        fourthPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the placeholder passed to the superclass, is observed. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onPlaceholderFieldChange((com.selmevan.app.databinding.EmptyDualImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPlaceholderFieldChange(com.selmevan.app.databinding.EmptyDualImageBinding Placeholder, int fieldId) {
        // A fieldId of 0 means the whole placeholder object changed. Only that case sets 0x1,
        // which triggers a pass but matches none of this class's own view updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setter that runs during
            // this pass therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showFooter = this.showFooter;
        int VISIBLEViewINVISIBLEViewGONE = View.VISIBLE;

        // The 0x6 mask matches a new showFooter or a full invalidate. A change from the
        // placeholder alone (0x1) skips the visibility update.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so a flag that was never set hides the container:
            // null becomes false, which gives View.GONE.
            boolean showFooterBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showFooter);
            if((dirtyFlags & 0x6L) != 0) {
                if(showFooterBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The suggestion list is only shown when showFooter is true
            VISIBLEViewINVISIBLEViewGONE = (showFooterBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.suggestionContainer.setVisibility(VISIBLEViewINVISIBLEViewGONE);
        }
        // The children bind after this view's own update has been applied.
        executeBindingsOn(this.emptyDualImage);
        executeBindingsOn(this.firstPlaceholder);
        executeBindingsOn(this.secondPlaceholder);
        executeBindingsOn(this.thirdPlaceholder);
        executeBindingsOn(this.fourthPlaceholder);
    }
}
