/*
 * Enumerates sort choices, each pointing through textResId to a string resource for its label.
 */
package ru.evlarex.domain.search.model

import ru.evlarex.domain.R
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
enum class SortOptions(
    @StringRes val textResId: Int,
) {
    CLOSEST(R.string.search_filter_sort_closest),
    BY_RATING(R.string.search_filter_sort_by_rating),
    BY_PRICE(R.string.search_filter_sort_by_price),
    BY_DISTANCE(R.string.search_filter_sort_by_distance),
    BY_RESPONSE(R.string.search_filter_sort_by_response),
}
