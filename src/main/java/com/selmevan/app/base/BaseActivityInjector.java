/*
 * Static helpers that write each injected dependency straight into a field of the given
 * BaseActivity. The caller supplies both the receiver and the value. The methods neither read nor
 * check what they store, so a field keeps whatever was passed last, including null. The setters
 * have no ordering between them.
 */
package com.selmevan.app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selmevan.app.helper.NotificationPermissionHelper;
import com.selmevan.app.helper.ProductActionsHelper;
import com.selmevan.app.helper.RxEventBus;
import com.selmevan.app.helper.network.ApiErrorMapper;
import com.selmevan.app.model.PushSnackBarHolder;

/**
 * Assigns injected dependencies to the fields of a {@link BaseActivity}.
 */
public final class BaseActivityInjector {

    public static <VB extends ViewDataBinding> void injectViewModelFactory(BaseActivity<VB> receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.viewModelFactory = viewModelFactory;
    }

    public static <VB extends ViewDataBinding> void injectBus(BaseActivity<VB> receiver, RxEventBus bus) {
        receiver.bus = bus;
    }

    /**
     * The PushSnackBarHolder goes into the field named currentSnackProgressBarStatus, so the field
     * name does not match its type.
     */
    public static <VB extends ViewDataBinding> void injectCurrentSnackProgressBarStatus(BaseActivity<VB> receiver, PushSnackBarHolder currentSnackProgressBarStatus) {
        receiver.currentSnackProgressBarStatus = currentSnackProgressBarStatus;
    }

    public static <VB extends ViewDataBinding> void injectProductActionsHelper(BaseActivity<VB> receiver, ProductActionsHelper productActionsHelper) {
        receiver.productActionsHelper = productActionsHelper;
    }

    /**
     * The method name and the field say request popup, but the value stored is a
     * NotificationPermissionHelper.
     */
    public static <VB extends ViewDataBinding> void injectRequestPushNotiPopupHelper(BaseActivity<VB> receiver, NotificationPermissionHelper notificationPermissionHelper) {
        receiver.requestPushNotiPopupHelper = notificationPermissionHelper;
    }

    /**
     * The ApiErrorMapper argument is stored in networkErrorHandler, so search for that field name,
     * not the type, when tracing its use.
     */
    public static <VB extends ViewDataBinding> void injectNetworkErrorHandler(BaseActivity<VB> receiver, ApiErrorMapper errorHandler) {
        receiver.networkErrorHandler = errorHandler;
    }
}
