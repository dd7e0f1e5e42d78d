/*
 * Maps advent calendar days from the model into the view models the main screen shows. Each day
 * branches first on its status and then, for past and today, on whether it is opened, and each
 * branch needs the matching opened or closed card. A missing card makes the day map to null. The
 * list function passes the same onboarding flag and opened-date list to every day and drops the
 * nulls, so a day without its card is left out of the calendar.
 */
package com.welvitix.ui.root.main.viewmodel.mapper

import com.welvitix.common.model.adventcalendar.AdventCalendarDay
import com.welvitix.common.model.adventcalendar.AdventCalendarDayStatus
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel

/**
 * Returns null when the card required by the chosen branch is absent. The onboarding flag only
 * reaches Closed.Today results, and openedWelvitixDayDates is only consulted for a day that is
 * today, opened and has type 3.
 */
fun AdventCalendarDay.toAdventDayViewModel(
    isNeedShowAdventOnBoarding: Boolean,
    openedWelvitixDayDates: List<String>
): AdventDayViewModel? {
    return when (status) {
        AdventCalendarDayStatus.PAST -> when (isOpened) {
            true -> {
                val openedCard = openedCard ?: return null
                AdventDayViewModel.Opened.Past(
                    date = date,
                    imageLink = openedCard.imageLink,
                    discount = openedCard.discount,
                    discounter = openedCard.discounter,
                    promoCode = openedCard.promoCode,
                    bottomText = openedCard.bottomText,
                    isWelvitix = type == 3
                )
            }

            false -> {
                val closedCard = closedCard ?: return null
                // Closed past days always use the fixed grey background instead of the card's own
                // colour, and carry no button text.
                AdventDayViewModel.Closed.Past(
                    date = date,
                    backgroundColor = "#D2D3D7",
                    imageLink = closedCard.imageLink,
                    topText = closedCard.topText,
                    bottomText = closedCard.bottomText
                )
            }
        }

        AdventCalendarDayStatus.TODAY -> when (isOpened) {
            true -> {
                val openedCard = openedCard ?: return null
                val isWelvitixDay = type == 3
                // A Welvitix day already listed in openedWelvitixDayDates skips the closed overlay,
                // so the opened card is shown directly.
                val isOpenedForPurchase = openedWelvitixDayDates.contains(date)
                // The nested closed overlay is built only when type is 3 and the date is absent
                // from openedWelvitixDayDates; for example, a type 3 day whose date is in that
                // list gets closed = null. The overlay reuses the opened card's image with a fixed
                // orange background and an empty bottom text.
                AdventDayViewModel.Opened.Today(
                    date = date,
                    imageLink = openedCard.imageLink,
                    discount = openedCard.discount,
                    discounter = openedCard.discounter,
                    promoCode = openedCard.promoCode,
                    bottomText = openedCard.bottomText,
                    isWelvitix = isWelvitixDay,
                    isAnimateOpening = false,
                    closed = if (!isWelvitixDay || isOpenedForPurchase) null else
                        AdventDayViewModel.Closed.Today(
                            date = date,
                            backgroundColor = "#FF7F00",
                            imageLink = openedCard.imageLink,
                            topText = null,
                            bottomText = "",
                            buttonText = null,
                            onBoarding = isNeedShowAdventOnBoarding,
                            isWelvitix = isWelvitixDay
                        )
                )
            }

            false -> {
                val closedCard = closedCard ?: return null
                AdventDayViewModel.Closed.Today(
                    date = date,
                    backgroundColor = closedCard.backgroundColor,
                    imageLink = closedCard.imageLink,
                    topText = closedCard.topText,
                    bottomText = closedCard.bottomText,
                    buttonText = closedCard.buttonText,
                    onBoarding = isNeedShowAdventOnBoarding,
                    isWelvitix = type == 3
                )
            }
        }

        // Future days ignore isOpened and carry no onboarding, button or Welvitix flag.
        AdventCalendarDayStatus.FUTURE -> {
            val closedCard = closedCard ?: return null
            AdventDayViewModel.Closed.Future(
                date = date,
                backgroundColor = closedCard.backgroundColor,
                imageLink = closedCard.imageLink,
                topText = closedCard.topText,
                bottomText = closedCard.bottomText,
            )
        }
    }
}

fun List<AdventCalendarDay>.toAdventDayViewModelList(isNeedShowAdventOnBoarding: Boolean, openedWelvitixDayDates: List<String>): List<AdventDayViewModel> {
    return mapNotNull { it.toAdventDayViewModel(isNeedShowAdventOnBoarding, openedWelvitixDayDates) }
}
