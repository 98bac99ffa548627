/*
 * Models each section of the search filter screen as a Compose-stable holder, built once from the
 * current filter values and the callbacks it is given. Each section turns its inputs into
 * checkbox, switch or single-tag Filter objects. The initial checked state comes from the passed
 * values, and each filter's click is wired to the section's callback, which also receives the
 * toggled option or item. The date, time and chart sections also carry result counts, taken from
 * WhenTotal or from the price chart bars. The chart section keeps its bars, selected service and
 * price range in snapshot state, so updateChart can replace them after a reload and counts is
 * recomputed.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.evlarex.domain.filters.model.PsychologyFilter
import ru.evlarex.domain.search.model.CustomDatesFilter
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.search.model.WhenTotal
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.ApplySelectedIdAction
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.FilterChangeHandler
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.FilterItemToggle
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.FilterSelectionAction
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.NavigateToFilterListAction
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSliderState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText

/**
 * Declares no members of its own and serves only as the common type of the nested section classes.
 */
@Stable
interface FilterSection {

    /**
     * Shows one checkbox per DateOptions entry plus an optional custom-dates checkbox; onDateClick
     * is exposed as is and may be null.
     */
    @Stable
    class DateSection(
        val onDateClick: (() -> Unit)?,
        private val onFilterClick: (DateOptions, isSelected: Boolean, value: String?) -> Unit,
        private val onCustomFilterClick: (isSelected: Boolean, value: String?) -> Unit,
        initialDateOptions: Set<DateOptions>,
        filter: CustomDatesFilter?,
        total: WhenTotal?,
    ) : FilterSection {

        /**
         * Built once at construction from the clock at that moment, so the date titles are not
         * refreshed later. The last element is null when no CustomDatesFilter is passed, so the
         * list always holds DateOptions.entries.size + 1 elements.
         */
        val filters: SnapshotStateList<Filter.CheckboxFilter?> = SnapshotStateList<Filter.CheckboxFilter?>().apply {
            val now = LocalDateTime.now()
            // next() is strict, so on a Saturday this yields the Saturday a week later, and on a
            // Sunday it yields the next day.
            val weekend = now.with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
            val regularFilters = DateOptions.entries.map { option ->
                val title = when (option) {
                    // formatDate returns a one-element list, which becomes the format arguments of
                    // the string resource.
                    DateOptions.TODAY -> UiText.StringResource(R.string.today, AppDateTime(now).formatDate())
                    DateOptions.TOMORROW -> UiText.StringResource(
                        R.string.tomorrow,
                        AppDateTime(now.plusDays(1)).formatDate(),
                    )
                    DateOptions.AFTER_TOMORROW -> UiText.StringResource(
                        R.string.after_tomorrow,
                        AppDateTime(now.plusDays(2)).formatDate(),
                    )
                    // Concatenating two one-element lists passes two format arguments, the
                    // Saturday and the Sunday.
                    DateOptions.WEEKENDS -> UiText.StringResource(
                        R.string.label_weekends,
                        AppDateTime(weekend).formatDate() + AppDateTime(weekend.plusDays(1)).formatDate(),
                    )
                }
                // The click lambda captures option, so onFilterClick learns which DateOptions was
                // toggled; option.value is passed along as the filter value.
                Filter.CheckboxFilter(
                    title,
                    initialDateOptions.contains(option),
                    { isSelected, value -> onFilterClick(option, isSelected, value) },
                    option.value,
                ).apply {
                    // Each count stays null when total is null.
                    count.value = when (option) {
                        DateOptions.TODAY -> total?.today
                        DateOptions.TOMORROW -> total?.tomorrow
                        DateOptions.AFTER_TOMORROW -> total?.afterTomorrow
                        DateOptions.WEEKENDS -> total?.weekends
                    }
                }
            }
            // The custom entry exists only when a filter is passed; its count comes from
            // total.customDates.
            val customFilter = filter?.let { filter -> createCustomDateFilter(filter, total?.customDates) }
            addAll(regularFilters + listOf(customFilter))
        }

        /**
         * Builds the custom-dates checkbox, checked from datesFilter.isActive and wired straight
         * to onCustomFilterClick with the fixed value "CustomDatesFilter". listOfNotNull drops any
         * date that formats to null, so the title resource may receive fewer than two arguments.
         */
        internal fun createCustomDateFilter(datesFilter: CustomDatesFilter, data: Int?): Filter.CheckboxFilter {
            return Filter.CheckboxFilter(
                UiText.StringResource(
                    R.string.selected_date,
                    listOfNotNull(DateTimeFormatUtils.formatUTCDate(datesFilter.from), DateTimeFormatUtils.formatUTCDate(datesFilter.to)),
                ),
                datesFilter.isActive,
                onCustomFilterClick,
                "CustomDatesFilter",
            ).apply {
                count.value = data
            }
        }

        companion object {
            /**
             * Wrapped in a list so it can be passed directly as format arguments.
             */
            private fun AppDateTime.formatDate(): List<String> {
                return listOf(dateTime.format(DateTimeFormatUtils.dateFormatter))
            }
        }
    }

