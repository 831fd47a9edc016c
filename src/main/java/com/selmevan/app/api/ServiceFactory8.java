package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory8 implements l.a.d<SuperMondayService> {
    private final n.a.a<SelmevanService> serviceProvider;
    private final n.a.a<RsaEncryptor> networkProvider;

    public ServiceFactory8(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory8 create(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        return new ServiceFactory8(serviceProvider, networkProvider);
    }

    /**
     * Returns the service before any network client is set; get() completes it.
     */
    public static SuperMondayService provideInstance(SelmevanService service) {
        return new SuperMondayService(service);
    }

    @Override // n.a.a
    public SuperMondayService get() {
        // A new instance per call; both dependencies are fetched anew each time and the client is
        // injected before return.
        SuperMondayService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
