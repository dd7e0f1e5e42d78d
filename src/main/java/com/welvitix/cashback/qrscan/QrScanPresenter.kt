/*
 * Runs the receipt QR scan screen. On create it checks whether the user is empty: if so it first
 * routes to the cashback feature, and otherwise it goes straight to the camera permission flow.
 * Scanned text reaches sendQrContent through onScanned, whether it comes from the live camera or
 * from a gallery image the view decodes. sendQrContent posts the text with the analytics client id
 * and then shows success, recommendations or an error. The disposable field is the only shared
 * state, and it keeps a new send from starting until onResumeScan clears it. Activity and
 * permission results are matched by the private request codes to resume the flow or exit.
 */
package com.welvitix.cashback.qrscan

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle

import com.welvitix.cashback.R
import com.welvitix.cashback.banner.CashBackBannerScreen
import com.welvitix.cashback.qrscan.entermanually.EnterManuallyScreen
import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.cashback.QrScanUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.FeatureMediatorRouter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.DetailsSettingsScreen
import com.welvitix.core.navigation.screen.PickImageFromGalleryScreen
import com.welvitix.core.tools.isNetworkError
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.service.analytics.firebase.FBAnalyticsConstants

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class QrScanPresenter @Inject constructor(
    view: QrScanView,
    logger: Logger,
    private val context: Context,
    private val router: NavigationRouter,
    private val mediator: FeatureMediator,
    private val fbAnalytics: FBAnalytics,
    private val analyticsFacade: AnalyticsFacade,
    private val abTesting: ABTesting,
    private val useCases: QrScanUseCases
) : BasePresenter<QrScanView>(view, logger) {

    /**
     * The request codes tie each started screen or permission prompt to its branch in
     * onActivityResult or onRequestPermissionsResult. REQUEST_OPEN_HOW_IT_WORK has no branch
     * there, so that result is ignored.
     */
    companion object {
        private const val HOW_IT_WORK_URL =
            "https://cashback.example/how-receipt-cashback-works/"

        private const val REQUEST_SHOW_CASHBACK_ACTIVITY = 98
        private const val REQUEST_OPEN_QR = 131
        private const val OPEN_DETAILS_SETTINGS_REQUEST_CODE = 423
        private const val REQUEST_CAMERA_PERMISSION = 56
        private const val REQUEST_OPEN_HOW_IT_WORK = 121
        private const val MEDIATOR_START_FLAGS = 4
    }

    /**
     * This is set from the moment a send starts until onResumeScan or a network retry clears it,
     * and sendQrContent returns early while it is set.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        checkAuth()
        fbAnalytics.selectContent(
            ContentType.QR_SCAN,
            FBAnalyticsConstants.ScanItems.MAIN.systemName
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // RESULT_OK from the cashback feature marks this screen's result OK and starts
            // scanning, and any other result closes the screen.
            REQUEST_SHOW_CASHBACK_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    view.setResultOk()
                    startScanIfPermissionGranted()
                } else {
                    router.exit()
                }
            }
            REQUEST_OPEN_QR -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A cancelled pick or a null Intent does nothing here.
                    scanImage(data.data!!)
                }
            }
            OPEN_DETAILS_SETTINGS_REQUEST_CODE -> {
                // Returning from settings rechecks the permission, since the user may have granted
                // camera access there.
                startScanIfPermissionGranted()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // The grant is read at CAMERA's own index in permissions, so array order does not
                // matter, and a missing CAMERA entry counts as a denial and closes the screen.
                if (permissions.contains(CAMERA)
                    && grantResults[permissions.indexOf(CAMERA)] == PERMISSION_GRANTED
                ) {
                    view.initScanner()
                } else {
                    view.setShouldShowStatusCameraPermission()
                    router.exit()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsFacade.setCurrentScreen(ScreenName.CASHBACK_QR_SCAN)
    }

    fun onToDetailsSettingsClicked() {
        router.navigateTo(DetailsSettingsScreen(OPEN_DETAILS_SETTINGS_REQUEST_CODE))
    }

    fun onCameraAccessDeniedDialogClosed() {
        // Closing the dialog keeps the screen open only if camera access has been granted by now.
        if (!view.checkCameraPermission()) {
            router.exit()
        }
    }

    /**
     * Both live camera scans and successful gallery decodes go through here, so each is counted as
     * an OK scan before it is sent.
     */
    fun onScanned(content: String) {
        analyticsFacade.qrScanResultOk()
        fbAnalytics.scanQr()
        sendQrContent(content)
    }

    fun onEnableFlashlightClicked(enable: Boolean) {
        analyticsFacade.flashButton()
        fbAnalytics.lighterEnabled(enable)

        if (enable) {
            view.enableFlashlight()
        } else {
            view.disableFlashlight()
        }
    }

    fun onHowItWorkClicked() {
        analyticsFacade.howItWorksButton()
        fbAnalytics.selectContent(
            ContentType.QR_SCAN,
            FBAnalyticsConstants.ScanItems.HOW_IT_WORKS.systemName
        )

        router.navigateTo(
            CashBackBannerScreen.ByUrl(
                HOW_IT_WORK_URL,
                requestCode = REQUEST_OPEN_HOW_IT_WORK
            )
        )
    }

    fun onEnterManuallyClicked() {
        fbAnalytics.selectContent(
            ContentType.QR_SCAN,
            FBAnalyticsConstants.ScanItems.MANUAL.systemName
        )
        router.navigateTo(EnterManuallyScreen())
    }

    fun onScanFromGalleryClicked() {
        router.navigateTo(PickImageFromGalleryScreen(
            context.getString(R.string.pick_receipt_image),
            REQUEST_OPEN_QR
        ))
    }

    fun onResumeScan() {
        // Clearing the reference lets the next onScanned start a new send.
        disposable = null
    }

    private fun checkAuth() {
        // A true result routes to the cashback feature, and its outcome returns to
        // onActivityResult under REQUEST_SHOW_CASHBACK_ACTIVITY. A false result starts the scan at
        // once.
        useCases.isUserEmpty().execute(isDependOnViewLifecycle = false, onSuccess = {
            if (it) {
                FeatureMediatorRouter.route(
                    mediator,
                    router,
                    MEDIATOR_START_FLAGS,
                    Feature.CASHBACK_FEATURE,
                    REQUEST_SHOW_CASHBACK_ACTIVITY
                )
            } else {
                startScanIfPermissionGranted()
            }
        })
    }

    private fun sendQrContent(content: String) {
        // A request is already in flight or a result is being shown
        if (disposable != null) {
            return
        }

        view.showLoading()

        disposable = useCases.sendQrContent(content, analyticsFacade.gaClientId).execute(
            onError = {
                view.hideLoading()
                analyticsFacade.qrScan(false)

                if (it.isNetworkError()) {
                    // The retry clears the gate before resending the same content, because
                    // otherwise the guard would return immediately.
                    view.showNetworkError(Runnable {
                        disposable = null
                        sendQrContent(content)
                    })
                } else if (it is ServerException) {
                    // A null or empty server message falls back to the server-unavailable string.
                    view.showScanFail(
                        message = if (it.message.isNullOrEmpty()) {
                            context.getString(R.string.server_is_not_available)
                        } else {
                            it.message!!
                        }
                    )
                } else {
                    // Any other failure shows the error and leaves the screen.
                    view.showSimpleError(it)
                    router.exit()
                }
            },
            onSuccess = {
                analyticsFacade.qrScan(true)

                if (abTesting.isRecommendationOnQrScanEnabled()) {
                    // With the A/B flag on, success is shown only after recommendations load. If
                    // loading fails, the `_` leaves `it` bound to the outer result string, so the
                    // plain success message is shown instead.
                    useCases.getRecommendations().execute(
                        onError = { _ ->
                            view.hideLoading()
                            view.showScanSuccess(it)
                        },
                        onSuccess = {
                            view.hideLoading()
                            view.showScanSuccessWithRecommendations(it)
                        }
                    )
                } else {
                    view.hideLoading()
                    view.showScanSuccess(it)
                }

            }
        )
    }

    private fun startScanIfPermissionGranted() {
        // There are three cases: a granted permission starts the scanner, a never-ask-again denial
        // shows the denied UI, and otherwise the system prompt runs and its answer arrives in
        // onRequestPermissionsResult.
        if (view.checkCameraPermission()) {
            view.hideCameraAccessDenied()
            view.initScanner()
        } else if (view.neverAskAgainCameraPermissionSelected()) {
            view.showCameraAccessDenied()
        } else {
            view.requestCameraPermission(REQUEST_CAMERA_PERMISSION)
        }
    }

    private fun scanImage(uri: Uri) {
        view.showLoading()

        // An empty completion means no code was found in the image, while a value goes through
        // onScanned like a live scan.
        view.scanImage(uri).execute(
            onError = {
                view.hideLoading()
                view.showSimpleError(it)
            },
            onComplete = {
                view.hideLoading()
                view.showDataIsNotRecognized()
            },
            onSuccess = {
                view.hideLoading()
                onScanned(it)
            }
        )
    }
}
