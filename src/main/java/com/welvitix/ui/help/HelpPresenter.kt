/*
 * Runs the help screen: on creation it picks a support phone number and help text based on the
 * current city and a feature toggle, and prefills the user's email. On send it validates the
 * input, then routes the message to one of three senders depending on whether a single receipt, a
 * list of receipts on check, or neither was injected. Each sender adds device data (and receipt
 * data or extra info), calls the support use case, and shows progress, done or a retryable error.
 * The receipt, receipts-on-check and extra-info values are fixed at construction, so the routing
 * choice is the same for every send.
 */
package com.welvitix.ui.help

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.support.SupportType
import com.welvitix.common.usecase.support.SupportUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.common.usecase.validation.ValidationUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.CallScreen
import com.welvitix.core.tools.DateHelper
import javax.inject.Inject
import javax.inject.Named

class HelpPresenter @Inject constructor(
    view: HelpView,
    logger: Logger,
    private val context: Context,
    private val router: NavigationRouter,
    private val locationUseCases: LocationUseCases,
    private val userUseCases: UserUseCase,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val supportUseCases: SupportUseCases,
    private val validationUseCases: ValidationUseCases,
    private val receipt: Receipt?,
    private val additionalInfo: String?,
    private val receiptsOnCheck: List<ReceiptOnCheck>?,
    @Named("build_version_name") private val versionName: String,
    @Named("version_code") private val versionCode: Int
) : BasePresenter<HelpView>(view, logger) {

    /**
     * Starts two independent async loads: the phone/help-text pair and the email prefill. Their
     * results can arrive in either order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The city check failing shows an error with no retry action, so the phone and help text
        // stay unset.
        execute(
            single = locationUseCases.isCurrentCityMoscow(),
            onError = { view.showError(it, null) },
            onSuccess = { moscowCity ->
                if (moscowCity) {
                    context.getString(R.string.support_number_moscow).also { view.showPhone(it) }
                    context.getString(R.string.need_help_description_moscow).also {
                        view.showPhoneHelpText(it)
                    }
                } else {
                    // The Russia-wide number is shown only when the city is not Moscow and the
                    // toggle is on. Every other case, including the toggle being off outside
                    // Moscow, falls back to the Moscow number and text.
                    if (featureToggleUseCases.isPhone800Enabled()) {
                        context.getString(R.string.support_number_russia).also { view.showPhone(it) }
                        context.getString(R.string.need_help_description_russia).also {
                            view.showPhoneHelpText(it)
                        }
                    } else {
                        context.getString(R.string.support_number_moscow)
                            .also { view.showPhone(it) }
                        context.getString(R.string.need_help_description_moscow).also {
                            view.showPhoneHelpText(
                                it
                            )
                        }
                    }
                }

            }
        )

        // No onError is passed here, so a failed email lookup leaves the field as it is and shows
        // nothing.
        execute(
            single = userUseCases.getMailOrEmptyString(),
            onSuccess = { view.showEmail(it) })

        // A single receipt hides the hint. A receipts-on-check list alone does not.
        if (receipt != null) view.hideHint()
    }

    fun onPhoneClicked(phone: String) {
        router.navigateTo(CallScreen(phone))
    }

    internal fun onClickClose() {
        router.exit()
    }

    /**
     * The emptiness check runs before format validation, so blank input always gets the fill-all
     * error and never the invalid-email one.
     */
    internal fun onSendClicked(email: String, message: String) {
        if (email.isEmpty() || message.isEmpty()) {
            view.showFillAllError()
            return
        }

        if (!isEmailValid(email)) {
            view.showEmailInvalidError()
            return
        }

        when {
            // The branches cover every combination. If both receipt and receiptsOnCheck are
            // non-null, the receipt branch wins and the list is never sent.
            receipt == null && receiptsOnCheck == null -> sendMessageToSupport(email, message)
            receipt != null -> sendMessageToReceiptsSupport(email, message, receipt)
            receiptsOnCheck != null -> sendMessageToReceiptsOnCheckSupport(
                email,
                message,
                receiptsOnCheck
            )
        }
    }

    private fun isEmailValid(email: String): Boolean {
        return validationUseCases.checkEmail(email)
    }

    /**
     * This is the only path that appends additionalInfo. It goes before device data, giving the
     * message, a blank line, the extra info, then the device block.
     */
    private fun sendMessageToSupport(email: String, message: String) {
        view.showProgress()
        val fullMessage = appendDeviceData(appendAdditionalInfo(message))
        supportUseCases.sendMessage(SupportType.MOBILE, email, fullMessage).execute(
            onError = { error ->
                view.hideProgress()
                view.showError(error) {
                    // Retry goes back through onSendClicked with the original, unaugmented
                    // message. Validation runs again and device data is appended once more from
                    // scratch, not doubled.
                    onSendClicked(
                        email,
                        message
                    )
                }
            },
            onComplete = {
                view.hideProgress()
                view.showDoneView()
            }
        )
    }

    /**
     * Device data is appended before receipt data. Any additionalInfo is not included on this
     * path.
     */
    private fun sendMessageToReceiptsSupport(email: String, message: String, receipt: Receipt) {
        view.showProgress()
        val messageWithData = appendDeviceData(message)
        val fullMessage = appendReceiptData(messageWithData, receipt)
        supportUseCases.sendMessage(SupportType.QR_CHECK, email, fullMessage).execute(
            onError = { error ->
                view.hideProgress()
                view.showError(error) {
                    onSendClicked(
                        email,
                        message
                    )
                }
            },
            onComplete = {
                view.hideProgress()
                view.showDoneView()
            }
        )
    }

    private fun sendMessageToReceiptsOnCheckSupport(
        email: String,
        message: String,
        receiptsOnCheck: List<ReceiptOnCheck>
    ) {
        view.showProgress()
        val messageWithData = appendDeviceData(message)
        // Sent under the same QR_CHECK support type as the single-receipt path.
        val fullMessage = appendReceitpsOnCheckData(messageWithData, receiptsOnCheck)
        supportUseCases.sendMessage(SupportType.QR_CHECK, email, fullMessage).execute(
            onError = { error ->
                view.hideProgress()
                view.showError(error) {
                    onSendClicked(
                        email,
                        message
                    )
                }
            },
            onComplete = {
                view.hideProgress()
                view.showDoneView()
            }
        )
    }

    private fun appendAdditionalInfo(text: String): String {
        return if (additionalInfo != null) {
            text + System.lineSeparator() + System.lineSeparator() + additionalInfo
        } else {
            text
        }
    }

    /**
     * No separator is added here. Any spacing before the device block has to come from the
     * device_data resource, whose placeholders get manufacturer, model, OS release, version name
     * and version code in that order.
     */
    private fun appendDeviceData(text: String): String {
        return text + context.getString(
            R.string.device_data, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
            versionName, versionCode
        )
    }

    private fun appendReceiptData(text: String, receipt: Receipt): String {
        return text + context.getString(
            R.string.receipt_data,
            receipt.sum,
            DateHelper.formatReceiptDateWithTime(receipt.date),
            receipt.number
        )
    }

    /**
     * The receipt_data format receives sum, formatted date and number, matching the single-receipt
     * path.
     */
    private fun appendReceitpsOnCheckData(
        text: String,
        receiptsOnCheck: List<ReceiptOnCheck>
    ): String {
        return buildString {
            append(text)
            // The destructuring skips the first component and takes the second to fourth
            // positionally as number, sum and date. Each receipt ends with a line break. An empty
            // list returns the text unchanged.
            receiptsOnCheck.forEach { (_, number, sum, date) ->
                appendLine(
                    context.getString(
                        R.string.receipt_data,
                        sum,
                        DateHelper.formatReceiptDateWithTime(date),
                        number
                    )
                )
            }
        }
    }
}
