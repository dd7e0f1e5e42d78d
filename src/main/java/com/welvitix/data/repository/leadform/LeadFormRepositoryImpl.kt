/*
 * Stores and reads the lead form status through storage, and sends an email with a promocode to
 * the lead form API. The API reply is mapped into a LeadForm model.
 */
package com.welvitix.data.repository.leadform

import com.welvitix.common.model.leadform.LeadForm
import com.welvitix.common.repository.LeadFormRepository
import com.welvitix.data.model.dto.leadform.LeadFormBody
import com.welvitix.data.model.mapper.leadform.toModel
import com.welvitix.data.net.api.LeadFormApi
import com.welvitix.data.storage.leadform.LeadFormStorage
import com.welvitix.data.utils.composeResponseBodyV4

import io.reactivex.Completable
import io.reactivex.Single

class LeadFormRepositoryImpl(
	private val storage: LeadFormStorage,
	private val api: LeadFormApi
) : LeadFormRepository {

    override fun saveLeadFormStatus(leadFormStatus: LeadFormRepository.LeadFormStatus): Completable {
        return storage.save(leadFormStatus)
    }


    override fun getLeadFormStatus(): Single<LeadFormRepository.LeadFormStatus> {
        return storage.get()
    }

    /**
     * Both values are wrapped in a LeadFormBody request. The response passes through
     * composeResponseBodyV4 before toModel maps it, so any failure there reaches the caller as a
     * failed Single.
     */
    override fun connectWithEmail(email: String, promocode: String): Single<LeadForm> {
        return LeadFormBody(
            email = email,
            promocode = promocode
        ).let { api.connectWithEmail(it).composeResponseBodyV4() }
            .map { it.toModel() }

    }
}
