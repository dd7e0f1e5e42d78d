/*
 * Serves the advent calendar by combining repository calls with the current user. The day list and
 * opening the current day first resolve the user through UserUseCase, while Welvitix days go
 * straight to the repository with no reactive wrapping.
 */
package com.welvitix.common.usecase.adventcalendar

import com.welvitix.common.model.adventcalendar.AdventCalendarDay
import com.welvitix.common.repository.AdventCalendarRepository
import com.welvitix.common.usecase.user.UserUseCase

import io.reactivex.Single

import javax.inject.Inject

class AdventCalendarUseCases @Inject constructor(
    private val adventCalendarRepository: AdventCalendarRepository,
    private val userUseCase: UserUseCase
) {
    fun getAdventDays(): Single<List<AdventCalendarDay>> {
        // The optional user's value is passed on as it is, so the days load even when no user is
        // present.
        return userUseCase.getUserOptional().flatMap { adventCalendarRepository.getAdventDays(it.value) }
    }

    fun openCurrentDay(): Single<AdventCalendarDay> {
        return userUseCase.getUser().flatMap { adventCalendarRepository.openCurrentDay(it) }
    }

    fun openWelvitixDay(date: String) {
        adventCalendarRepository.openWelvitixDay(date)
    }

    fun getOpenedWelvitixDays(): List<String> = adventCalendarRepository.getOpenedWelvitixDays()
}
