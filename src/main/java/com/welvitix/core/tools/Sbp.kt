package com.welvitix.core.tools

import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.payment.C2bmembers
import com.welvitix.common.model.payment.QrCodeData

import kotlin.annotation.AnnotationRetention

/**
 * Contract for paying through the faster payments system; results come back through
 * onResultListener instead of return values.
 */
interface Sbp {

    /**
     * Данные для проведения платежа
     */
    class SbpData(
        val transactionId: Int,
        val sbpUrl: String,
        val appBanksInfo: List<C2bmembers.Item>
    )

    /**
     * After a successful activate exactly one of onGetAppListBank or onEmptyAppListBank is
     * expected; with an empty bank list sbpUrl is still passed so payment can go ahead without a
     * bank choice.
     */
    interface OnResultListener {
        /**
         * Данные необходимые для оплаты
         *
         * [appBanksInfo] список банков
         *
         * [sbpUrl] ссылка для проведения платежа
         */
        fun onGetAppListBank(appBanksInfo: List<C2bmembers.Item>, sbpUrl: String)
        /**
         * Нет доступных банков для оплаты
         */
        fun onEmptyAppListBank(sbpUrl: String)
        /**
         * Оплата успешно завершена
         */
        fun onPaySuccess()

        /**
         * Начало проверки статуса
         */
        fun onPayStartCheckStatus()

        /**
         * Отмена проверки статуса
         */
        fun onPayCancelCheckStatus()

        /**
         * Ошибка
         */
        fun onError(throwable: Throwable)
    }

    /**
     * Назначение покупки
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PurchaseMode {
        /**
         * Plain Int constants, with a SOURCE-retention annotation so lint can check values
         * assigned to purchaseMode; the annotation has no runtime effect.
         */
        companion object {
            /**
             * Покупка в приложении
             */
            const val ON: Int = 1

            /**
             * Покупка не в приложении
             */
            const val OFF: Int = 2
        }
    }

    /**
     * Активация оплаты
     */
    fun activate(qrCodeData: QrCodeData)

    /**
     * Активация оплаты
     */
    fun activate(checkoutData: CheckoutData, bookingData: Map<String, String>? = null)

    /**
     * Проверка статуса транзакции
     */
    fun checkStatus()

    /**
     * Слушатель ответов от Sbp
     */
    var onResultListener: OnResultListener?

    /**
     * Тип покупки Application [PurchaseMode.ON] или WebSite [PurchaseMode.OFF]
     */
    @PurchaseMode
    var purchaseMode: Int

    /**
     * Регистрация
     */
    fun register()

    /**
     * Отмена регистрации
     */
    fun unregister()
}
