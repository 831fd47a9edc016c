package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory13 implements l.a.d<GooglePayService> {
    private final n.a.a<SelmevanService> serviceProvider;
    private final n.a.a<RsaEncryptor> networkProvider;

    public ServiceFactory13(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory13 create(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        return new ServiceFactory13(serviceProvider, networkProvider);
    }

    /**
     * Construction only; the network client is unset until get() injects it.
     */
    public static GooglePayService provideInstance(SelmevanService service) {
        return new GooglePayService(service);
    }

    @Override // n.a.a
    public GooglePayService get() {
        // A fresh instance per call, injected with the encryptor before return; calls never share
        // an instance.
        GooglePayService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
