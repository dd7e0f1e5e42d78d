/*
 * Holds one survey hash with user and device details; the variables extension turns the details
 * into a string map keyed by property name.
 */
package com.welvitix.common.model.surveymonkey

data class SurveyHash(
    val hash: String,
    val city: String,
    val userId: String,
    val deviceModel: String,
    val systemVersion: String,
    val appVersion: String,
    val buildVersion: String,
    val carrierName: String
)

/**
 * Leaves out hash itself; keys are fixed strings.
 */
val SurveyHash.variables: Map<String, String>
    get() = mapOf(
        "city" to city,
        "userId" to userId,
        "deviceModel" to deviceModel,
        "systemVersion" to systemVersion,
        "appVersion" to appVersion,
        "buildVersion" to buildVersion,
        "carrierName" to carrierName
    )
