// Stand-in for Huawei Mobile Services base (com.huawei.hms:base, Huawei's own repository only). No
// HMS Core is installed beside this build, so HMS is reported missing and the app takes its Google
// paths.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
