/*
 * Hosts the card form. It inflates the layout, starts a CardDataViewController on the card scene,
 * passes the controller's typed values to the presenter, and sends each presenter result back to
 * both the controller and the validity bitmask. The presenter comes from a new Dagger component
 * that binds this fragment and the router. It also checks and requests camera permission, shows
 * the denied-access dialog and the tooltip, and tells the host through actionListener whether the
 * form is complete.
 */
package com.welvitix.checkout.payment_data.child_fragments.card

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseChildFragment
import com.welvitix.checkout.databinding.FragmentCardDataBinding
import com.welvitix.checkout.databinding.LayoutNewCardSceneBinding
import com.welvitix.common.usecase.validation.CardExpireDateValidationResult
import com.welvitix.common.usecase.validation.CardNumberValidationResult
import com.welvitix.core.requirepermission.RequirePermissionBottomDialog
import com.welvitix.core.tools.KeyboardUtil
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.core.tools.setOnClickListenerWithDebounce

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import java.util.Date

/**
 * Card entry screen. Tracks each field's validity as one bit and reports the form valid to the
 * host only when the set of valid bits contains every required bit.
 */
class NewCardFragment : CheckoutBaseChildFragment<NewCardPresenter>(), NewCardView, CardDataViewCallbacks {

    companion object {
        /**
         * Distinct bits 1, 2, 4, 8 and 16, so all five together make 31.
         */
        private const val CARD_VALIDATION = 1 shl 0
        private const val DATE_VALIDATION = 1 shl 1
        private const val CVC_VALIDATION = 1 shl 2
        private const val NAME_VALIDATION = 1 shl 3
        private const val MAIL_VALIDATION = 1 shl 4
    }

    private lateinit var cardDataBinding: FragmentCardDataBinding
    private lateinit var cardSceneBinding: LayoutNewCardSceneBinding
    private lateinit var controller: CardDataViewController

    /**
     * Starts at 0, so the form counts as invalid until results arrive.
     */
    private var validationBitmap: Int = 0
    /**
     * Required bits; the e-mail bit is removed when the user is authorized, the name bit when the
     * card holder field is off.
     */
    private var targetValidationResult: Int = CARD_VALIDATION or DATE_VALIDATION or CVC_VALIDATION or NAME_VALIDATION or MAIL_VALIDATION

    override fun createPresenter() = DaggerNewCardComponent.factory().create(
        this,
        appComponent.router,
        useCasesComponent
    ).presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cardDataBinding = FragmentCardDataBinding.inflate(inflater, container, false)
        cardSceneBinding = cardDataBinding.cardScene
        return cardDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start() runs at once, showing the card number stage and asking for the keyboard.
        controller = CardDataViewController(cardSceneBinding.root, this).also { it.start() }

        // This runs synchronously, before the keyboard request that start() posted through
        // view.post.
        KeyboardUtil.hideKeyboard(activity)

        cardSceneBinding.attachCardTooltip.setOnClickListenerWithDebounce { presenter.onTooltipClick() }

        // The attach-card row is hidden when isFrendiFlavor() returns true.
        cardSceneBinding.attachCardContainer.visibility =
            if (isFrendiFlavor()) View.GONE else View.VISIBLE

