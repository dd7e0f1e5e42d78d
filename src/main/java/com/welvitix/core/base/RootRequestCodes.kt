package com.welvitix.core.base

import java.io.Serializable

/**
 * Request codes the root screen hands to its tabs, so results of screens started from a tab come
 * back to the root with codes it knows.
 */
data class RootRequestCodes(
    val authRequestCode: Int,
    val cashbackStoresSearchRequestCode: Int,
    val cashbackStoreDetailsRequestCode: Int,
    val cashbackStoreRequestCode: Int,
    val qrScanRequestCode: Int,
    val qrCashbackStoreRequestCode: Int,
    val qrCashbackStoreDetailsRequestCode: Int,
    val activateStoreRequestCode: Int,
    val qrCashbackStoresSearchRequestCode: Int,
    val myCashbackRequestCode: Int
) : Serializable
