/*
 * Wraps a File for a coupon PDF, set once and returned by getFile.
 */
package com.welvitix.common.model.userorders;

import java.io.File;

public class CouponPDF {

    private File couponFile;

    public CouponPDF(File couponFile) {
        this.couponFile = couponFile;
    }

    public File getFile() {
        return couponFile;
    }
}
