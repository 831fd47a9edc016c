/*
 * Creates SessionService objects in get(), first through the constructor with the SelmevanService
 * provider's value, then through NetworkClientInjector with the RsaEncryptor provider's value.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory4 implements dagger.internal.Factory<SessionService> {
    /**
     * Asked for a value on each get(), so a new SelmevanService lookup happens per created
     * SessionService.
     */
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory4(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory4 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory4(serviceProvider, networkProvider);
    }

    /**
     * Returns an instance that the NetworkClientInjector step has not touched.
     */
    public static SessionService provideInstance(SelmevanService service) {
        return new SessionService(service);
    }

    @Override // javax.inject.Provider
    public SessionService get() {
        // A new SessionService results from every call.
        SessionService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
