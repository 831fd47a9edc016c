/*
 * Makes GooglePayService objects: construction takes the SelmevanService provider's value, and
 * NetworkClientInjector then applies the RsaEncryptor provider's value before get() returns.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory13 implements dagger.internal.Factory<GooglePayService> {
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory13(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Static entry point mirroring the constructor; neither provider is called here.
     */
    public static ServiceFactory13 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory13(serviceProvider, networkProvider);
    }

    /**
     * No encryptor is attached on this path.
     */
    public static GooglePayService provideInstance(SelmevanService service) {
        return new GooglePayService(service);
    }

    @Override // javax.inject.Provider
    public GooglePayService get() {
        // The SelmevanService provider is asked first, then the RsaEncryptor provider on the next
        // line, once each per get().
        GooglePayService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
