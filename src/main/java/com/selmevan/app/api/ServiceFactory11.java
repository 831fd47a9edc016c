/*
 * Builds ProductService2 objects: get() passes the SelmevanService provider's value to the
 * constructor, then gives the new object the RsaEncryptor provider's value via
 * NetworkClientInjector.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory11 implements dagger.internal.Factory<ProductService2> {
    /**
     * Read once per get() call; this class keeps no resolved value.
     */
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory11(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory11 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory11(serviceProvider, networkProvider);
    }

    /**
     * Constructor step only; callers using it directly get a ProductService2 that has not passed
     * through NetworkClientInjector.
     */
    public static ProductService2 provideInstance(SelmevanService service) {
        return new ProductService2(service);
    }

    @Override // javax.inject.Provider
    public ProductService2 get() {
        // Each call constructs a new object rather than reusing one.
        ProductService2 instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
