// Stand-in for play-services-wallet's Wallet (no registry serves it), with only the members the app calls.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    /**
     * Ignores both arguments, unlike the library, whose client takes its environment from the
     * options.
     */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class WalletOptions {
        final int environment;

        WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
