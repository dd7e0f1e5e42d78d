// Stand-in for HMS base's ApiException (see com/huawei/hms/api/HuaweiApiAvailability.java).
package com.huawei.hms.common;

public class ApiException extends Exception {
    /**
     * Takes a message, unlike the HMS class, whose constructor takes a Status.
     */
    public ApiException(String message) {
        super(message);
    }
}
