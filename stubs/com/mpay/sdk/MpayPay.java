// Stand-in for the mpay SDK's MpayPay types (no registry serves it): the request, the callback and the response.
package com.mpay.sdk;

public final class MpayPay {
    public static class Request {
        public final String[] fields;

        public Request(String version, String merchantId, String merchantTid, String orderNum, String datetime, String amt,
                       String currency, String appId, String customizedData, String returnUrl, String notifyUrl,
                       String locale, String field13, String field14, String extraField1, String extraField2,
                       String extraField3, String salt, String hash) {
            fields = new String[]{version, merchantId, merchantTid, orderNum, datetime, amt, currency, appId, customizedData,
                    returnUrl, notifyUrl, locale, field13, field14, extraField1, extraField2, extraField3, salt, hash};
        }
    }

    public static class Response {
        public String rspCode;

        public Response(String rspCode) {
            this.rspCode = rspCode;
        }
    }

    public interface Callback {
        void onResponse(Response response);
    }
}
