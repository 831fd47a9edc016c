package com.selmevan.app.api;

import com.selmevan.app.helper.network.RsaEncryptor;

/**
 * Members injector of BaseRequestService: sets the RSA encryptor that postRequest uses.
 */
public final class NetworkClientInjector {
    public static void injectNetworkClient(BaseRequestService instance, RsaEncryptor mRSAEncryption) {
        instance.mRSAEncryption = mRSAEncryption;
    }
}
