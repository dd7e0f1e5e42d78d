package com.welvitix.checkout.payment_data.child_fragments.card

import android.text.TextUtils
import android.view.View

import com.welvitix.checkout.R
import com.welvitix.common.usecase.validation.CardExpireDateValidationResult
import com.welvitix.common.usecase.validation.CardNumberValidationResult
import com.google.android.material.button.MaterialButton

import java.util.Date

private const val SHORT_NUMBER_LENGTH = 6
private const val SHORT_NUMBER_PREFIX = "* "
private const val SHORT_NUMBER_SUFFIX_LENGTH = 4
private const val WHITE_SPACES_REGEX = "\\s+"

/**
 * Binds the card scene's fields to the callbacks and applies validation results to their error
 * state. Call start() once after construction so listeners are attached before any input arrives.
 */
internal class CardDataViewController(
    root: View,
    private val callbacks: CardDataViewCallbacks
) {
    /**
     * The short (masked) number is hidden until a scan or restore supplies one.
     */
    private val cardNumberInput = root.findViewById<CardNumberInput>(R.id.cardNumberInput).apply {
        showShortCardNumber(false)
    }
    private val fieldExpireDate = root.findViewById<CardExpireDateInput>(R.id.fieldExpireDate)
    private val fieldCvv = root.findViewById<CvvInputField>(R.id.fieldCvv)

    private val fieldCardHolder = root.findViewById<CardHolderInputField>(R.id.fieldCardHolder)

    private val fieldEmail = root.findViewById<EmailInputField>(R.id.fieldEmail)

    private val btnScanCard = root.findViewById<MaterialButton>(R.id.btnScanCard)

    fun start() {
        setupCardNumberInput()
        setupFieldExpireDate()
        setupFieldCvv()
        setupFieldCardHolder()
        setupFieldEmail()
        setupBtnScanCard()
    }

    fun setCardNumberValidationResult(validationResult: CardNumberValidationResult) {
        with(cardNumberInput) {
            // The masked number only replaces the full input after a scan that produced digits;
            // plain typing keeps the full field visible.
            if (validationResult.hasScan && !TextUtils.isEmpty(validationResult.fiveLastDigitesOrEmpty)) {
                showShortCardNumber(true)
                setShortCardNumber(validationResult.fiveLastDigitesOrEmpty)
            }
        }
        cardNumberInput.setError(!validationResult.numberCompleteAndValid)
    }

    /**
     * Restore path: input is disabled before the number is written back, so a scanned card cannot
     * be edited, and the masked digits are shown only after the full number is set.
     */
    fun setCardNumberValidationResultAfterRestore(validationResult: CardNumberValidationResult, cardNumber: String) {
        if (validationResult.hasScan) {
            cardNumberInput.disableInput()
        }
        cardNumberInput.setCardNumberAfterRestore(cardNumber)
        if (validationResult.hasScan) {
            cardNumberInput.setShortCardNumber(validationResult.fiveLastDigitesOrEmpty)
            cardNumberInput.showShortCardNumber(true)
        }
    }

    fun setCardExpireDateValidationResult(validationResult: CardExpireDateValidationResult) {
        fieldExpireDate.setError(validationResult != CardExpireDateValidationResult.OK)
    }

    fun setCvvValidationResult(validationResult: Boolean) {
        fieldCvv.setError(!validationResult)
    }

    fun setNameValidationResult(nameValid: Boolean) {
        fieldCardHolder.setError(!nameValid)
    }

    fun setEmailValidationResult(emailValid: Boolean) {
        fieldEmail.setError(!emailValid)
    }

    fun setUserAuthorized(userAuthorized: Boolean) {
        fieldCardHolder.showCardHolderField(!userAuthorized)
    }

    fun setCardHolderOff(cardHolderOff: Boolean) {
        fieldCardHolder.setFieldAlwaysOff(cardHolderOff)
    }

    /**
     * After a scan the number field is locked and cleared of errors; the expiry date is filled
     * only when the scan returned one, and focus moves to CVV since a scan does not supply it.
     */
    fun setScannedData(cardNumber: String, validationResult: CardNumberValidationResult) {
        cardNumberInput.disableInput()
        cardNumberInput.setShortCardNumber(cardNumber)
        cardNumberInput.showShortCardNumber(true)
        cardNumberInput.setError(false)
        validationResult.cardExpireDate?.let {
            fieldExpireDate.setScannedExpireDate(it)
        }
        fieldCvv.requestFocus()
        callbacks.showKeyboard(fieldCvv)
    }

    private fun setupCardNumberInput() {
        cardNumberInput.setCardNumberInputListener(object : OnCardNumberInputListener {
            override fun onCardNumberTextChanged(cardNumber: String) {
                callbacks.onCardNumberInput(cardNumber)
            }

            override fun onActionClick() {
                fieldExpireDate.requestFocus()
                callbacks.showKeyboard(fieldExpireDate)
            }
        })
    }

    private fun setupFieldExpireDate() {
        fieldExpireDate.setCardExpireInputListener(object : OnCardExpireInputListener {
            override fun onCardExpireCompleted(cardExpireDate: Date) {
                callbacks.onCardExpireInput(cardExpireDate)
            }

            override fun onActionClick() {
                fieldCardHolder.requestFocus()
                callbacks.showKeyboard(fieldCardHolder)
            }
        })
    }

    private fun setupFieldCvv() {
        fieldCvv.setCvvInputListener(object : OnCvvInputListener {
            override fun onCvvCompleted(cvv: String) {
                callbacks.onCvvInput(cvv)
            }

            // Action on CVV moves focus back to the expiry date, not forward to the card holder
            // field.
            override fun onActionClick() {
                fieldExpireDate.requestFocus()
                callbacks.showKeyboard(fieldExpireDate)
            }
        })
    }

    private fun setupFieldCardHolder() {
        fieldCardHolder.setCardHolderInputListener(object : OnCardHolderInputListener {
            override fun onCardHolderInput(cardHolder: String) {
                callbacks.onNameInput(cardHolder)
            }

            override fun onActionClick() {
                fieldEmail.requestFocus()
                callbacks.showKeyboard(fieldEmail)
            }
        })
    }

    private fun setupFieldEmail() {
        fieldEmail.setEmailInputListener(object : OnEmailInputListener {
            override fun onEmailInput(email: String) {
                callbacks.onEmailInput(email)
            }

            // Email is the last field, so its action closes the keyboard instead of moving focus.
            override fun onActionClick() {
                callbacks.hideKeyboard()
            }
        })
    }

    private fun setupBtnScanCard() {
        btnScanCard.setOnClickListener {
            callbacks.scanCardClicked()
        }
    }
}
