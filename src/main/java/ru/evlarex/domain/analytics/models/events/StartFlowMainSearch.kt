/*
 * Pairs each start point with the text sent for it; NONE carries null instead of text.
 */
package ru.evlarex.domain.analytics.models.events

enum class StartFlowMainSearch(val value: String?) {
    MAIN_SCREEN("main_screen"),
    SEARCH_SCREEN("search_screen"),
    LAST_CARD("last_card"),
    MY_BOOKINGS("my_bookings"),
    CHECKLIST("checklist"),
    NONE(null)
}