    /**
     * One checkbox per TimeOptions entry with fixed titles. Counts come from total.getTotalFor and
     * are null without a total. Unlike DateSection, this list is a plain List.
     */
    @Stable
    class TimeSection(
        private val onFilterClick: (TimeOptions, isSelected: Boolean, value: String?) -> Unit,
        initialTimeOptions: Set<TimeOptions>,
        total: WhenTotal?,
    ) : FilterSection {

        val filters: List<Filter.CheckboxFilter> = TimeOptions.entries.map { option ->
            val title = when (option) {
                TimeOptions.MORNING -> R.string.before_noon
                TimeOptions.EVENING -> R.string.after_18
            }
            Filter.CheckboxFilter(
                UiText.StringResource(title),
                initialTimeOptions.contains(option),
                { isSelected, value -> onFilterClick(option, isSelected, value) },
                option.value,
            ).apply {
                count.value = total?.getTotalFor(option)
            }
        }
    }

    /**
     * showAll is exposed untouched. genderFilter offers every Gender entry and is preselected with
     * gender, which may be null.
     */
    @Stable
    class GenderSection(
        onFilterClick: (Gender?) -> Unit,
        val showAll: Boolean?,
        gender: Gender?,
    ) : FilterSection {
        val genderFilter = Filter.SingleTagFilter<Gender>(
            entries = Gender.entries,
            gender = gender,
            onUpdate = onFilterClick,
        )
    }

    /**
     * A null workday counts as off, the same as false.
     */
    @Stable
    class AllDaySection(
        onFilterClick: (Boolean) -> Unit,
        workday: Boolean?,
    ) : FilterSection {
        val filter = Filter.SwitchFilter(
            name = UiText.StringResource(R.string.full_working_hours),
            checked = workday == true,
            onUpdate = onFilterClick,
        )
    }

    /**
     * Built like AllDaySection: a null outToBook shows the switch off.
     */
    @Stable
    class AppointmentSection(
        onFilterClick: (Boolean) -> Unit,
        outToBook: Boolean?,
    ) : FilterSection {
        val filter = Filter.SwitchFilter(
            name = UiText.StringResource(R.string.label_pick_date),
            checked = outToBook == true,
            onUpdate = onFilterClick,
        )
    }

    /**
     * Built like AllDaySection: a null highRating shows the switch off.
     */
    @Stable
    class HighRatingSection(
        onFilterClick: (Boolean) -> Unit,
        highRating: Boolean?,
    ) : FilterSection {
        val filter = Filter.SwitchFilter(
            name = UiText.StringResource(R.string.label_high_rating),
            checked = highRating == true,
            onUpdate = onFilterClick,
        )
    }

    /**
     * The switch is on only when online is non-null and its isOnlineConsultation is true.
     */
    @Stable
    class OnlineConsultationSection(
        onFilterClick: (Boolean) -> Unit,
        online: OnlineConsultation?,
    ) : FilterSection {
        val filter = Filter.SwitchFilter(
            name = UiText.StringResource(R.string.filter_online_consultation),
            checked = online?.isOnlineConsultation == true,
            onUpdate = onFilterClick,
        )
    }

    /**
     * title falls back to an empty string when the filter has no name. selectedFilters starts
     * empty and is filled in init by buildFilters. It is held in MutableState, so assigning a new
     * list recomposes its readers.
     */
    @Stable
    class PsychologyTopicsSection(
        internal val filter: PsychologyFilter,
        initialSelectedIds: Set<Int?>,
        internal val onFilterClick: FilterItemToggle,
        val onAllFiltersClick: NavigateToFilterListAction,
    ) : FilterSection {
        val title = filter.name.orEmpty()
        val selectedFilters: MutableState<List<Filter.CheckboxFilter?>> = mutableStateOf(emptyList())

        init {
            selectedFilters.value = buildFilters(
                filter = filter,
                selectedIds = initialSelectedIds,
                onFilterClick = onFilterClick,
            )
        }
    }

