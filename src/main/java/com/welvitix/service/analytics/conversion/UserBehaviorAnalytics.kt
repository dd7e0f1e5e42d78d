/*
 * Contract for logging user actions, recording conversion events, starting a conversion of a given
 * type, and querying a ConversionType result that may be null.
 */
package com.welvitix.service.analytics.conversion

import com.welvitix.service.analytics.conversion.models.ConversionEvent
import com.welvitix.service.analytics.conversion.models.ConversionType
import com.welvitix.service.analytics.conversion.models.UserAction

interface UserBehaviorAnalytics {
    fun logUserAction(userAction: UserAction)
    fun eventHappened(event: ConversionEvent)
    fun startConversion(type: ConversionType)
    fun checkConversion(): ConversionType?
}
