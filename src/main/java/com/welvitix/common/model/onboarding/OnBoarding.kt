/*
 * Lists onboarding steps, each carrying a fixed string name, systemName.
 */
package com.welvitix.common.model.onboarding

enum class OnBoarding(val systemName: String) {
    MAIN_SCREEN("main_screen"),
    LOCATION("location_permission"),
    SMALL_DEAL_CARDS("small_deal_cards"),
    ADVENT_CALENDAR("advent_calendar")
}
