/*
 * Pairs each support kind with its lowercase string form in type.
 */
package com.welvitix.common.usecase.support

enum class SupportType(val type: String) {
    MOBILE("mobile"),
    QR_CHECK("qrcheck");
}
