/*
 * Request codes that tell the auth result apart from the QR scan result.
 */
@file:JvmName("WebViewWithAuthPresenterKt")

package com.welvitix.cashback.webviewwithauth

internal const val AUTH_REQUEST_CODE = 21
internal const val SCAN_REQUEST_CODE = 22
