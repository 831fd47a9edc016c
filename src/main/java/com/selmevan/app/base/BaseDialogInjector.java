/*
 * Stores the view-model factory and the product-actions helper into a BaseBindingFragment. Every
 * receiver type here is BaseBindingFragment, not a dialog type.
 */
package com.selmevan.app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selmevan.app.helper.ProductActionsHelper;

/**
 * Assigns injected dependencies to the fields of a {@link BaseBindingFragment}.
 */
public final class BaseDialogInjector {

    /**
     * Generic over the binding type so that one helper serves every BaseBindingFragment subclass.
     */
    public static <VB extends ViewDataBinding> void injectViewModelFactory(BaseBindingFragment<VB> receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.viewModelFactory = viewModelFactory;
    }

    public static <VB extends ViewDataBinding> void injectProductActionsHelper(BaseBindingFragment<VB> receiver, ProductActionsHelper productActionsHelper) {
        receiver.productActionsHelper = productActionsHelper;
    }
}
