/*
 * Runs the cashback home-screen widget: it reports install, removal and click events through the
 * app mediator, opens the QR scan screen and refreshes the shown balance. A refresh first shows
 * the progress bar, then checks whether the user is empty: an empty user gets the sign-in block,
 * and any other user triggers a balance request whose result is pushed to every instance. Each
 * onUpdate also arms a one-shot alarm whose ACTION_UPDATE_MANUALLY broadcast leads to another
 * standard update broadcast, so updates repeat about every three minutes.
 */
package com.welvitix.cashback.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.cashback.widget.base.AnalyticsEvent
import com.welvitix.cashback.widget.base.BaseWidget
import com.welvitix.common.model.cashback.ReceiptBalanceData
import com.welvitix.common.rx.SingleSubscriber
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.mediator.Feature

class QrScanLongWidget : BaseWidget() {

    /**
     * Runs when the first instance is placed and only reports the install, with event code 10 and
     * the install analytics value.
     */
    override fun onEnabled(context: Context) {
        val app = context.applicationContext as IBaseApp
        app.appComponent.mediator.featureEventHappened(
            featureEvent = 10,
            feature = Feature.CASHBACK_FEATURE,
            context = context,
            additionalData = AnalyticsEvent.BIG_WIDGET_INSTALL
        )
    }

    /**
     * Counterpart of onEnabled, run when the last instance is removed; it reports the removal with
     * the same event code.
     */
    override fun onDisabled(context: Context) {
        val app = context.applicationContext as IBaseApp
        app.appComponent.mediator.featureEventHappened(
            featureEvent = 10,
            feature = Feature.CASHBACK_FEATURE,
            context = context,
            additionalData = AnalyticsEvent.BIG_WIDGET_DE_INSTALL
        )
    }

    /**
     * appWidgetIds is ignored, because the refresh addresses every instance of this provider
     * through its ComponentName. Re-arming the alarm here keeps the periodic cycle going.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        refreshData(context)
        scheduleUpdate(context)
    }

    /**
     * Any action that matches no branch, including the update broadcast from sendUpdateIntent, is
     * handled only by super.onReceive, which runs for every intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext as IBaseApp
        val mediator = app.appComponent.mediator
        when (intent.action) {
            ACTION_UPDATE_MANUALLY -> {
                sendUpdateIntent(context)
            }

            ACTION_SCAN_BUTTON_CLICKED -> {
                scanClicked(context)
            }

            ACTION_REFRESH_BUTTON_CLICKED -> {
                refreshClicked(context)
            }

            ACTION_AUTHORIZATION_EVENT -> {
                refreshData(context)
            }

            ACTION_AUTHORIZE_BUTTON_CLICKED -> {
                mediator.featureEventHappened(8, Feature.CASHBACK_FEATURE, context)
            }

            ACTION_TITLE_CLICKED -> {
                mediator.featureEventHappened(9, Feature.CASHBACK_FEATURE, context)
            }
        }
        super.onReceive(context, intent)
    }

    /**
     * Collects the ids of all placed instances and rebroadcasts them as a standard update aimed at
     * this class; with no instances the extra is an empty array.
     */
    private fun sendUpdateIntent(context: Context) {
        val updateIntent = Intent(context, QrScanLongWidget::class.java)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val ids = AppWidgetManager.getInstance(context.applicationContext)
            .getAppWidgetIds(ComponentName(context.applicationContext, QrScanLongWidget::class.java))
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(updateIntent)
    }

    // Schedules a one-shot alarm that triggers the next widget update
    private fun scheduleUpdate(context: Context) {
        val manualUpdateIntent = Intent(context, QrScanLongWidget::class.java)
        manualUpdateIntent.action = ACTION_UPDATE_MANUALLY
        val updatePending = PendingIntent
            .getBroadcast(context, 0, manualUpdateIntent, PendingIntent.FLAG_IMMUTABLE)
        // RTC does not wake the device, so the alarm is delivered once the device wakes. The
        // PendingIntent is the same on every call (same action, request code 0), so set replaces
        // the pending alarm instead of adding one.
        getAlarmManager(context).set(
            AlarmManager.RTC,
            System.currentTimeMillis() + UPDATE_PERIOD_MILLIS,
            updatePending
        )
    }

    /**
     * Pushes the loading state at once, then continues asynchronously; the callbacks change this
     * same RemoteViews object and push it again.
     */
    private fun refreshData(context: Context) {
        val remoteViews = getRemoteViews(context)
        remoteViews.setLoading(true)
        updateWidgetViews(context, remoteViews)

        refreshAuth(remoteViews, context)
    }

    /**
     * Replaces the views of every instance of this provider, not only the ids given to onUpdate.
     */
    fun updateWidgetViews(context: Context, remoteViews: RemoteViews) {
        val manager = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, QrScanLongWidget::class.java)
        manager.updateAppWidget(thisWidget, remoteViews)
    }

    /**
     * Without a user, no balance request is made.
     */
    private fun refreshAuth(remoteViews: RemoteViews, context: Context) {
        executeSingle(getUserUseCases(context).isUserEmpty()) { empty ->
            if (empty) {
                remoteViews.setLoading(false)
                remoteViews.setAuthorized(false)
                updateWidgetViews(context, remoteViews)
            } else {
                refreshBalance(remoteViews, context)
            }
        }
    }

    /**
     * retry(3) resubscribes up to three times, so the summary is requested at most four times
     * before onError runs.
     */
    private fun refreshBalance(remoteViews: RemoteViews, context: Context) {
        executeSingle(getQrCashbackUseCases(context).getSummary().retry(3), object : SingleSubscriber<ReceiptBalanceData> {

            override fun onSuccess(data: ReceiptBalanceData) {
                remoteViews.setLoading(false)
                remoteViews.setAuthorized(true)
                remoteViews.setBalance(data.balance, data.receiptsOnCheckCount, context)
                updateWidgetViews(context, remoteViews)
            }

            // Only the progress bar is cleared: the RemoteViews came fresh from getRemoteViews, so
            // the balance and sign-in blocks keep the visibility set in the layout.
            override fun onError(throwable: Throwable) {
                remoteViews.setLoading(false)
                updateWidgetViews(context, remoteViews)
            }
        })
    }

    private fun scanClicked(context: Context) {
        val app = context.applicationContext as IBaseApp
        app.appComponent.mediator.featureEventHappened(
            featureEvent = 10,
            feature = Feature.CASHBACK_FEATURE,
            context = context,
            additionalData = AnalyticsEvent.BIG_WIDGET_SCAN_CLICKED
        )
        // A receiver context is not an activity, so FLAG_ACTIVITY_NEW_TASK is added to the
        // intent's existing flags before starting the screen.
        val intent = QrScanScreen().getIntent(context)
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Reports the click, then runs the same path as a scheduled update but does not re-arm the
     * alarm.
     */
    private fun refreshClicked(context: Context) {
        val app = context.applicationContext as IBaseApp
        app.appComponent.mediator.featureEventHappened(
            featureEvent = 10,
            feature = Feature.CASHBACK_FEATURE,
            context = context,
            additionalData = AnalyticsEvent.BIG_WIDGET_UPDATE_CLICKED
        )
        refreshData(context)
    }
}
