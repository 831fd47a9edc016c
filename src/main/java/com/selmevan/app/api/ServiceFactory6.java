/*
 * Provides FeaturedDiscoverService objects: each get() constructs one with the SelmevanService
 * provider's value and then passes it and the RsaEncryptor provider's value to
 * NetworkClientInjector.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory6 implements dagger.internal.Factory<FeaturedDiscoverService> {
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory6(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Only stores the two providers; no dependency is requested until get().
     */
    public static ServiceFactory6 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory6(serviceProvider, networkProvider);
    }

    /**
     * Constructor wrapper without the injector step.
     */
    public static FeaturedDiscoverService provideInstance(SelmevanService service) {
        return new FeaturedDiscoverService(service);
    }

    @Override // javax.inject.Provider
    public FeaturedDiscoverService get() {
        // Both providers are consulted per call, and this class reuses nothing between calls.
        FeaturedDiscoverService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
