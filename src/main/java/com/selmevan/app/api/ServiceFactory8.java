/*
 * Makes SuperMondayService objects: get() calls the constructor with the SelmevanService
 * provider's value, then NetworkClientInjector applies the RsaEncryptor provider's value to the
 * result.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory8 implements dagger.internal.Factory<SuperMondayService> {
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    /**
     * Resolved on every get(), after the instance has been built.
     */
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory8(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Same as calling the constructor; neither provider is resolved here.
     */
    public static ServiceFactory8 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory8(serviceProvider, networkProvider);
    }

    /**
     * Construction step alone, without the encryptor.
     */
    public static SuperMondayService provideInstance(SelmevanService service) {
        return new SuperMondayService(service);
    }

    @Override // javax.inject.Provider
    public SuperMondayService get() {
        SuperMondayService instance = provideInstance(serviceProvider.get());
        // Works on the instance from the previous line; that same object is returned next.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
