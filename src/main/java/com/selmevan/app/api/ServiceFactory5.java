package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory5 implements l.a.d<DiscoverCategoryService> {
    private final n.a.a<SelmevanService> serviceProvider;
    private final n.a.a<RsaEncryptor> networkProvider;

    public ServiceFactory5(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory5 create(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        return new ServiceFactory5(serviceProvider, networkProvider);
    }

    /**
     * Creates the service without the network client; use get() for an injected instance.
     */
    public static DiscoverCategoryService provideInstance(SelmevanService service) {
        return new DiscoverCategoryService(service);
    }

    @Override // n.a.a
    public DiscoverCategoryService get() {
        // Each call returns a distinct instance; the encryptor supplier is read once per call,
        // after the service is built.
        DiscoverCategoryService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
