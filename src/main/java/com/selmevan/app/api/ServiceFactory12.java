/*
 * Supplies DataTeamTrackingService objects, each created in get() from the SelmevanService
 * provider and then completed by NetworkClientInjector with the RsaEncryptor provider's value.
 */
package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory12 implements dagger.internal.Factory<DataTeamTrackingService> {
    private final javax.inject.Provider<SelmevanService> serviceProvider;
    /**
     * Kept as a provider rather than a value, so a new lookup happens on each get().
     */
    private final javax.inject.Provider<RsaEncryptor> networkProvider;

    public ServiceFactory12(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory12 create(javax.inject.Provider<SelmevanService> serviceProvider, javax.inject.Provider<RsaEncryptor> networkProvider) {
        return new ServiceFactory12(serviceProvider, networkProvider);
    }

    /**
     * Builds without the injector step; get() adds that step, so the two paths return differently
     * prepared objects.
     */
    public static DataTeamTrackingService provideInstance(SelmevanService service) {
        return new DataTeamTrackingService(service);
    }

    @Override // javax.inject.Provider
    public DataTeamTrackingService get() {
        DataTeamTrackingService instance = provideInstance(serviceProvider.get());
        // Runs on the just-built instance, so it cannot precede provideInstance.
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
