/*
 * Saves and reads an ACTIVE or CLOSED lead form status through Rx, and submits an email with a
 * promocode, which emits a LeadForm.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.leadform.LeadForm

import io.reactivex.Completable
import io.reactivex.Single

interface LeadFormRepository {

    enum class LeadFormStatus {
        ACTIVE,
        CLOSED
    }

    fun saveLeadFormStatus(leadFormStatus: LeadFormStatus): Completable

    fun getLeadFormStatus(): Single<LeadFormStatus>

    fun connectWithEmail(email: String, promocode: String): Single<LeadForm>
}
