/*
 * Stand-in for Xiaomi's GetApps install-referrer library, which the served AppsFlyer SDK calls
 * when it is present and no registry serves: the GetApps store is never on this device.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
