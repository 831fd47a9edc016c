// Stand-in for the mpay SDK's MpayService (no registry serves it): no mpay here, so pay never answers paid: the callback gets
// the cancel code CA01.
package com.mpay.sdk;

import android.app.Activity;

public class MpayService {
    public MpayService(String serverUrl) {
    }

    public void pay(Activity activity, MpayPay.Request request, MpayPay.Callback callback) {
        callback.onResponse(new MpayPay.Response("CA01"));
    }
}
