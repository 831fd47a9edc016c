/*
 * Produces CheckoutService objects for injection; get() constructs each one from the
 * SelmevanService provider and then hands it, with the RsaEncryptor provider's value, to
 * NetworkClientInjector.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory2 implements dagger.internal.Factory<CheckoutService> {
    /**
     * Both providers are called inside get() every time, never in the constructor.
     */
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory2(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory2 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory2(serviceProvider, networkProvider);
    }

    /**
     * A CheckoutService from here has not been through NetworkClientInjector.
     */
    public static CheckoutService provideInstance(SelmevanService service) {
        return new CheckoutService(service);
    }

    @Override // javax.inject.Provider
    public CheckoutService get() {
        CheckoutService instance = provideInstance(serviceProvider.get());
        // Applies the second dependency after the constructor's, then the same instance is
        // returned.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
