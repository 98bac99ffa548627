/*
 * Turns the search sort option into the string value sent to analytics for a selection listing.
 */
package ru.evlarex.domain.analytics.models

import ru.evlarex.domain.search.model.SortOptions

enum class AnalyticsSelectionSortedType(
    val value: String
) {

    APPOINTMENT("appointment"),
    RATING("rating"),
    PRICE("price"),
    DISTANCE("distance"),
    RESPONSE("response"),
    /**
     * Fallback for a null sort option or one without a mapping.
     */
    NONE("none");

    companion object {

        /**
         * CLOSEST is reported as appointment, not distance; only BY_DISTANCE gives DISTANCE.
         * Because the else branch catches null and every unlisted option, the result is never
         * null.
         */
        fun fromSortOptions(options: SortOptions?): AnalyticsSelectionSortedType {
            return when (options) {
                SortOptions.CLOSEST -> APPOINTMENT
                SortOptions.BY_RATING -> RATING
                SortOptions.BY_PRICE -> PRICE
                SortOptions.BY_DISTANCE -> DISTANCE
                SortOptions.BY_RESPONSE -> RESPONSE
                else-> NONE
            }
        }
    }
}
