/*
 * Builds selection_filter events for actions on the selection filters, sent to every
 * AnalyticsSystemType entry. Each companion factory fills a fixed-key map with an eventaction, the
 * FilterType value, and the sort type and selection id read from the optional
 * AnalyticsSelectionFilterParams. Each then adds the fields specific to its action.
 * ofCheckboxWithoutDates funnels into ofCheckbox, so both produce the same key set.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.EnablingStateSource
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.search.model.CustomDatesFilter
import ru.evlarex.domain.search.model.toCapitalizedDatePair

/**
 * Одно из действий над фильтрами подборки
 */
class SelectionFilterAnalytics constructor(
    map: Map<String, Any?>,
) : AnalyticsEvent(
    name = "selection_filter",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = map,
) {

    companion object {

        /**
         * isChoice picks between choice_checkbox and delete_checkbox. A null params passes null
         * sort options and a null selection id on to the converters.
         */
        fun ofCheckbox(
            isChoice: Boolean,
            filterType: FilterType,
            checkBoxValue: String,
            params: AnalyticsSelectionFilterParams?,
            isMap: Boolean?,
            filter: CustomDatesFilter? = null,
        ): SelectionFilterAnalytics {
            // With no custom dates filter, date_start and date_end are still present but null.
            val dates = filter?.toCapitalizedDatePair()

            return SelectionFilterAnalytics(
                mapOf(
                    "eventaction" to if (isChoice) "choice_checkbox" else "delete_checkbox",
                    "filter_type" to filterType.value,
                    "checkbox_value" to checkBoxValue,
                    "selection_sorted_type" to AnalyticsSelectionSortedType
                        .fromSortOptions(params?.sortOptions).value,
                    "selection_id" to params?.selectionId.positiveOrNull(),
                    "is_map" to isMap,
                    "date_start" to dates?.first,
                    "date_end" to dates?.second,
                )
            )
        }

        /**
         * Delegates to ofCheckbox with no dates, so the map has the same keys with null date
         * values. isMap defaults to null.
         */
        fun ofCheckboxWithoutDates(
            isChoice: Boolean,
            filterType: FilterType,
            checkBoxValue: String,
            params: AnalyticsSelectionFilterParams?,
            isMap: Boolean? = null,
        ): SelectionFilterAnalytics = ofCheckbox(
            isChoice = isChoice,
            filterType = filterType,
            checkBoxValue = checkBoxValue,
            params = params,
            isMap = isMap,
            filter = null,
        )

        /**
         * Reports a completed filter choice. The rt and 24h flags go through fromBoolean and are
         * sent as null when that yields no state, and isMap is required here.
         */
        fun ofChoice(
            eventLabel: String,
            filterType: FilterType,
            isMap: Boolean,
            params: AnalyticsSelectionFilterParams?,
            rtFilter: Boolean? = null,
            h24Filter: Boolean? = null
        ): SelectionFilterAnalytics = SelectionFilterAnalytics(
            mapOf(
                "eventaction" to "choice",
                "eventlabel" to eventLabel,
                "filter_type" to filterType.value,
                "selection_sorted_type" to AnalyticsSelectionSortedType
                    .fromSortOptions(params?.sortOptions).value,
                "selection_id" to params?.selectionId.positiveOrNull(),
                "selection_rt_filter" to EnablingStateSource.fromBoolean(rtFilter)?.value,
                "selection_24h_filter" to EnablingStateSource.fromBoolean(h24Filter)?.value,
                "is_map" to isMap
            )
        )

        /**
         * Opening a filter carries only the action, filter type, sort type and selection id.
         */
        fun ofOpen(
            filterType: FilterType,
            params: AnalyticsSelectionFilterParams?,
        ): SelectionFilterAnalytics = SelectionFilterAnalytics(
            mapOf(
                "eventaction" to "open",
                "filter_type" to filterType.value,
                "selection_sorted_type" to AnalyticsSelectionSortedType
                    .fromSortOptions(params?.sortOptions).value,
                "selection_id" to params?.selectionId.positiveOrNull(),
            )
        )

    }

    /**
     * Each constant's value string is what gets sent as filter_type.
     */
    enum class FilterType(val value: String) {
        MAIN("main"),
        TIME("time"),
        OTHER("other"),
        CUSTOM_DATE("custom_date"),
        PLACE("place"),
        MAP("map")
    }
}
