/* Stand-in for Xiaomi's GetApps install-referrer library (see GetAppsReferrerStateListener). */
package com.miui.referrer.api;

/**
 * Every getter returns null or zero here instead of the referrer data the store recorded.
 */
public class GetAppsReferrerDetails {
    public String getInstallReferrer() { return null; }

    public String getInstallVersion() { return null; }

    public long getInstallBeginTimestampSeconds() { return 0; }

    public long getInstallBeginTimestampServerSeconds() { return 0; }

    public long getReferrerClickTimestampSeconds() { return 0; }

    public long getReferrerClickTimestampServerSeconds() { return 0; }
}
