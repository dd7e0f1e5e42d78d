/*
 * Drives an Sbp payment by opening a payment link in an installed bank app and then polling the
 * payment status. activate gets a transaction id and link, either from the checkout use case or
 * from a given QR code. It pairs them with the c2b member banks, keeps only banks whose app is
 * installed, and then either hands the list to the listener or opens the link directly.
 * checkStatus, called when the user comes back, either starts polling or opens the bank chosen
 * from the list. transactionId (-1 meaning none), sbpUrl, wasOpenApp and failAttempt are shared by
 * all of these steps, and unregister cancels every pending subscription.
 */
package com.welvitix.service.payment

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.payment.C2bmembers
import com.welvitix.common.model.payment.QrCodeData
import com.welvitix.common.model.payment.SbpPaymentInfo
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.tools.Sbp
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@PerScreenScope
class SbpImpl(private val applicationContext: Context,
              private val checkoutUseCases: CheckoutUseCases,
              private val checkoutDataUseCases: CheckoutDataUseCases)
    : Sbp {

    companion object {
        private const val MAX_FAIL_ATTEMPT = 5
    }

    override var onResultListener: Sbp.OnResultListener? = null
    /**
     * Only the value 1 turns into true for runSbpPayment; the default of 2 sends false.
     */
    override var purchaseMode: Int = 2

    private val compositeDisposable = CompositeDisposable()

    private var loading = false
    private var transactionId = -1
    /**
     * Decides what checkStatus does: when true it polls the status, when false it opens the bank
     * stored by getSbpAppBankPackage.
     */
    private var wasOpenApp = false
    /**
     * Counts status checks that came back not successful; only a successful payment resets it.
     */
    private var failAttempt = 0

    private var sbpUrl : String? = null


    override fun activate(checkoutData: CheckoutData, bookingData: Map<String, String>?) {
        // Cleared first so that checkStatus does nothing with the previous transaction while the
        // new one is loading.
        transactionId = -1
        compositeDisposable.addAll(
            Single.zip(
                checkoutUseCases.runSbpPayment(purchaseMode == 1, checkoutData, bookingData),
                checkoutUseCases.getC2bmembers(null),
                Single.fromCallable { checkApps() },
                Function3 { sbpData, c2bmembers, listApplicationInfo ->
                    Sbp.SbpData(sbpData.transactionId, sbpData.payload ?: "", filterInstalledBanks(c2bmembers, listApplicationInfo))
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableSingleObserver<Sbp.SbpData>() {

                    override fun onSuccess(sbpData: Sbp.SbpData) {
                        transactionId = sbpData.transactionId
                        loading = false
                        // Removes the finished observer so the composite does not keep it.
                        compositeDisposable.remove(this)
                        sbpUrl = sbpData.sbpUrl
                        // With more than one bank the listener shows a choice. wasOpenApp is set
                        // so that the next checkStatus polls the status.
                        if (sbpData.appBanksInfo.size > 1) {
                            wasOpenApp = true
                            onResultListener?.onGetAppListBank(sbpData.appBanksInfo, sbpData.sbpUrl)
                        } else {
                            // For zero or one bank the link is opened directly. For example, with
                            // banks A and B where only B is installed, the list has one entry and
                            // B opens. With none, the listener is told and openBank gets a null
                            // package, so any app that handles the link may open it.
                            val app = sbpData.appBanksInfo.getOrNull(0)
                            if (app == null)
                                onResultListener?.onEmptyAppListBank(sbpData.sbpUrl)

                            openBank(app?.packageName, sbpData.sbpUrl)
                        }
                    }

                    override fun onError(e: Throwable) {
                        onResultListener?.onError(e)
                        loading = false
                        compositeDisposable.remove(this)
                    }

                })
        )
    }

    /**
     * Same flow as the checkout overload, except that the transaction id and link come from the QR
     * code, so no payment is started here.
     */
    override fun activate(qrCodeData: QrCodeData) {
        transactionId = -1
        compositeDisposable.addAll(
            Single.zip(
                checkoutUseCases.getC2bmembers(null),
                Single.fromCallable { checkApps() },
                BiFunction { c2bmembers, listApplicationInfo ->
                    Sbp.SbpData(qrCodeData.transactionId, qrCodeData.payload ?: "", filterInstalledBanks(c2bmembers, listApplicationInfo))
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableSingleObserver<Sbp.SbpData>() {

                    override fun onSuccess(sbpData: Sbp.SbpData) {
                        transactionId = sbpData.transactionId
                        loading = false
                        compositeDisposable.remove(this)
                        sbpUrl = sbpData.sbpUrl
                        // In this overload the list branch leaves wasOpenApp as it was.
                        if (sbpData.appBanksInfo.size > 1) {
                            onResultListener?.onGetAppListBank(sbpData.appBanksInfo, sbpData.sbpUrl)
                        } else {
                            val app = sbpData.appBanksInfo.getOrNull(0)
                            if (app == null)
                                onResultListener?.onEmptyAppListBank(sbpData.sbpUrl)

                            openBank(app?.packageName, sbpData.sbpUrl)
                        }
                    }

                    override fun onError(e: Throwable) {
                        onResultListener?.onError(e)
                        loading = false
                        compositeDisposable.remove(this)
                    }

                })
        )
    }

    override fun checkStatus() {
        Log.e("SHOP_SBP", "packageName = ${checkoutDataUseCases.getSbpAppBankPackage()}")
        Log.e("SHOP_SBP", "sbpUrl = $sbpUrl")
        Log.e("SHOP_SBP", "transactionId = $transactionId")
        Log.e("SHOP_SBP", "wasOpenApp = $wasOpenApp")
        // Polling needs an opened bank app, a link and a known transaction.
        if (wasOpenApp && sbpUrl != null && transactionId != -1) {
            onResultListener?.onPayStartCheckStatus()
            checkPaymentInfo { checkPeriodPaymentInfo() }
        } else if (sbpUrl != null && transactionId != -1) {
            // Back from the bank list: the link opens in the bank chosen there.
            checkoutDataUseCases.getSbpAppBankPackage()?.let { openBank(it, sbpUrl) }
        }
    }

    override fun register() {
    }

    override fun unregister() {
        compositeDisposable.clear()
    }


    private fun checkPaymentInfo(onNotSuccess: () -> Unit) {
        compositeDisposable.addAll(
            checkoutUseCases.getPaymentInfo(transactionId)
                .retryWhen { th -> th.delay(5, TimeUnit.SECONDS) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableSingleObserver<SbpPaymentInfo>() {

                    override fun onSuccess(t: SbpPaymentInfo) {
                        compositeDisposable.remove(this)
                        // onNotSuccess runs before the increment, but its callback only fires
                        // after the countdown, so it reads the updated count. With
                        // MAX_FAIL_ATTEMPT 5, the sixth non-success result raises failAttempt to 6
                        // and the next onComplete cancels instead of checking again.
                        if (t.status != SbpPaymentInfo.SbpPaymentStatusEnum.SUCCESS) {
                            onNotSuccess.invoke()
                            failAttempt++
                        } else {
                            // Clearing all state makes any later checkStatus a no-op until
                            // activate runs again.
                            failAttempt = 0
                            transactionId = -1
                            wasOpenApp = false
                            sbpUrl = null
                            onResultListener?.onPaySuccess()
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                })
        )
    }

    private fun checkPeriodPaymentInfo() {
        compositeDisposable.addAll(
            Observable.range(0, 5).zipWith(
                Observable.interval(0, 1, TimeUnit.SECONDS),
                BiFunction<Int, Long, Long> { i, _ -> 5 - i.toLong() }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onComplete() {
                        // The transactionId test also stops polling once a success or a new
                        // activate has reset it to -1.
                        if (failAttempt <= MAX_FAIL_ATTEMPT && transactionId != -1) {
                            checkPaymentInfo { checkPeriodPaymentInfo() }
                        } else {
                            onResultListener?.onPayCancelCheckStatus()
                        }
                    }

                    override fun onNext(t: Long) {

                    }

                    override fun onError(e: Throwable) {

                    }

                })
        )
    }

    private fun checkApps(): List<ApplicationInfo> {
        return applicationContext.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
    }

    /**
     * The link opens in the bank app of packageName; without one, in whichever app handles it.
     * FLAG_ACTIVITY_NEW_TASK is needed because it starts from an application context.
     */
    private fun openBank(packageName: String?, nspkUrl: String?) {
        // Set before launching so that the return to this screen triggers polling in checkStatus.
        wasOpenApp = true

        // setPackage(null) leaves the target open, so the system picks the handler for the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(nspkUrl))
                .setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        applicationContext.startActivity(intent)
    }

    // Keeps only the banks whose app is installed on the device
    private fun filterInstalledBanks(banks: List<C2bmembers.Item>, installedApps: List<ApplicationInfo>): List<C2bmembers.Item> {
        // Matches on exact package name and keeps the order and any duplicates of banks.
        val result = mutableListOf<C2bmembers.Item>()
        banks.forEach { bank ->
            if (installedApps.any { it.packageName == bank.packageName })
                result.add(bank)
        }

        return result
    }
}
