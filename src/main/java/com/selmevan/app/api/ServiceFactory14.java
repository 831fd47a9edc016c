/*
 * Yields a new UrlService per get(): built with the SelmevanService provider's value, then passed
 * with the RsaEncryptor provider's value to NetworkClientInjector.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory14 implements dagger.internal.Factory<UrlService> {
    /**
     * Only dereferenced inside get(), so creating the factory triggers no lookup.
     */
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory14(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory14 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory14(serviceProvider, networkProvider);
    }

    /**
     * Unlike get(), this leaves out the NetworkClientInjector step.
     */
    public static UrlService provideInstance(SelmevanService service) {
        return new UrlService(service);
    }

    @Override // javax.inject.Provider
    public UrlService get() {
        UrlService instance = provideInstance(serviceProvider.get());
        // Acts on the fresh instance, so it has to come after construction.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
