/*
 * Single callback through which feature modules report coded events with optional data.
 */
package com.welvitix.core.mediator

import android.content.Context

interface FeatureMediator {
    fun featureEventHappened(featureEvent: Int, feature: Feature, context: Context, additionalData: Any? = null)
}
