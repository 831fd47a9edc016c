/*
 * Supplies OrderApi objects: get() builds one from the SelmevanService provider's value, then
 * passes it with the RsaEncryptor provider's value to NetworkClientInjector before returning it.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory0 implements dagger.internal.Factory<OrderApi> {
    /**
     * Held unresolved; both providers are queried on every get(), not when the factory is built.
     */
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory0(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory0 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory0(serviceProvider, networkProvider);
    }

    /**
     * Covers construction only; an OrderApi made here skips the NetworkClientInjector step.
     */
    public static OrderApi provideInstance(SelmevanService service) {
        return new OrderApi(service);
    }

    @Override // javax.inject.Provider
    public OrderApi get() {
        OrderApi instance = provideInstance(serviceProvider.get());
        // Must follow construction, since it acts on the instance just created.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
