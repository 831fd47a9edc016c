/*
 * Supplies AtomePaymentService objects: get() builds each from the SelmevanService provider's
 * value, then NetworkClientInjector receives it along with the RsaEncryptor provider's value.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory3 implements dagger.internal.Factory<AtomePaymentService> {
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    /**
     * Held without being called; each get() asks it anew.
     */
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory3(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Equivalent to calling the constructor; it stores the providers and resolves neither.
     */
    public static ServiceFactory3 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory3(serviceProvider, networkProvider);
    }

    /**
     * Construction only; the encryptor step happens in get().
     */
    public static AtomePaymentService provideInstance(SelmevanService service) {
        return new AtomePaymentService(service);
    }

    @Override // javax.inject.Provider
    public AtomePaymentService get() {
        AtomePaymentService instance = provideInstance(serviceProvider.get());
        // Needs an existing instance, which is why it follows provideInstance.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