        cardSceneBinding.attachCardCheckbox.setOnClickListenerWithDebounce {
            val isChecked = cardSceneBinding.attachCardCheckbox.isChecked
            presenter.onAttachNewCardChecked(isChecked)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == 432) {
            KeyboardUtil.hideKeyboard(activity)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun setCardNumberValidationResult(validationResult: CardNumberValidationResult) {
        controller.setCardNumberValidationResult(validationResult)
        // The card bit follows numberCompleteAndValid, not only completeness.
        setValidationResult(CARD_VALIDATION, validationResult.numberCompleteAndValid)
    }

    override fun setCardNumberValidationResultAfterRestore(
        validationResult: CardNumberValidationResult,
        cardNumber: String
    ) {
        controller.setCardNumberValidationResultAfterRestore(validationResult, cardNumber)
        setValidationResult(CARD_VALIDATION, validationResult.numberCompleteAndValid)
    }

    override fun setExpireDateValidationResult(validationResult: CardExpireDateValidationResult) {
        controller.setCardExpireDateValidationResult(validationResult)
        // Only OK sets the date bit; both EXPIRED and INVALID clear it.
        setValidationResult(DATE_VALIDATION, validationResult == CardExpireDateValidationResult.OK)
    }

    override fun setCvvValidationResult(validationResult: Boolean) {
        controller.setCvvValidationResult(validationResult)
        setValidationResult(CVC_VALIDATION, validationResult)
    }

    override fun setNameValidationResult(nameValid: Boolean) {
        controller.setNameValidationResult(nameValid)
        setValidationResult(NAME_VALIDATION, nameValid)
    }

    override fun setEmailValidationResult(emailValid: Boolean) {
        controller.setEmailValidationResult(emailValid)
        setValidationResult(MAIL_VALIDATION, emailValid)
    }

    override fun setUserAuthorized(userAuthorized: Boolean) {
        controller.setUserAuthorized(userAuthorized)
        // The e-mail field is shown to guests only.
        if (userAuthorized) decreaseTargetValidation(MAIL_VALIDATION) else increaseTargetValidation(MAIL_VALIDATION)
    }

    override fun showScanCardError() {
        Toast.makeText(context, R.string.invalid_card_data, Toast.LENGTH_SHORT).show()
    }

    override fun setCardHolderOff(cardHolderOff: Boolean) {
        controller.setCardHolderOff(cardHolderOff)
        // Turning the holder off drops the name bit from the target. Turning it on adds the bit
        // back, and a name result must then arrive before the form can be valid.
        if (cardHolderOff) decreaseTargetValidation(NAME_VALIDATION) else increaseTargetValidation(NAME_VALIDATION)
    }

    override fun setScannedData(cardNumber: String, validationResult: CardNumberValidationResult) {
        // The bit is set before the controller's posted update, so the host sees a valid number
        // right away.
        setValidationResult(CARD_VALIDATION, true)
        controller.setScannedData(cardNumber, validationResult)
    }

    override fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestCameraPermission(requestCode: Int) {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA), requestCode
        )
    }

    /**
     * shouldShowRequestPermissionRationale is also false before the permission has ever been
     * asked, so this returns true in that case too.
     */
    override fun isNeverAskPermissionSelected(permission: String) = !shouldShowRequestPermissionRationale(permission)

    override fun showCameraAccessDenied() {
        RequirePermissionBottomDialog(
            requireContext(),
            R.style.Theme_App_Dialog_BottomSheet
        ).also { dialog ->
            dialog.title(getString(R.string.camera_access_denied))
            // The dialog closes after the presenter handles the settings action.
            dialog.setButtonListener {
                presenter.onToDetailsSettingsClicked()
                dialog.dismiss()
            }
        }.show()
    }

    override fun onCardNumberInput(cardNumber: String) {
        presenter.onCardNumberInput(cardNumber)
    }

    override fun onCardExpireInput(cardExpire: Date) {
        presenter.onCardExpireInput(cardExpire)
    }

    override fun onCvvInput(cvv: String) {
        presenter.onCvvInput(cvv)
    }

    override fun onNameInput(name: String) {
        presenter.onNameInput(name)
    }

    override fun onEmailInput(email: String) {
        presenter.onEmailInput(email)
    }

    override fun scanCardClicked() {
        presenter.onScanCardClicked()
    }

    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun showKeyboard(view: View) {
        // Posting waits until the view's queue runs, so the view can take focus before the
        // keyboard opens.
        view.post {
            KeyboardUtil.showKeyboard(activity, view)
        }
    }

    override fun showTooltipForCardPrivacy() {
        val builder = Tooltip
            .Builder(requireContext())
            .anchor(cardSceneBinding.attachCardTooltip)
            .text(R.string.attach_new_card_tooltip)
            .styleId(R.style.AttachCardTooltipStyle)
            .arrow(true)
            .overlay(false)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .maxWidth(resources.getDimension(R.dimen.tooltip_size).toInt())
        val tooltip = builder.create()
        tooltip.show(cardSceneBinding.attachCardTooltip, Tooltip.Gravity.BOTTOM, false)
    }


    /**
     * Idempotent bit changes. For example, 31 with MAIL removed gives 15, and adding it back gives
     * 31. A change takes effect only at the next setValidationResult.
     */
    private fun increaseTargetValidation(type: Int) {
        targetValidationResult = targetValidationResult or type
    }

    private fun decreaseTargetValidation(type: Int) {
        targetValidationResult = targetValidationResult and type.inv()
    }

    /**
     * Sets or clears this check's bit and reports the form valid when every target bit is set. A
     * valid bit outside the target is ignored.
     */
    private fun setValidationResult(type: Int, valid: Boolean) {
        // Bits outside the target are kept, so they count again if the target later grows.
        validationBitmap = if (valid) {
            validationBitmap or type
        } else {
            validationBitmap and type.inv()
        }

        // For example, a bitmap of 15 against a target of 31 gives 15, which is invalid, and
        // against a target of 15 it is valid. The result is sent on every call, even when it has
        // not changed.
        actionListener.setIsValidData((validationBitmap and targetValidationResult) == targetValidationResult)
    }
}
