/*
 * Places the scan widget under Robolectric against a local backend and checks the layout that the
 * widget's update leaves showing: the unauthorized layout visible, with balance and progress
 * hidden. ShadowWidgetManager handles the widget's component-wide update by sending the views to
 * every id registered for that provider. The test then runs queued main-looper work until the
 * balance layout turns invisible, and only after that reads the final view.
 */
package com.welvitix.components

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import com.welvitix.cashback.R
import com.welvitix.cashback.widget.QrScanLongWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppWidgetManager

/** Robolectric's widget manager lacks updateAppWidget(ComponentName, RemoteViews), which the widget calls: it updates every placed copy, as Android does. */
@Implements(AppWidgetManager::class)
class ShadowWidgetManager : ShadowAppWidgetManager() {
    @Implementation
    fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidgetManager::class])
class WidgetTest {

    @Test
    fun widgetUpdateShowsSignInForAGuest() {
        val app = RuntimeEnvironment.getApplication()
        val b = backend.Backend().start(); b.pointApp(app)
        // Shadow.extract returns the ShadowWidgetManager registered through @Config, which
        // provides createWidget and getViewFor.
        val widgets = Shadow.extract<ShadowWidgetManager>(AppWidgetManager.getInstance(app))
        // placing the widget makes Android send it APPWIDGET_UPDATE
        val id = widgets.createWidget(QrScanLongWidget::class.java, R.layout.long_widget_layout)
        // The loop polls instead of checking once. Each round runs what is queued on the main
        // looper and sleeps 50 ms so other threads can queue more. The ten-second deadline ends
        // the wait if the balance never hides, and the asserts below then fail.
        val end = System.currentTimeMillis() + 10_000
        while (widgets.getViewFor(id).findViewById<View>(R.id.balance_layout).visibility != View.INVISIBLE
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        val view = widgets.getViewFor(id)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.unauthorized_layout).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.balance_layout).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.progress_bar).visibility)
        b.stop()
    }
}
