/*
 * Produces FlashSaleDealService objects: get() constructs each from the SelmevanService provider's
 * value, then hands it with the RsaEncryptor provider's value to NetworkClientInjector.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory9 implements dagger.internal.Factory<FlashSaleDealService> {
    /**
     * Not called at construction; each get() requests a value from it.
     */
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory9(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory9 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory9(serviceProvider, networkProvider);
    }

    /**
     * Builds without the injector step that get() runs.
     */
    public static FlashSaleDealService provideInstance(SelmevanService service) {
        return new FlashSaleDealService(service);
    }

    @Override // javax.inject.Provider
    public FlashSaleDealService get() {
        // A separate instance is created on every call.
        FlashSaleDealService instance = provideInstance(serviceProvider.get());
        // Follows construction because it needs the instance to exist.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
