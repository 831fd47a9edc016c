package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory11 implements l.a.d<ProductService2> {
    private final n.a.a<SelmevanService> serviceProvider;
    private final n.a.a<RsaEncryptor> networkProvider;

    public ServiceFactory11(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory11 create(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        return new ServiceFactory11(serviceProvider, networkProvider);
    }

    /**
     * Only builds the service; the network client is added in get().
     */
    public static ProductService2 provideInstance(SelmevanService service) {
        return new ProductService2(service);
    }

    @Override // n.a.a
    public ProductService2 get() {
        // Each call returns a new, fully injected instance; injection must follow construction and
        // precede the return.
        ProductService2 instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
