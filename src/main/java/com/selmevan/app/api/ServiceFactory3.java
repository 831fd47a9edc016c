package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory3 implements l.a.d<AtomePaymentService> {
    private final n.a.a<SelmevanService> serviceProvider;
    private final n.a.a<RsaEncryptor> networkProvider;

    public ServiceFactory3(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory3 create(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        return new ServiceFactory3(serviceProvider, networkProvider);
    }

    /**
     * Returns the service without its network client, which only get() sets.
     */
    public static AtomePaymentService provideInstance(SelmevanService service) {
        return new AtomePaymentService(service);
    }

    @Override // n.a.a
    public AtomePaymentService get() {
        // No caching here: each call constructs a new instance and fetches both dependencies again
        // before injecting the client.
        AtomePaymentService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
