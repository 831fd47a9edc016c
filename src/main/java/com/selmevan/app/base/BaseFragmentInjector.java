/*
 * Writes the injected view-model factory and product-actions helper into the fields of a
 * BaseFragment.
 */
package com.selmevan.app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selmevan.app.helper.ProductActionsHelper;

/**
 * Assigns injected dependencies to the fields of a {@link BaseFragment}.
 */
public final class BaseFragmentInjector {

    /**
     * The factory lands in the field named factory, unlike the other injectors, which use
     * viewModelFactory.
     */
    public static <VB extends ViewDataBinding> void injectViewModelFactory(BaseFragment<VB> receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.factory = viewModelFactory;
    }

    /**
     * The method name keeps the m prefix of its target field, mProductActionsHelper.
     */
    public static <VB extends ViewDataBinding> void injectMProductActionsHelper(BaseFragment<VB> receiver, ProductActionsHelper productActionsHelper) {
        receiver.mProductActionsHelper = productActionsHelper;
    }
}
