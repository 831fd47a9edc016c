/*
 * Creates PaymentGatewayService instances in two steps inside get(): construct with the
 * SelmevanService provider's value, then attach the RsaEncryptor provider's value through
 * NetworkClientInjector.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory10 implements dagger.internal.Factory<PaymentGatewayService> {
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory10(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Equivalent to the constructor; it only stores the two providers and resolves neither.
     */
    public static ServiceFactory10 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory10(serviceProvider, networkProvider);
    }

    public static PaymentGatewayService provideInstance(SelmevanService service) {
        return new PaymentGatewayService(service);
    }

    @Override // javax.inject.Provider
    public PaymentGatewayService get() {
        PaymentGatewayService instance = provideInstance(serviceProvider.get());
        // The injector needs the instance to exist, so this call comes after provideInstance; the
        // same object is then returned.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
