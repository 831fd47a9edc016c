package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;
import com.selmevan.app.helper.network.SelmevanService;

public final class ServiceFactory10 implements l.a.d<PaymentGatewayService> {
    private final n.a.a<SelmevanService> serviceProvider;
    private final n.a.a<RsaEncryptor> networkProvider;

    public ServiceFactory10(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory10 create(n.a.a<SelmevanService> serviceProvider, n.a.a<RsaEncryptor> networkProvider) {
        return new ServiceFactory10(serviceProvider, networkProvider);
    }

    /**
     * Constructs the service without the network client, which get() injects next.
     */
    public static PaymentGatewayService provideInstance(SelmevanService service) {
        return new PaymentGatewayService(service);
    }

    @Override // n.a.a
    public PaymentGatewayService get() {
        // No instance is reused: every call creates one, fetches the encryptor from its supplier,
        // and injects it before returning.
        PaymentGatewayService instance = provideInstance(serviceProvider.get());
        NetworkClientInjector.injectNetworkClient(instance, networkProvider.get());
        return instance;
    }
}
