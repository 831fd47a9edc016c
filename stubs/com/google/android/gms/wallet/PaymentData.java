// Stand-in for play-services-wallet's PaymentData (no registry serves it). The PaymentsClient stand-in never pays, so no result
// intent carries payment data: getFromIntent answers null.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        return null;
    }

    public String toJson() {
        return json;
    }
}
