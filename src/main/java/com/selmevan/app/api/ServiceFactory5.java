/*
 * Builds DiscoverCategoryService objects: get() creates one from the SelmevanService provider,
 * then lets NetworkClientInjector apply the RsaEncryptor provider's value to it before returning.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory5 implements dagger.internal.Factory<DiscoverCategoryService> {
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    /**
     * Stored unresolved; get() calls it after the constructor step, once per call.
     */
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory5(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory5 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory5(serviceProvider, networkProvider);
    }

    /**
     * Stops after construction, leaving out the injector step that get() performs.
     */
    public static DiscoverCategoryService provideInstance(SelmevanService service) {
        return new DiscoverCategoryService(service);
    }

    @Override // javax.inject.Provider
    public DiscoverCategoryService get() {
        DiscoverCategoryService instance = provideInstance(serviceProvider.get());
        // Cannot move above the previous line, since it acts on the instance created there.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
