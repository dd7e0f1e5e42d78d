/*
 * Decides what the banner screen shows. With a banner id, it fetches the banner and takes the url
 * and button flag from it. Otherwise it loads the url it was given. It drives the loader and QR
 * button through the view, opens the QR scanner with its own request code, and reports a
 * successful scan back as the screen's result.
 */
package com.welvitix.cashback.banner

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.welvitix.cashback.banner.CashbackBannerComponent.Companion.BANNER_ID
import com.welvitix.cashback.banner.CashbackBannerComponent.Companion.URL
import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.banner.BannerType
import com.welvitix.common.usecase.banners.BannersUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.isNetworkError

import javax.inject.Inject
import javax.inject.Named

class CashbackBannerPresenter @Inject constructor(
        view: CashbackBannerView,
        logger: Logger,
        @Named(BANNER_ID) private val bannerId: String?,
        @Named(URL) private var url: String?,
        private var showButton: Boolean,
        private val router: NavigationRouter,
        private val bannersUseCases: BannersUseCases)
    : BasePresenter<CashbackBannerView>(view, logger) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Either bannerId or url must be non-null. Which one is set decides the path.
        if (bannerId != null)
            loadBanner()
        else
            loadUrl()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the scanner opened with code 108 sets the OK result. Other
        // results are ignored.
        if (requestCode == REQUEST_CODE_SCAN_QR && resultCode == Activity.RESULT_OK)
            view.setResultOk()
    }

    /** Back on the first page leaves the screen (the activity walks the web view's history before). */
    override fun onBackPressed() = router.exit()

    fun onQrButtonClicked() {
        router.navigateTo(QrScanScreen(REQUEST_CODE_SCAN_QR))
    }

    /**
     * The button flag may have been replaced by the fetched banner before this runs.
     */
    fun bannerLoaded() {
        view.showLoading(false)
        view.showQrButton(showButton)
    }

    private fun loadBanner() {
        view.showLoading(true)
        view.showQrButton(false)
        // A network error offers a retry that runs loadBanner again. Other errors are shown as
        // simple errors. Completion closes the screen.
        bannersUseCases.getBannerById(bannerId!!).execute(
                onError = {
                    if (it.isNetworkError())
                        view.showNetworkError(Runnable { loadBanner() })
                    else
                        view.showSimpleError(it)
                },
                onComplete = {
                    router.exit()
                },
                onSuccess = {
                    url = it.link
                    showButton = it.type == BannerType.WEB_VIEW
                    loadUrl()
                })
    }

    private fun loadUrl() {
        view.showLoading(true)
        // The button is shown at the start of loading, not only after bannerLoaded.
        view.showQrButton(showButton)
        view.loadUrl(url!!)
    }

    private companion object {
        const val REQUEST_CODE_SCAN_QR = 108
    }
}
