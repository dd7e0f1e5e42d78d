/*
 * Persists a LeadFormStatus as its enum ordinal in a private lead_form SharedPreferences file.
 * Both calls are deferred until subscription, and get rebuilds the enum from the stored index.
 */
package com.welvitix.data.storage.leadform

import android.content.Context
import android.content.SharedPreferences

import com.welvitix.common.repository.LeadFormRepository

import io.reactivex.Completable
import io.reactivex.Single

class LeadFormStorageImpl(
    context: Context
) :
    LeadFormStorage {

    private val prefs: SharedPreferences = context.getSharedPreferences("lead_form", Context.MODE_PRIVATE)

    override fun save(status: LeadFormRepository.LeadFormStatus): Completable {
        // Only the ordinal is kept, so reordering LeadFormStatus changes which status existing
        // data maps to.
        return Completable.fromAction { prefs.edit().putInt(LEAD_FORM, status.ordinal).commit() }
    }

    override fun get(): Single<LeadFormRepository.LeadFormStatus> {
        return Single.create { emitter ->
            val value = prefs.getInt(LEAD_FORM, LeadFormRepository.LeadFormStatus.ACTIVE.ordinal)
            // An index past the enum's end fails the Single, e.g. a stored 5 when values() has 3
            // entries; with nothing stored, the ACTIVE default is read.
            if (value < LeadFormRepository.LeadFormStatus.values().size) {
                emitter.onSuccess(LeadFormRepository.LeadFormStatus.values()[value])
            } else {
                emitter.onError(Throwable("Invalid value of LeadFormStatus enum"))
            }
        }
    }
}
