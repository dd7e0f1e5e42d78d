// Stand-in for HMS base's result codes (see HuaweiApiAvailability.java); the values are the SDK's.
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
