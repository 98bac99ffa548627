/*
 * Handles edits in the place-filter search field. After each edit it trims the text and may log a
 * search start analytics event, guarded by the view model's isSearchPending flag. It then
 * publishes the query to the view model's searchQueryFlow.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import android.text.Editable
import android.text.TextWatcher
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics.FilterType
import ru.evlarex.domain.analytics.models.positiveOrNull

class WhereFilterActivityInitViewsLambdaInlinedDoAfterTextChangedClosure15x1(private val activity: WhereFilterActivity) :
    TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val model = activity.viewModel
        // A null editable becomes an empty query, and surrounding spaces are dropped, so typing "
        // a" gives "a" with length 1.
        val query = editable?.toString().orEmpty().trim()
        // The search start event is sent only once, on the first typed character
        if (query.length == 1 && !model.isSearchPending) {
            // The flag is set before logging, so later one-character queries, such as erasing back
            // to one letter, do not log again while it stays true.
            model.isSearchPending = true
            val params = model.selectionFilterParams
            model.analyticsLogger.logEvent(
                SelectionFilterAnalytics(
                    mapOf(
                        "eventaction" to "search_start",
                        "filter_type" to FilterType.PLACE.value,
                        "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(params?.sortOptions).value,
                        "selection_id" to params?.selectionId.positiveOrNull()
                    )
                )
            )
        }
        // The query is published on every edit, including empty ones, after the analytics check.
        model.searchQueryFlow.value = query
    }
}
