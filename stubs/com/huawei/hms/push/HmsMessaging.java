// Stand-in for HMS push messaging (com.huawei.hms:push, Huawei's own repository only).
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {

    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    /**
     * Only stores the flag, while HMS turns automatic push token generation on or off with it.
     */
    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
