/*
 * Screen where recommendations are shown, with its analytics value; NONE has a null value, so
 * readers must handle null.
 */
package ru.evlarex.domain.analytics.models

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class RecommendationsActiveScreen(val value: String?) {
    /**
     * The value need not match the name: SUGGEST sends after_booking and PROFILE sends settings.
     */
    SUGGEST("after_booking"),
    MAIN_PAGE("main_page"),
    PROFILE("settings"),
    AFTER_PUSH("after_push"),
    PATIENTS("patients"),
    BOOKING_CARD("booking_card"),
    NONE(null)
}