    /**
     * Built the same way as PsychologyTopicsSection, with the same title and selectedFilters
     * behaviour.
     */
    @Stable
    class PsychologyApproachesSection(
        internal val filter: PsychologyFilter,
        initialSelectedIds: Set<Int?>,
        internal val onFilterClick: FilterItemToggle,
        val onAllFiltersClick: NavigateToFilterListAction,
    ) : FilterSection {
        val title = filter.name.orEmpty()
        val selectedFilters: MutableState<List<Filter.CheckboxFilter?>> = mutableStateOf(emptyList())

        init {
            selectedFilters.value = buildFilters(
                filter = filter,
                selectedIds = initialSelectedIds,
                onFilterClick = onFilterClick,
            )
        }
    }

    @Stable
    class SelectableChartSection(
        val onSelectServiceClick: FilterSelectionAction,
        internal val onRetryClick: ApplySelectedIdAction,
        private val onPriceRangeChange: FilterChangeHandler,
        select: IdWithName?,
        initialChart: List<PricesChartGroup>,
        range: ClosedFloatingPointRange<Float>?,
    ) : FilterSection {
        /**
         * Holds only the initial bars. updateChart does not change it, so after a reload it can
         * differ from the bars in chartState.
         */
        val chart = initialChart

        val selectedService = mutableStateOf(select)
        /**
         * Starts as Content built from the initial bars. Only updateChart switches it to Loading
         * or Error.
         */
        val chartState: MutableState<UiState<BarChartWithRangeSliderState<PricesChartGroup>>> = mutableStateOf(
            UiState.Content(createChartState(initialChart, range)),
        )
        /**
         * Uses the passed range, or else the full span of the bars. For bars 100–200 and 200–500
         * that gives 100 to 500; with no bars it gives 0 to 0.
         */
        val priceRange: MutableState<Pair<Float, Float>> = mutableStateOf(
            range?.let { it.start to it.endInclusive } ?: priceRangeOf(initialChart),
        )

        /**
         * Results in the bars the slider covers and in all bars, for the section header; 0 to 0
         * while the chart is not loaded.
         */
        val counts: State<Pair<Int, Int>> = derivedStateOf {
            val state = (chartState.value as? UiState.Content)?.data
            val bars = state?.data.orEmpty()
            val selected = state?.selectedIndices.orEmpty()
            // Example: bar counts 3, 5 and 2 with selected indices {1, 2} give 7 to 10.
            bars.filterIndexed { index, _ -> index in selected }.sumOf { it.count } to bars.sumOf { it.count }
        }

        /**
         * The slider reports bar indices, and onRangeChange turns them into prices: the left
         * border of the start bar to the right border of the end bar. For the bars above, indices
         * 0..1 give 100 to 500.
         */
        private fun createChartState(
            chart: List<PricesChartGroup>,
            range: ClosedFloatingPointRange<Float>?,
        ): BarChartWithRangeSliderState<PricesChartGroup> {
            return BarChartWithRangeSliderState(
                chart,
                onBarClick = {},
                onRangeChange = { startIndex, endIndex ->
                    onPriceRangeChange(chart[startIndex].leftBorder to chart[endIndex].rightBorder)
                },
                initialStartIndex = range?.run {
                    // An index is found only when a bar border equals the range bound exactly as a
                    // Float; otherwise it is null.
                    chart.indexOfFirst { it.leftBorder == range.start }.takeIf { it != -1 }
                },
                initialEndIndex = range?.run {
                    chart.indexOfFirst { it.rightBorder == range.endInclusive }.takeIf { it != -1 }
                },
            )
        }

        /**
         * Loading and Error replace only chartState and leave priceRange as it was. Content
         * rebuilds the chart state and resets priceRange.
         */
        fun updateChart(
            newChartDataSource: UiState<*>,
            range: ClosedFloatingPointRange<Float>?,
        ) {
            chartState.value = when (newChartDataSource) {
                is UiState.Loading -> UiState.Loading
                is UiState.Content<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val data = newChartDataSource.data as List<PricesChartGroup>
                    // The price range follows the passed range, like the slider indices, and falls
                    // back to the full span of the new data when no range is passed.
                    priceRange.value = range?.let { it.start to it.endInclusive } ?: priceRangeOf(data)
                    // The same range is matched against the new bars, so the slider indices are
                    // found again in the reloaded data.
                    UiState.Content(createChartState(data, range))
                }
                is UiState.Error -> UiState.Error(newChartDataSource.throwable)
            }
        }

        private companion object {
            /**
             * Takes the first bar's left border and the last bar's right border, so it relies on
             * the bars being in price order. Each side becomes 0f when the list is empty.
             */
            fun priceRangeOf(list: List<PricesChartGroup>): Pair<Float, Float> {
                val min = list.firstOrNull()?.leftBorder ?: 0f
                val max = list.lastOrNull()?.rightBorder ?: 0f
                return min to max
            }
        }
    }
}
