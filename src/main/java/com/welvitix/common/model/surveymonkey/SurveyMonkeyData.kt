/*
 * Groups four survey hash strings with one set of device, system, app, build and carrier details.
 */
package com.welvitix.common.model.surveymonkey

data class SurveyMonkeyData(
    val authUserHash: String,
    val mapNoAuthUserHash: String,
    val categoryNoAuthUserHash: String,
    val searchNoAuthUserHash: String,
    val deviceModel: String,
    val systemVersion: String,
    val appVersion: String,
    val buildVersion: String,
    val carrierName: String
)
