package com.welvitix.common.repository

import com.welvitix.common.model.adventcalendar.AdventCalendarDay
import com.welvitix.common.model.user.User
import io.reactivex.Single

interface AdventCalendarRepository {
    /**
     * Days are keyed by their date string, the same form getOpenedWelvitixDays returns.
     */
    fun openWelvitixDay(date: String)
    fun getOpenedWelvitixDays(): List<String>
    /**
     * Takes the user so that the days can be resolved per account.
     */
    fun getAdventDays(user: User?): Single<List<AdventCalendarDay>>
    fun openCurrentDay(user: User): Single<AdventCalendarDay>
}
