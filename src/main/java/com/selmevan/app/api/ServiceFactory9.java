package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory9 implements l.a.d<FlashSaleDealService> {
    private final n.a.a<SelmevanService> serviceProvider;
    private final n.a.a<RsaEncryptor> networkProvider;

    public ServiceFactory9(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory9 create(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        return new ServiceFactory9(serviceProvider, networkProvider);
    }

    /**
     * Bare construction; direct callers get the service without its network client.
     */
    public static FlashSaleDealService provideInstance(SelmevanService service) {
        return new FlashSaleDealService(service);
    }

    @Override // n.a.a
    public FlashSaleDealService get() {
        // Each call builds and injects a separate instance; nothing is cached, so repeated calls
        // return different objects.
        FlashSaleDealService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
