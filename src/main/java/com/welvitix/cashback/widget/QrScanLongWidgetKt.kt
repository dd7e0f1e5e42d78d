/*
 * Holds the shared parts of the cashback widget: its update period and action names, helpers that
 * get the alarm manager and use cases from the application, and the RemoteViews builder with its
 * extension setters. getRemoteViews wires four click targets to broadcasts back to
 * QrScanLongWidget. The widget then sets loading, authorization and balance state on that object
 * through the setters, each of which returns the same RemoteViews, before pushing it.
 */
@file:JvmName("QrScanLongWidgetKt")

package com.welvitix.cashback.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.welvitix.cashback.R
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.base.IBaseApp

/**
 * 30 * 60 * 1000 / 10 = 180000 ms, which is three minutes; scheduleUpdate adds it to the current
 * wall-clock time.
 */
internal const val UPDATE_PERIOD_MILLIS = 30 * 60 * 1000 / 10

internal const val ACTION_UPDATE_MANUALLY = "com.welvitix.cashback.widget.ACTION_UPDATE_MANUALLY"
internal const val ACTION_SCAN_BUTTON_CLICKED = "com.welvitix.cashback.widget.ACTION_LONG_SCAN_CLICKED"
internal const val ACTION_REFRESH_BUTTON_CLICKED = "com.welvitix.cashback.widget.ACTION_REFRESH_BUTTON_CLICKED"
/**
 * This is the only action here not marked internal, so it is visible outside this module; the
 * widget answers it by running the whole refresh again.
 */
const val ACTION_AUTHORIZATION_EVENT = "com.welvitix.cashback.widget.ACTION_AUTH_EVENT"
internal const val ACTION_AUTHORIZE_BUTTON_CLICKED = "com.welvitix.cashback.widget.ACTION_AUTHORIZE_BUTTON_CLICKED"
internal const val ACTION_TITLE_CLICKED = "com.welvitix.cashback.widget.ACTION_TITLE_CLICKED"

fun getAlarmManager(context: Context): AlarmManager {
    return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}

/**
 * The cast throws ClassCastException if the application does not implement IBaseApp, and
 * createUseCasesComponent is called again on every call.
 */
fun getQrCashbackUseCases(context: Context): QrCashbackUseCases {
    return (context.applicationContext as IBaseApp).createUseCasesComponent()
        .qrCashbackUseCases
}

fun getUserUseCases(context: Context): UserUseCase {
    return (context.applicationContext as IBaseApp).createUseCasesComponent()
        .userUseCases
}

fun getRemoteViews(context: Context): RemoteViews {
    val scanButtonClickIntent = Intent(context, QrScanLongWidget::class.java).apply {
        action = ACTION_SCAN_BUTTON_CLICKED
    }
    val refreshButtonClickIntent = Intent(context, QrScanLongWidget::class.java).apply {
        action = ACTION_REFRESH_BUTTON_CLICKED
    }
    val authorizeButtonClickIntent = Intent(context, QrScanLongWidget::class.java).apply {
        action = ACTION_AUTHORIZE_BUTTON_CLICKED
    }
    val titleClickIntent = Intent(context, QrScanLongWidget::class.java).apply {
        action = ACTION_TITLE_CLICKED
    }

    // All four use request code 0 yet stay separate PendingIntents, because intent matching
    // compares the action and each action differs.
    val scanButtonClickPendingIntent: PendingIntent = PendingIntent
        .getBroadcast(context, 0, scanButtonClickIntent, PendingIntent.FLAG_IMMUTABLE)
    val refreshButtonClickPendingIntent: PendingIntent = PendingIntent
        .getBroadcast(context, 0, refreshButtonClickIntent, PendingIntent.FLAG_IMMUTABLE)
    val authorizeButtonClickPendingIntent: PendingIntent = PendingIntent
        .getBroadcast(context, 0, authorizeButtonClickIntent, PendingIntent.FLAG_IMMUTABLE)
    val titleClickPendingIntent: PendingIntent = PendingIntent
        .getBroadcast(context, 0, titleClickIntent, PendingIntent.FLAG_IMMUTABLE)

    // Only click handlers are set here; loading, authorization and balance state start as the
    // layout defines them until the setters run.
    val remoteViews = RemoteViews(context.packageName, R.layout.long_widget_layout).apply {
        setOnClickPendingIntent(R.id.scan_qr_button, scanButtonClickPendingIntent)
        setOnClickPendingIntent(R.id.refresh_button, refreshButtonClickPendingIntent)
        setOnClickPendingIntent(R.id.auth_btn, authorizeButtonClickPendingIntent)
        setOnClickPendingIntent(R.id.title, titleClickPendingIntent)
    }
    return remoteViews
}

fun RemoteViews.setAuthorized(authorized: Boolean): RemoteViews {
    if (authorized) {
        setViewVisibility(R.id.balance_layout, View.VISIBLE)
        // INVISIBLE rather than GONE keeps the space of the hidden block in the layout.
        setViewVisibility(R.id.unauthorized_layout, View.INVISIBLE)
    } else {
        setViewVisibility(R.id.balance_layout, View.INVISIBLE)
        setViewVisibility(R.id.unauthorized_layout, View.VISIBLE)
    }
    return this
}

fun RemoteViews.setBalance(balance: Int, receiptsOnCheck: Int, context: Context): RemoteViews {
    // getQuantityString uses receiptsOnCheck both to pick the plural form for the locale and as
    // its format argument, so counts such as 1 and 5 can use different wording.
    setTextViewText(R.id.balance_value, context.getString(R.string.integer_rubles_placeholder, balance))
    setTextViewText(
        R.id.receipts_on_check_count,
        context.resources.getQuantityString(R.plurals.receipts_on_check, receiptsOnCheck, receiptsOnCheck)
    )
    return this
}

/**
 * While loading, the refresh button is hidden, and an invisible view takes no clicks, so it cannot
 * be tapped again until loading is cleared.
 */
fun RemoteViews.setLoading(loading: Boolean): RemoteViews {
    if (loading) {
        setViewVisibility(R.id.refresh_button, View.INVISIBLE)
        setViewVisibility(R.id.progress_bar, View.VISIBLE)
    } else {
        setViewVisibility(R.id.refresh_button, View.VISIBLE)
        setViewVisibility(R.id.progress_bar, View.INVISIBLE)
    }
    return this
}
