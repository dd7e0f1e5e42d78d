/*
 * Drives the new-card payment form. Each field's input is stored, checked through
 * ValidationUseCases and shown to the view, and only accepted values are written to checkout data.
 * Card scanning first checks camera permission. If access is missing, it asks for it and resumes
 * in onRequestPermissionsResult, or it resumes in onActivityResult after a return from app
 * settings. The scanned number then arrives in onActivityResult. onViewCreated restores a saved
 * card number and sets attach-to-account to true.
 */
package com.welvitix.checkout.payment_data.child_fragments.card

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import com.welvitix.checkout.screen.CardScanScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.common.usecase.validation.CardExpireDateValidationResult
import com.welvitix.common.usecase.validation.ValidationUseCases
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.PaymentAnalyticsEvent
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.DetailsSettingsScreen
import com.welvitix.core.tools.DateHelper

import java.util.Date

import javax.inject.Inject

/**
 * onRequestPermissionsResult and onActivityResult tell their callers apart by these codes, so the
 * three values must stay distinct.
 */
const val SCAN_REQUEST_CODE = 321
const val CAMERA_PERMISSION_REQUEST_CODE = 432
const val APPLICATION_DETAILS_SETTINGS_REQUEST_CODE = 672

class NewCardPresenter @Inject constructor(
        view: NewCardView,
        logger: Logger,
        private val router: NavigationRouter,
        private val validationUseCases: ValidationUseCases,
        private val checkoutDataUseCases: CheckoutDataUseCases,
        private val userUseCases: UserUseCase,
        private val analyticsFacade: AnalyticsFacade,
        private val analytics: Analytics
) : BasePresenter<NewCardView>(view, logger) {

    /**
     * Each field keeps the latest raw input, including input that fails validation.
     */
    private var cardNumber: String? = null
    private var cardExpire: Date? = null
    private var cvv: String? = null
    private var name: String? = null
    private var email: String? = null

    fun onToDetailsSettingsClicked() {
        router.navigateTo(DetailsSettingsScreen(APPLICATION_DETAILS_SETTINGS_REQUEST_CODE))
    }

    /**
     * With permission, the scanner opens with SCAN_REQUEST_CODE and the result returns in
     * onActivityResult; without it, the flow continues in onRequestPermissionsResult.
     */
    fun onScanCardClicked() {
        if (view.checkCameraPermission()) {
            PaymentAnalyticsEvent.tapOnScanCard(analytics)
            router.navigateTo(CardScanScreen(SCAN_REQUEST_CODE))
        } else {
            view.requestCameraPermission(CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * isAfterRestore picks the view method that also receives the number, so restored data can
     * refill the field rather than only show its state.
     */
    fun onCardNumberInput(cardNumber: String, isAfterRestore: Boolean = false) {
        this.cardNumber = cardNumber
        val cardNumberValidationResult = validationUseCases.validateNumber(cardNumber)
        if (isAfterRestore) {
            view.setCardNumberValidationResultAfterRestore(cardNumberValidationResult, cardNumber)
        } else {
            view.setCardNumberValidationResult(cardNumberValidationResult)
        }

        // The analytics flag is the negation of the check, so true reports an incomplete or
        // invalid number.
        analyticsFacade.paymentCardNumberValidationResult(!cardNumberValidationResult.numberCompleteAndValid)

        // Partial input saves nothing, so the checkout data keeps whatever number was saved
        // before.
        if (cardNumberValidationResult.numberCompleteAndValid) {
            checkoutDataUseCases.setCardNumber(cardNumber).execute()
        }
    }

    fun onCardExpireInput(cardExpire: Date?) {
        this.cardExpire = cardExpire
        val expireDateValidationResult = validationUseCases.validateExpireDate(cardExpire)
        // A date that validates OK but is null saves nothing and sends no analytics event, because
        // of the let below.
        if (expireDateValidationResult == CardExpireDateValidationResult.OK) {
            cardExpire?.let {
                // Checkout data stores the formatted string produced by DateHelper, not the Date
                // itself.
                checkoutDataUseCases.setCardExpireDate(DateHelper.formatCardExpireDate(it)).execute()
                analyticsFacade.paymentCardExpireDateValidationResult(false)
            }
        } else {
            analyticsFacade.paymentCardExpireDateValidationResult(true)
        }
        view.setExpireDateValidationResult(expireDateValidationResult)
    }

    fun onCvvInput(cvv: String) {
        this.cvv = cvv
        // The check completes in a callback, so the view update and the save happen after this
        // method returns. They use the cvv passed to this call, even if newer input has arrived
        // since.
        validationUseCases.checkCVVSingle(cvv).execute {
            view.setCvvValidationResult(it)
            if (it) {
                checkoutDataUseCases.setCardCvc(cvv).execute()
            }
            analyticsFacade.paymentCardCvvValidationResult(!it)
        }
    }

    fun onNameInput(name: String) {
        this.name = name
        // Same asynchronous pattern as onCvvInput, but no analytics event is sent for the name.
        validationUseCases.checkCardHolderNameSingle(name).execute {
            view.setNameValidationResult(it)
            if (it) {
                checkoutDataUseCases.setCardHolderName(name).execute()
            }
        }
    }

    fun onEmailInput(email: String) {
        this.email = email
        validationUseCases.checkEmailSingle(email).execute {
            view.setEmailValidationResult(it)
            if (it) {
                checkoutDataUseCases.setEmail(email).execute()
            }
        }
    }

    fun onTooltipClick() {
        view.showTooltipForCardPrivacy()
    }

    fun onAttachNewCardChecked(isChecked: Boolean) {
        checkoutDataUseCases.setAttachNewCardToAccount(isChecked).execute()
    }

    /**
     * Only the camera request is handled. An empty grantResults, as when the request is
     * interrupted, counts as denied. A denial shows the access-denied message only when the user
     * chose never to be asked again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PaymentAnalyticsEvent.tapOnScanCard(analytics)
                    router.navigateTo(CardScanScreen(SCAN_REQUEST_CODE))
                } else {
                    if (view.isNeverAskPermissionSelected(Manifest.permission.CAMERA)) {
                        view.showCameraAccessDenied()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SCAN_REQUEST_CODE -> {
                // A cancelled scan and a missing result Intent both show the scan error.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    checkScannedData(data.getStringExtra("EXTRA_CARD_NUMBER"))
                } else {
                    view.showScanCardError()
                }
            }

            // Back from the app settings screen: retry the camera permission check
            APPLICATION_DETAILS_SETTINGS_REQUEST_CODE -> {
                onScanCardClicked()
            }
        }
    }

    /**
     * A null, blank or invalid scanned number all end in showScanCardError. Only a complete, valid
     * number is stored, shown and saved.
     */
    private fun checkScannedData(cardNumber: String?) {
        cardNumber?.let {
            if (!it.isBlank()) {
                val cardNumberValidationResult = validationUseCases.validateNumber(it)
                if (cardNumberValidationResult.numberCompleteAndValid) {
                    this.cardNumber = cardNumber
                    view.setScannedData(it, cardNumberValidationResult)
                    checkoutDataUseCases.setCardNumber(it).execute()
                } else {
                    view.showScanCardError()
                }
            } else {
                view.showScanCardError()
            }
        } ?: run {
            view.showScanCardError()
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // isUserEmpty reports that no user exists, so its result is negated to give the authorized
        // state.
        userUseCases.isUserEmpty().execute(onSuccess = { view.setUserAuthorized(!it) })
        checkoutDataUseCases.loadData().execute(
                onSuccess = {
                    it.cardNumber?.let { cardNumber ->
                        onCardNumberInput(cardNumber, isAfterRestore = true)
                    } ?: run {
                        // With no saved number, an empty string is validated so that the view
                        // still receives an initial validation state.
                        onCardNumberInput("", isAfterRestore = false)
                    }
                }
        )
        // This runs immediately on every view creation, without waiting for loadData to finish, so
        // attaching the card defaults to true.
        onAttachNewCardChecked(true)
    }
}
