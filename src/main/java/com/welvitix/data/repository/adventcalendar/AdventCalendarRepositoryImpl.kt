/*
 * Fetches advent calendar days from the API and tracks locally which Welvitix days were opened.
 * Each network call sends a token built from the user's id, session and device key, unwraps the V4
 * response and maps it to domain days. Opened days are kept in a private preferences file as one
 * comma-joined string.
 */
package com.welvitix.data.repository.adventcalendar

import android.content.Context
import com.welvitix.common.model.adventcalendar.AdventCalendarDay
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.AdventCalendarRepository
import com.welvitix.data.model.mapper.adventcalendar.toAdventCalendarDay
import com.welvitix.data.model.mapper.adventcalendar.toAdventCalendarDayList
import com.welvitix.data.net.api.AdventCalendarApiV4
import com.welvitix.data.storage.SharedPreferencesStorage
import com.welvitix.data.utils.composeResponseBodyV4
import com.welvitix.data.utils.getAuthToken
import io.reactivex.Single

internal class AdventCalendarRepositoryImpl(
    context: Context,
    private val deviceKey: String,
    private val api: AdventCalendarApiV4
) : AdventCalendarRepository {

    private val storage = SharedPreferencesStorage(context, PREF_NAME)

    override fun getAdventDays(user: User?): Single<List<AdventCalendarDay>> {
        // A null user passes a null token to the API.
        return api.getCalendar(user?.let { getAuthToken(user.id, user.session, deviceKey) })
            .composeResponseBodyV4()
            .map { it.toAdventCalendarDayList() }
    }

    override fun openCurrentDay(user: User): Single<AdventCalendarDay> {
        return api.getCalendarDay(getAuthToken(user.id, user.session, deviceKey))
            .composeResponseBodyV4()
            .map { it.toAdventCalendarDay() }
    }

    override fun getOpenedWelvitixDays() = storage
        .get<String>(DAYS_KEY)?.split(DAY_DELIMITER)?.filter { it.isNotEmpty() }.orEmpty()

    override fun openWelvitixDay(date: String) {
        // A date already stored leaves storage unchanged; otherwise it is appended, so [a] plus b
        // stores "a,b".
        getOpenedWelvitixDays()
            .takeIf { !it.contains(date) }
            ?.let { result -> storage.put(DAYS_KEY, (result + date).joinToString(separator = DAY_DELIMITER)) }
    }

    private companion object {
        const val PREF_NAME = "advent_calendar"
        const val DAYS_KEY = "days"
        const val DAY_DELIMITER = ","
    }
}
