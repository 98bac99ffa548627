/*
 * Holds the filter state for a search filter screen and keeps it in two places: the state keeper,
 * for process death, and a view model kept in the instance keeper, for configuration changes.
 * Every user action writes to the view model's `filters` flow and then patches the matching
 * `FilterSection` in `viewModel.sections`, so the visible section and the stored filters stay in
 * step. `onApplyClick` logs analytics first. It then sends either `Complete` or `Apply` through
 * the view model channel. The `init` block starts collecting the filters and the view model
 * updates once the view model exists.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.coroutines.withLifecycle
import com.arkivanov.essenty.statekeeper.saveable
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.core.component.get
import ru.evlarex.domain.analytics.models.AnalyticsSelectionClinicType
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.EnablingStateSource
import ru.evlarex.domain.analytics.models.events.BackClickAnalytics
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.model.WhenCountParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.CustomDatesFilter
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.toCapitalizedDatePair
import ru.evlarex.dorretro.presentation.search.details.filter.component.FilterFlowCallback
import ru.evlarex.dorretro.presentation.search.details.filter.component.FilterFlowNavigationAction
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.buildFilters
import ru.dorretro.core.ui.decompose.AppComponentContext
import ru.dorretro.core.ui.model.UiState

class DefaultFilterComponent(
    componentContext: AppComponentContext,
    sourceType: SourceType,
    genderEnabled: Boolean?,
    internal val initialFilters: AllFilters,
    params: SearchParams,
    analyticsSelectionFilterParams: AnalyticsSelectionFilterParams,
    isSelected: Boolean,
    internal val onComplete: () -> Unit,
    internal val onApply: (AllFilters) -> Unit,
    internal val onCustomDateClick: FilterFlowCallback,
    internal val onAllApproachesClick: FilterFlowNavigationAction,
    internal val onAllTopicsClick: FilterFlowNavigationAction,
    internal val onNestedServiceClick: FilterFlowNavigationAction,
) : FilterComponent,
    AppComponentContext by componentContext {
    /**
     * Restored from saved state when present, else `initialFilters`. It must be declared before
     * `viewModel`, whose constructor receives it. The state lambda reads `viewModel.filters`, not
     * this property, because `getOrCreate` returns the kept view model after a configuration
     * change and this newly built flow is then never used.
     */
    private val filters: MutableStateFlow<AllFilters> by saveable(
        serializer = AllFilters.serializer(),
        state = { viewModel.filters.value },
        init = { savedFilters -> MutableStateFlow(savedFilters ?: initialFilters) },
    )

    /**
     * Compose int state, so `filterCount` readers recompose when it changes; starts at 0 until
     * written.
     */
    internal val selectedCountState: MutableIntState = mutableIntStateOf(0)
    override val filterCount: Int
        get() = selectedCountState.intValue

    /**
     * The factory runs only when no instance is kept under this type. Later recreations reuse the
     * old view model, and their constructor arguments are dropped.
     */
    private val viewModel: ViewModel =
        instanceKeeper.getOrCreate {
            ViewModel(
                sourceType = sourceType,
                genderEnabled = genderEnabled,
                initialFilters = initialFilters,
                filters = filters,
                params = params,
                getSavedCustomDatesFilter = get(),
                getWhenTotal = get(),
                getAvailableDates = get(),
                getFilters = get(),
                saveCustomDatesFilter = get(),
                getListingPricesChart = get(),
                analyticsDelegate =
                    FilterAnalyticsDelegate(
                        analyticsSelectionFilterParams = analyticsSelectionFilterParams,
                        isSelected = isSelected,
                        analyticsLogger = get(),
                    ),
            )
        }

    /**
     * Both collections below run in one scope. The `SupervisorJob` keeps a failure in one from
     * cancelling the other.
     */
    init {
        // Cancelled together with the component's lifecycle
        val scope = coroutineScope(Dispatchers.Main.immediate + SupervisorJob())

        DefaultFilterComponentSpecialInlinedMapClosure(viewModel.filters)
            .onEach(DefaultFilterComponentClosure2(this))
            .launchIn(scope)

        // `withLifecycle` ties collection of the view model updates to this component's lifecycle,
        // unlike the filters collection above.
        viewModel
            .updates
            .withLifecycle(lifecycle)
            .onEach(DefaultFilterComponentClosure3(this))
            .launchIn(scope)
    }

    /**
     * Reset and retry both go through `loadData`. This component does not itself restore
     * `initialFilters` here.
     */
    override fun onReset() = viewModel.loadData()

    override fun onBackClick() = onComplete()

    override fun retry() = viewModel.loadData()

    override fun onApplyClick() {
        val appliedFilters = viewModel.filters.value
        val analyticsDelegate = viewModel.analyticsDelegate
        val analyticsLogger = analyticsDelegate.analyticsLogger
        // A back-click event with a fixed label is logged before the submit event, on every apply.
        analyticsLogger.logEvent(BackClickAnalytics(mapOf("eventlabel" to "selection_filter_other")))

        val clinicOwnType = appliedFilters.clinicOwnType
        val withAppointment = appliedFilters.withAppointment
        val whenFilter = appliedFilters.whenFilter
        // Non-null only when a custom date filter exists and is marked active. An inactive stored
        // range counts as no custom date.
        val customDatePair =
            whenFilter
                ?.customDatesFilter
                ?.takeIf { it.isActive }
                ?.toCapitalizedDatePair()
        val isCustomDate = customDatePair != null
        // Any one of nested service, lower price or upper price marks the selection as price
        // filtered.
        val isPriceFiltered =
            appliedFilters.nestedServiceId != null ||
                appliedFilters.priceRangeStart != null ||
                appliedFilters.priceRangeEnd != null
        val analyticsParams = analyticsDelegate.analyticsSelectionFilterParams

        analyticsLogger.logEvent(
            SelectionFilterAnalytics(
                mapOf(
                    "eventaction" to "submit",
                    "filter_type" to SelectionFilterAnalytics.FilterType.MAIN.value,
                    "is_price_filtered" to isPriceFiltered,
                    "price_start" to appliedFilters.priceRangeStart?.toInt(),
                    "price_end" to appliedFilters.priceRangeEnd?.toInt(),
                    "date_start" to customDatePair?.first,
                    "date_end" to customDatePair?.second,
                    "selection_time_filter" to whenFilter?.time?.map { it.value }.toString(),
                    "selection_rt_filter" to EnablingStateSource.fromBoolean(withAppointment)?.value,
                    "selection_date_filter" to
                        buildList {
                            // Date values come first, then the custom-date marker is added if a
                            // custom range is active. An empty list becomes null and is sent as
                            // "null".
                            addAll(whenFilter?.date?.map { it.value }.orEmpty())
                            if (isCustomDate) {
                                add(SelectionFilterAnalytics.FilterType.CUSTOM_DATE.value)
                            }
                        }.ifEmpty { null }
                            .toString(),
                    "selection_custom_date_filter" to isCustomDate,
                    "selection_doctor_sex" to appliedFilters.doctorGender?.value,
                    "selection_24h_filter" to EnablingStateSource.fromBoolean(appliedFilters.isAllDay)?.value,
                    "selection_clinic_type" to AnalyticsSelectionClinicType.fromClinicOwnType(clinicOwnType)?.value,
                    "is_map" to analyticsDelegate.isSelected,
                    "selection_id" to analyticsParams?.selectionId.positiveOrNull(),
                    "selection_sorted_type" to
                        AnalyticsSelectionSortedType
                            .fromSortOptions(analyticsParams?.sortOptions)
                            .value,
                ),
            ),
        )

        // Unchanged filters only complete the flow, so no re-search is requested. Comparison is
        // structural on `AllFilters`.
        if (viewModel.initialFilters == appliedFilters) {
            viewModel.channel.trySend(ViewModelEvent.Complete)
        } else {
            viewModel.channel.trySend(
                ViewModelEvent.Apply(
                    if (appliedFilters.onlineConsultation?.isOnlineConsultation == true) {
                        appliedFilters.copy(
                            metroStationIds = emptySet(),
                            cityDistrictIds = emptySet(),
                        )
                    } else {
                        appliedFilters
                    },
                ),
            )
        }
    }

    override val uiState: UiState<List<FilterSection>>
        get() = viewModel.uiState.value

    /**
     * Updates the stored approach ids, then rebuilds the approach section's chips from the same
     * set. With no such section, only the stored filters change.
     */
    fun setPsychologyApproaches(selectedFilters: Set<Int>) {
        viewModel.filters.update {
            it.copy(approachIds = selectedFilters)
        }
        viewModel.sections.firstNotNullOfOrNull { it as? FilterSection.PsychologyApproachesSection }?.apply {
            this.selectedFilters.value =
                buildFilters(
                    this.filter,
                    selectedFilters,
                    onFilterClick,
                )
        }
    }

    /**
     * A null range returns at once and changes nothing, neither the filters nor the section nor
     * storage.
     */
    fun updateCustomDates(dateRange: ClosedRange<LocalDate>?) {
        val newCustomDatesFilter =
            dateRange?.let {
                CustomDatesFilter(
                    from = AppDate(it.start),
                    to = AppDate(it.endInclusive),
                    isActive = true,
                )
            } ?: return
        // The new range replaces any earlier custom range and is always marked active.
        viewModel.filters.update { it.copy(whenFilter = it.whenFilter.copy(customDatesFilter = newCustomDatesFilter)) }
        viewModel
            .sections
            .firstNotNullOfOrNull { it as? FilterSection.DateSection }
            ?.apply {
                // The section list is searched by key. An existing custom-date entry is replaced
                // in place; otherwise one is appended, so repeated calls keep a single entry.
                val customDateFilterIndex =
                    filters
                        .indexOfFirst { it?.key == "CustomDatesFilter" }
                val newCustomDateFilter = createCustomDateFilter(newCustomDatesFilter, null)
                if (customDateFilterIndex != -1) {
                    filters[customDateFilterIndex] = newCustomDateFilter
                } else {
                    filters.add(newCustomDateFilter)
                }
            }

        val dateFrom = dateRange?.start
        val dateTo = dateRange?.endInclusive
        val scope = viewModel.scope
        // Requests the count for the chosen range alone. All other `WhenCountParams` fields are
        // null and are filled in by `buildWhenTotalParams`.
        if (dateFrom != null && dateTo != null) {
            val whenTotalParams =
                viewModel.buildWhenTotalParams(
                    WhenCountParams(null, null, null, null, null, dateFrom, dateTo, null),
                )
            // Cancelling the previous job means that when the user picks ranges quickly, only the
            // latest range's total reaches the view model.
            viewModel.selectionJob?.cancel()
            viewModel.selectionJob =
                viewModel
                    .getWhenTotal(whenTotalParams)
                    .mapResultOrSkip()
                    .onEach(ViewModelUpdateWhenCustomDatesTotalClosure(viewModel))
                    .launchIn(scope)
        }
        // Persists the range in the view model's scope rather than the component scope. Nothing
        // waits for it or observes its result.
        viewModel.saveCustomDatesFilter(newCustomDatesFilter).launchIn(scope)
    }

    /**
     * A null item is ignored. An item equal to the current `nestedServiceId` only updates the
     * selected service shown.
     */
    fun selectChart(selectedChartItem: IdWithName?) {
        selectedChartItem ?: return
        // True when the picked item is the selection itself; choosing it clears the nested service
        // instead of setting it.
        val isSelected = viewModel.params.selectionId == selectedChartItem.id
        viewModel.sections.firstNotNullOfOrNull { it as? FilterSection.SelectableChartSection }?.apply {
            this.selectedService.value = selectedChartItem
            // Example: with `selectionId` 10 and current nested service 5, picking 10 gives a null
            // nested service, null prices and the section's own chart. Picking 7 stores 7 and
            // loads the price chart for 7. Any change clears both price bounds.
            if (viewModel.filters.value.nestedServiceId != selectedChartItem.id) {
                viewModel.filters.update {
                    it.copy(
                        nestedServiceId = selectedChartItem.id.takeUnless { isSelected },
                        priceRangeStart = null,
                        priceRangeEnd = null,
                    )
                }
                if (isSelected) {
                    updateChart(UiState.Content(chart), null)
                } else {
                    viewModel.loadPriceChart(selectedChartItem.id)
                }
            }
        }
    }

    /**
     * Same pattern as the approaches setter, applied to consultation topic ids and the topics
     * section.
     */
    fun setPsychologyTopics(selectedFilters: Set<Int>) {
        viewModel.filters.update {
            it.copy(consultationTopicIds = selectedFilters)
        }
        viewModel.sections.firstNotNullOfOrNull { it as? FilterSection.PsychologyTopicsSection }?.apply {
            this.selectedFilters.value =
                buildFilters(
                    this.filter,
                    selectedFilters,
                    onFilterClick,
                )
        }
    }
}
