/*
 * Start flow of the booking copilot, written to analytics as its lowercase name.
 */
package ru.evlarex.domain.analytics.models

import androidx.annotation.Keep

@Keep
enum class BookingCopilotStartFlow {

    DEFAULT,
    PREVIOUS_FILTERS;

    /**
     * Yields default or previous_filters.
     */
    override fun toString(): String = this.name.lowercase()
}
