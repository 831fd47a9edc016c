/*
 * Binds the payment method screen to a CheckoutPaymentViewModel, showing or hiding an included
 * loading layout and an error view from two Boolean LiveData on that model. setData or setVariable
 * stores the model and sets a dirty bit, and requestRebind later leads to executeBindings. That
 * pass reads the model, subscribes to its LiveData and sets visibility on only the views whose
 * bits are set. LiveData changes come back through onFieldChange under local ids 0 and 1. The
 * included loading binding is invalidated, queried, given the lifecycle owner and executed along
 * with this one.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel;

public class PaymentMethodBinding2 extends ListToolbarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the loading LiveData changed, 2 the payment success LiveData, 4 a new model and
     * 8 a full invalidation. Bits 16 to 128 only record which branch executeBindings took.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final EmptyViewBinding2 loadingView;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included view_loading layout sits at slot 2 under the root at slot 0, so mapBindings
        // returns its EmptyViewBinding2 in bindings[2].
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{2}, new int[]{R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.payment_method_list, 4);
    }

    public PaymentMethodBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding2(DataBindingComponent component, View localView, Object[] bindings) {
        // The 2 passed up is the number of observed local fields, matching the two ids used with
        // updateLiveDataRegistration.
        super(component, localView, 2, (NetworkConnectionErrorView) bindings[1], (RecyclerView) bindings[4], (Toolbar) bindings[3]);
        this.loadingView = (EmptyViewBinding2) bindings[2];
        setContainedBinding(this.loadingView);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        setRootTag(localView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (13, 14 and 15) contains bit 8, so this one bit
            // makes the next pass rebind both views.
            this.mDirtyFlags = 8;
        }
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 537 is recognised. Any other id returns false and leaves the binding unchanged.
        if (537 != variableId) {
            return false;
        }
        setData((CheckoutPaymentViewModel) variable);
        return true;
    }

    @Override
    public void setData(@Nullable CheckoutPaymentViewModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new model reloads both LiveData sources and
            // rebinds both views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 was registered for the loading LiveData and id 1 for the payment success
        // LiveData; any other id is ignored.
        if (localFieldId == 0) {
            return onSubmitLoadingChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onPaymentSuccessChanged((MutableLiveData) object, fieldId);
    }

    private boolean onSubmitLoadingChanged(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onPaymentSuccessChanged(MutableLiveData<Boolean> paymentSuccess, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    // Rebinds only the views whose dirty bits are set.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckoutPaymentViewModel checkoutPaymentViewModel = this.data;
        int loadingVisibility;
        int errorVisibility;
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 covers bits 1, 4 and 8. After only a payment success change the flags are 2,
            // so 2 & 13 is 0 and the loading view is left untouched.
            long loadingDirty = dirtyFlags & 13;
            if (loadingDirty != 0) {
                LiveData loadingData;
                if (checkoutPaymentViewModel != null) {
                    loadingData = checkoutPaymentViewModel.getLoading();
                } else {
                    loadingData = null;
                }
                // Registering under local id 0 routes later value changes to
                // onSubmitLoadingChanged. With a null model the LiveData is null, and the previous
                // registration is dropped.
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a null LiveData or a null value into false, which hides the
                // loading view.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= loading ? 128 : 64;
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // Mask 14 covers bits 2, 4 and 8, the payment success counterpart of the loading mask.
            long successDirty = dirtyFlags & 14;
            if (successDirty != 0) {
                LiveData successData;
                if (checkoutPaymentViewModel != null) {
                    successData = checkoutPaymentViewModel.getPaymentSuccess();
                } else {
                    successData = null;
                }
                updateLiveDataRegistration(1, successData);
                boolean paymentSuccess = ViewDataBinding.safeUnbox(successData != null ? (Boolean) successData.getValue() : null);
                if (successDirty != 0) {
                    dirtyFlags |= paymentSuccess ? 32 : 16;
                }
                // The error view is shown only while getPaymentSuccess holds true.
                errorVisibility = paymentSuccess ? View.VISIBLE : View.GONE;
            } else {
                errorVisibility = View.VISIBLE;
            }
        } else {
            loadingVisibility = View.VISIBLE;
            errorVisibility = View.VISIBLE;
        }
        // Visibility is written only under the same masks used to compute it, so the VISIBLE
        // defaults from skipped branches never reach a view.
        if ((dirtyFlags & 13) != 0) {
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 14) != 0) {
            this.errorView.setVisibility(errorVisibility);
        }
        ViewDataBinding.executeBindingsOn(this.loadingView);
    }
}
