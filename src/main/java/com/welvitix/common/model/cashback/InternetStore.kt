/*
 * Store reached through a referral link, adding conditions and a processing time to BaseStore's
 * shared fields.
 */
package com.welvitix.common.model.cashback

data class InternetStore(
    override val id: String,
    override val name: String,
    override val logo: String,
    override val nutshell: String,
    val referralLink: String,
    val conditions: String,
    val processingTime: Int
) : BaseStore
