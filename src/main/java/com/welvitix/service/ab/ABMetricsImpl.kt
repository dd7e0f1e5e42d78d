/*
 * Reports A/B conversion and revenue events to the app logger, Firebase Analytics and AppMetrica
 * together. Each method applies the same gate: events are sent in non-develop builds, and in
 * develop builds only while ABTesting reports debug mode. Any Exception from the gate or the
 * reporters is logged as non-fatal and does not reach the caller.
 */
package com.welvitix.service.ab

import android.content.Context
import androidx.core.os.bundleOf
import com.welvitix.common.logger.Logger
import com.welvitix.common.repository.ABTesting
import com.welvitix.service.analytics.ab.ABMetrics
import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder

internal class ABMetricsImpl(
    private val context: Context,
    private val abTesting: ABTesting,
    private val isDevelop: Boolean,
    private val logger: Logger
) : ABMetrics {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun trackConversion(key: String) {
        try {
            // In effect this is !isDevelop || isDebugMode(); for example, develop=true with debug
            // mode off sends nothing.
            if (!isDevelop || (isDevelop && abTesting.isDebugMode())) {
                logger.logAnalytics("ABMetrics", key, null)
                firebaseAnalytics.logEvent(key, null)
                AppMetrica.reportEvent(key)
            }
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    override fun trackRevenue(key: String, value: Double) {
        try {
            if (!isDevelop || (isDevelop && abTesting.isDebugMode())) {
                logger.logAnalytics("ABMetrics", key, mapOf("price" to value))
                // Firebase receives the amount under both value and price, with the currency fixed
                // to RUB, while AppMetrica gets only price.
                firebaseAnalytics.logEvent(key, bundleOf("value" to value, "price" to value, "currency" to "RUB"))
                AppMetrica.reportEvent(key, mapOf("price" to value))
            }
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    override fun trackRevenueWithOrder(key: String, value: Double, order: ECommerceOrder) {
        try {
            if (!isDevelop || (isDevelop && abTesting.isDebugMode())) {
                logger.logAnalytics("ABMetrics", key, mapOf("price" to value))
                firebaseAnalytics.logEvent(key, bundleOf("value" to value, "price" to value, "currency" to "RUB"))

                // AppMetrica receives this revenue as an e-commerce purchase built from the order,
                // instead of a plain event carrying the price.
                val event = ECommerceEvent.purchaseEvent(order)
                AppMetrica.reportECommerce(event)
            }
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

}
