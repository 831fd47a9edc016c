/*
 * Supplies CoDPaymentService objects: get() constructs each with the SelmevanService provider's
 * value and finishes it through NetworkClientInjector with the RsaEncryptor provider's value.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory7 implements dagger.internal.Factory<CoDPaymentService> {
    /**
     * Asked for a value only inside get(), never at factory creation.
     */
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory7(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory7 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory7(serviceProvider, networkProvider);
    }

    /**
     * Leaves out NetworkClientInjector, so the returned object lacks what get() applies
     * afterwards.
     */
    public static CoDPaymentService provideInstance(SelmevanService service) {
        return new CoDPaymentService(service);
    }

    @Override // javax.inject.Provider
    public CoDPaymentService get() {
        CoDPaymentService instance = provideInstance(serviceProvider.get());
        // Order matters: injection needs the object from the line above.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
