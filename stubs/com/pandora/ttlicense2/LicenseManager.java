// Stand-in for TTSDK's licence manager, com.pandora.ttlicense2.LicenseManager (no registry serves TTSDK), with only the members
// the app calls. It always refuses: no licence is ever loaded or made, getLicense answers null, feature checks answer refused,
// and a licence load reports failure to its callback.
package com.pandora.ttlicense2;

import android.content.Context;

import java.util.List;

public final class LicenseManager {
    public static final int FEATURE_AUTH_REFUSED = 0;
    private static final LicenseManager INSTANCE = new LicenseManager();

    public static void init(Context context) {
    }

    public static void turnOnLogcat(boolean on) {
    }

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    public void addLicense(String uri, Callback callback) {
        if (callback != null) callback.onLicenseLoadError(uri, new IllegalStateException("licence refused"), false);
    }

    public License getLicense(String id) {
        return null;
    }

    public int checkFeatureAuth(String module, String feature) {
        return FEATURE_AUTH_REFUSED;
    }

    public interface Callback {
        void onLicenseLoadSuccess(String uri, String id);

        void onLicenseLoadError(String uri, Exception e, boolean retryable);
    }

    public static final class License {
        public String id, packageName;
        public int type, version;
        public List<Module> modules;

        public static final class Module {
            public String name;
            public long startTime, expireTime;
        }
    }
}
