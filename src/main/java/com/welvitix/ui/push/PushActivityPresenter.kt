/*
 * Decides what the push dialog shows and when a popup's promo code is applied. A popup without a
 * userId is applied and shown at once. A popup with a userId is shown only if a user is logged in
 * and their id matches, and otherwise the dialog switches to auth mode. auth opens
 * AuthorizationScreen with AUTH_REQUEST_CODE, and onActivityResult then either checks the user
 * again and applies the popup or finishes the view.
 */
package com.welvitix.ui.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.push.PushPopup
import com.welvitix.common.usecase.push.PushUseCase
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.ui.authorization.AuthorizationScreen

import javax.inject.Inject

/**
 * Request code the authorization screen is opened with; onActivityResult checks incoming results
 * against it.
 */
const val AUTH_REQUEST_CODE = 32

class PushActivityPresenter @Inject constructor(
    logger: Logger,
    view: PushView,
    private val popup: PushPopup?,
    private val userUseCase: UserUseCase,
    private val pushUseCase: PushUseCase,
    private val router: NavigationRouter,
) : BasePresenter<PushView>(view, logger) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popup?.let {
            when {
                it.userId != null -> execute(
                    single = userUseCase.isUserEmpty(),
                    onSuccess = { userEmpty ->
                        if (userEmpty) {
                            view.showAuth()
                        } else {
                            execute(
                                single = userUseCase.getUser(),
                                onSuccess = { user ->
                                    if (user.id.equals(it.userId.toString())) {
                                        view.show(popup)
                                        applyPromoCode()
                                    } else {
                                        view.showAuth()
                                    }
                                }
                            )
                        }
                    }
                )
                else -> {
                    applyPromoCode()
                    view.show(popup)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTH_REQUEST_CODE) {
            // Any result other than RESULT_OK, such as a cancelled login, closes the push screen.
            if (resultCode == Activity.RESULT_OK) {
                applyPromocodeIfNeeded()
            } else {
                view.finish()
            }
        } else {
            view.finish()
        }
    }

    /**
     * Called only after authorization succeeds; it reads the user again because the logged-in
     * account may now be different.
     */
    private fun applyPromocodeIfNeeded() {
        popup?.let {
            execute(
                single = userUseCase.getUser(),
                onError = { view.finish() },
                onSuccess = { user ->
                    if (user.id == it.userId.toString()) {
                        // Unlike applyPromoCode, this path sends the apply request without
                        // checking promocodeName.
                        execute(pushUseCase.applyPromocode(it), false)
                        view.show(it)
                    } else view.finish()
                }
            )
        }
    }

    fun onDialogBtnClicked() {
        view.finish()
    }

    fun auth() {
        router.navigateTo(AuthorizationScreen(requestCode = AUTH_REQUEST_CODE))
    }

    private fun applyPromoCode() {
        // The apply request is sent only for popups that carry a promocodeName.
        if (popup?.promocodeName != null) {
            execute(pushUseCase.applyPromocode(popup))
        }
    }
}
