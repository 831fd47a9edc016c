/*
 * Produces a fresh PickupService on each get(): the SelmevanService from one provider goes into
 * the constructor, and the RsaEncryptor from the other is applied afterwards via
 * NetworkClientInjector.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory1 implements dagger.internal.Factory<PickupService> {
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    /**
     * Not called in the constructor; get() asks for a value each time, so whatever this provider
     * returns on that call is what the instance receives.
     */
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory1(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory1 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory1(serviceProvider, networkProvider);
    }

    /**
     * Returns the constructed object without the encryptor step that get() adds.
     */
    public static PickupService provideInstance(SelmevanService service) {
        return new PickupService(service);
    }

    @Override // javax.inject.Provider
    public PickupService get() {
        PickupService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
