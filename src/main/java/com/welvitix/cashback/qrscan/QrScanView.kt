/*
 * Declares what the presenter needs from the scan screen: camera permission checks and prompts,
 * scanner and flashlight control, loading and result displays, and decoding a picked image.
 */
package com.welvitix.cashback.qrscan

import android.net.Uri

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BaseView

import io.reactivex.Maybe

interface QrScanView : BaseView {

    fun initScanner()

    fun setResultOk()

    fun showCameraAccessDenied()

    fun hideCameraAccessDenied()

    fun setShouldShowStatusCameraPermission()

    fun checkCameraPermission(): Boolean

    fun requestCameraPermission(requestCode: Int)

    fun neverAskAgainCameraPermissionSelected(): Boolean

    fun showDataIsNotRecognized()

    fun showSimpleError(throwable: Throwable)

    fun showScanSuccess(message: String)

    fun showScanSuccessWithRecommendations(deals: List<DealOffer>)

    fun showScanFail(message: String)

    /**
     * The presenter passes a Runnable that resends the same content.
     */
    fun showNetworkError(runnable: Runnable)

    fun showLoading()

    fun hideLoading()

    fun enableFlashlight()

    fun disableFlashlight()

    /**
     * When this completes empty, the presenter shows the not-recognized message.
     */
    fun scanImage(data: Uri): Maybe<String>
}
