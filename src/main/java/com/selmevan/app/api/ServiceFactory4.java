package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory4 implements l.a.d<SessionService> {
    private final n.a.a<SelmevanService> serviceProvider;
    private final n.a.a<RsaEncryptor> networkProvider;

    public ServiceFactory4(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory4 create(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        return new ServiceFactory4(serviceProvider, networkProvider);
    }

    /**
     * Bare construction; the returned service still lacks the network client set in get().
     */
    public static SessionService provideInstance(SelmevanService service) {
        return new SessionService(service);
    }

    @Override // n.a.a
    public SessionService get() {
        // A fresh instance each call; the client is injected before it is returned, so callers of
        // get() never see it half set up.
        SessionService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
