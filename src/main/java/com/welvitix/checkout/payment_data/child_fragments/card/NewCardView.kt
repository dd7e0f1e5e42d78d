/*
 * Contract the card presenter drives. The set methods take validation results or data to display,
 * the show methods present messages, and the permission methods let the presenter query and
 * request camera access.
 */
package com.welvitix.checkout.payment_data.child_fragments.card

import com.welvitix.common.usecase.validation.CardExpireDateValidationResult
import com.welvitix.common.usecase.validation.CardNumberValidationResult
import com.welvitix.core.base.BaseView

interface NewCardView : BaseView {
    fun requestCameraPermission(requestCode: Int)
    fun checkCameraPermission(): Boolean
    fun setCardHolderOff(cardHolderOff: Boolean)
    fun setCardNumberValidationResult(validationResult: CardNumberValidationResult)
    fun setScannedData(cardNumber: String, validationResult: CardNumberValidationResult)
    fun setCvvValidationResult(validationResult: Boolean)
    fun setExpireDateValidationResult(validationResult: CardExpireDateValidationResult)
    fun setEmailValidationResult(emailValid: Boolean)
    fun setNameValidationResult(nameValid: Boolean)
    fun showTooltipForCardPrivacy()
    fun showCameraAccessDenied()
    fun showScanCardError()
    fun setUserAuthorized(userAuthorized: Boolean)
    fun isNeverAskPermissionSelected(permission: String): Boolean
    /**
     * Called while restoring saved data. It receives the number so the view can fill the field as
     * well as show its validation state.
     */
    fun setCardNumberValidationResultAfterRestore(validationResult: CardNumberValidationResult, cardNumber: String)
}
