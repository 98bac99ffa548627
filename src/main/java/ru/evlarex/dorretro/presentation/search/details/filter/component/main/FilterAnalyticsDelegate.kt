/*
 * Sends checkbox events for the time and custom date filters to analyticsLogger. Each event
 * carries the shared params, and the constructor flag isSelected goes into its isMap field. The
 * two methods differ only in filter type, factory method and the extra filter argument.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.search.model.CustomDatesFilter

class FilterAnalyticsDelegate(
    val analyticsSelectionFilterParams: AnalyticsSelectionFilterParams,
    internal val isSelected: Boolean,
    val analyticsLogger: AnalyticsLogger,
) {
    /**
     * The isSelected parameter is the checkbox's new state and becomes isChoice. It hides the
     * property of the same name, which is why isMap reads this.isSelected. Time events use
     * ofCheckboxWithoutDates with FilterType.TIME.
     */
    fun trackTimeFilter(text: String, isSelected: Boolean) {
        analyticsLogger.logEvent(
            SelectionFilterAnalytics.ofCheckboxWithoutDates(
                isChoice = isSelected,
                filterType = SelectionFilterAnalytics.FilterType.TIME,
                checkBoxValue = text,
                params = analyticsSelectionFilterParams,
                isMap = this.isSelected,
            ),
        )
    }

    /** A custom dates checkbox change, sent with the dates of [filter]. */
    fun trackCustomDateFilter(text: String, isSelected: Boolean, filter: CustomDatesFilter) {
        // Same as trackTimeFilter, but built with ofCheckbox and FilterType.CUSTOM_DATE.
        analyticsLogger.logEvent(
            SelectionFilterAnalytics.ofCheckbox(
                isChoice = isSelected,
                filterType = SelectionFilterAnalytics.FilterType.CUSTOM_DATE,
                checkBoxValue = text,
                params = analyticsSelectionFilterParams,
                isMap = this.isSelected,
                filter = filter,
            ),
        )
    }
}
