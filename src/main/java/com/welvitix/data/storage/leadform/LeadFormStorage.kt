/*
 * Contract for saving and reading one LeadFormStatus value as reactive streams.
 */
package com.welvitix.data.storage.leadform

import com.welvitix.common.repository.LeadFormRepository

import io.reactivex.Completable
import io.reactivex.Single

interface LeadFormStorage {
    fun save(status: LeadFormRepository.LeadFormStatus): Completable
    fun get(): Single<LeadFormRepository.LeadFormStatus>
}
