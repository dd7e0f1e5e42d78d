/*
 * Decides whether the web page may be shown and builds its authenticated url. On create it shows
 * the QR button if asked, then checks for a stored user. With no user it sends the view to auth;
 * otherwise it loads the page. A successful auth result loads the page, while a cancelled one
 * closes the screen. A successful scan result only sets RESULT_OK.
 */
package com.welvitix.cashback.webviewwithauth

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter

import java.net.URL

import javax.inject.Inject
import javax.inject.Named

class WebViewWithAuthPresenter @Inject constructor(
    view: WebViewWithAuthView,
    logger: Logger,
    private val url: String,
    private val showButton: Boolean,
    private val router: NavigationRouter,
    private val userUseCase: UserUseCase,
    @Named("app_key") private val appKey: String
) : BasePresenter<WebViewWithAuthView>(view, logger) {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (showButton) {
            view.showQrButton()
        }
        userUseCase.isUserEmpty()
            .execute {
                if (it) {
                    view.navigateToAuth(AUTH_REQUEST_CODE)
                } else {
                    loadUrl()
                }
            }
    }

    /**
     * A cancelled auth closes the screen. Any other request code, and any scan result other than
     * RESULT_OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            AUTH_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        view.setResultOk()
                        loadUrl()
                    }
                    Activity.RESULT_CANCELED -> view.finish()
                }
            }
            SCAN_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        view.setResultOk()
                    }
                }
            }
        }
    }

    fun scanClicked() {
        router.navigateTo(QrScanScreen(SCAN_REQUEST_CODE))
    }

    private fun loadUrl() {
        userUseCase.getUser()
            .execute(
                onError = {
                    view.finish()
                }
            ) {
                // Append the auth parameters, starting a query string if the url has none yet
                view.loadUrl("$url${if (URL(url).query.isNullOrEmpty()) "?" else "&"}clientId=${it.id}&authKey=${it.session}&deviceKey=$appKey")
            }
    }
}
