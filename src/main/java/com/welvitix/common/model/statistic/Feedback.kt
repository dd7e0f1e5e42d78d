/*
 * Holds session counts, entry times, build version and feedback flags in one immutable value,
 * serializable through java.io.Serializable.
 */
package com.welvitix.common.model.statistic

import java.io.Serializable

data class Feedback(
        val sessionNumber: Int,
        val firstEnterDate: Long,
        val newBuildFirstEnterDate: Long,
        val lastEnterDate: Long,
        val isHiddenFeedbackBlock: Boolean,
        val buildVersion: String,
        val lastBuildSessionNumber: Int,
        val userMakePurchase: Boolean = false
):Serializable
