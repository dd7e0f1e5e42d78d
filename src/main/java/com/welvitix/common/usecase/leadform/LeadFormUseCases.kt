/*
 * Reports whether the lead form should be shown, marks it closed and submits an email through the
 * repository. The promocode sent with the email is picked from the A/B test variant.
 */
package com.welvitix.common.usecase.leadform

import com.welvitix.common.model.leadform.LeadForm
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.LeadFormRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

// Кейсы лид формы
class LeadFormUseCases @Inject constructor(
    private val leadFormRepository: LeadFormRepository,
    private val abTesting: ABTesting
) {

    /**
     * True only when the stored status is ACTIVE, so any other status hides the form, including
     * CLOSED after leadFormIsClosed.
     */
    fun isNeedToShowLeadForm(): Single<Boolean> = leadFormRepository.getLeadFormStatus().map {
        it == LeadFormRepository.LeadFormStatus.ACTIVE
    }

    // функция для отметки о том что лид форма закрыта
    fun leadFormIsClosed(): Completable {
        return leadFormRepository.saveLeadFormStatus(LeadFormRepository.LeadFormStatus.CLOSED)
    }

    fun connectToWithEmail(email: String): Single<LeadForm> {
        // Variant B is checked first, so B's code wins if both flags are on; with neither flag, an
        // empty promocode is sent.
        val promocode = when {
            abTesting.isLeadFormVariantB() -> PROMOCODE_VARIANT_B
            abTesting.isLeadFormVariantC() -> PROMOCODE_VARIANT_C
            else -> ""
        }
        return leadFormRepository.connectWithEmail(email, promocode)
    }

    companion object {
        const val PROMOCODE_VARIANT_C = "LEAD_FORM_Android_C"
        const val PROMOCODE_VARIANT_B = "LEAD_FORM_Android_B"
    }
}
