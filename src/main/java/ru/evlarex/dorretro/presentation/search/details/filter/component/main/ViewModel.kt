/*
 * Builds and loads the list of filter sections for a search filter screen, and as an
 * InstanceKeeper instance it can outlive the screen that shows it. loadData settles on one custom
 * dates filter. It then combines date counts, available dates, fetched filters and an optional
 * price chart into one list of sections, whose content and order depend on sourceType. Each list
 * it builds is handed to ViewModelLoadDataClosure2. The sections are seeded from the shared
 * filters state flow as it is at build time, and loadPriceChart later reloads only the chart
 * inside the chart section already held in sections.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.GetAvailableDatesParams
import ru.evlarex.domain.filters.GetAvailableDatesUseCase
import ru.evlarex.domain.filters.GetFiltersUseCase
import ru.evlarex.domain.filters.GetListingPricesChartParam
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.domain.filters.GetSavedCustomDatesFilterUseCase
import ru.evlarex.domain.filters.GetWhenTotalParams
import ru.evlarex.domain.filters.GetWhenTotalUseCase
import ru.evlarex.domain.filters.SaveCustomDatesFilterUseCase
import ru.evlarex.domain.filters.model.AvailableDates
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.evlarex.domain.filters.model.WhenCountParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.CustomDatesFilter
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.search.model.WhenTotal
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.ui.model.UiState

/**
 * genderEnabled goes to the gender section as it is, null included. initialFilters only decides in
 * loadData whether its custom dates filter replaces the saved one. Every section reads
 * filters.value instead.
 */
class ViewModel(
    val sourceType: SourceType,
    val genderEnabled: Boolean?,
    val initialFilters: AllFilters,
    val filters: MutableStateFlow<AllFilters>,
    val params: SearchParams,
    val getSavedCustomDatesFilter: GetSavedCustomDatesFilterUseCase,
    val getWhenTotal: GetWhenTotalUseCase,
    val getAvailableDates: GetAvailableDatesUseCase,
    val getFilters: GetFiltersUseCase,
    val saveCustomDatesFilter: SaveCustomDatesFilterUseCase,
    val getListingPricesChart: GetListingPricesChartUseCase,
    val analyticsDelegate: FilterAnalyticsDelegate,
) : InstanceKeeper.Instance {

    /**
     * Main.immediate collects the launched flows on the main thread, with no extra dispatch when
     * already there. SupervisorJob keeps a failure in one job, such as a chart reload, from
     * cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    /**
     * The buffer lets events be sent without suspending until it fills. receiveAsFlow hands each
     * event to only one collector, so with several collectors of updates each event reaches just
     * one of them.
     */
    val channel = Channel<ViewModelEvent>(Channel.BUFFERED)
    val updates = channel.receiveAsFlow()

    /**
     * loadPriceChart looks its chart section up here, so it has an effect only once this list
     * holds a SelectableChartSection.
     */
    val sections = mutableStateListOf<FilterSection>()
    val uiState = mutableStateOf<UiState<List<FilterSection>>>(UiState.Loading)

    /**
     * A handle is kept so a new load can cancel the one before it. loadData cancels dataJob and
     * loadPriceChart cancels priceChartJob before launching again.
     */
    var dataJob: Job? = null
    var datesJob: Job? = null
    var selectionJob: Job? = null
    var priceChartJob: Job? = null

    init {
        loadData()
    }

    /**
     * Cancelling scope stops every job launched in it, so no section list or chart update is
     * delivered after the instance is destroyed.
     */
    override fun onDestroy() {
        scope.cancel()
    }

    fun loadData() {
        // Cancelling first means an older load can never emit its sections after a newer call has
        // started.
        dataJob?.cancel()
        // A custom dates filter already present in the initial filters takes precedence over the saved one
        val customDatesFilter = initialFilters.whenFilter.customDatesFilter
        // Wrapping the present filter in a one-value success flow gives both branches the same
        // shape for take and mapResultOrNull below.
        val savedFilterFlow = if (customDatesFilter != null) {
            flowOf(Result.success(customDatesFilter))
        } else {
            getSavedCustomDatesFilter(Unit)
        }
        // take(1) keeps only the first saved-filter value, so later emissions from that flow never
        // rebuild the sections. The transformLatest block therefore runs once per loadData call,
        // and the lambda receives a nullable filter.
        dataJob = savedFilterFlow
            .take(count = 1)
            .mapResultOrNull()
            .transformLatest { savedFilter ->
                val today = LocalDate.now()
                // TemporalAdjusters.next always moves strictly forward. On a Wednesday,
                // weekendFrom is the coming Saturday and weekendTo the Sunday right after it. On a
                // Saturday or a Sunday, both move to the following weekend's Saturday and Sunday.
                // Custom dates are null when no filter was found, and all time options are
                // counted.
                val dates = WhenCountParams(
                    today = today,
                    tomorrow = today.plusDays(1),
                    afterTomorrow = today.plusDays(2),
                    weekendFrom = today.with(TemporalAdjusters.next(DayOfWeek.SATURDAY)),
                    weekendTo = today.with(TemporalAdjusters.next(DayOfWeek.SATURDAY)).plusDays(1),
                    customDateFrom = savedFilter?.from?.date,
                    customDateTo = savedFilter?.to?.date,
                    times = TimeOptions.entries,
                )
                // The totals are requested with filters.value as it is right now; later changes to
                // filters do not re-request them in this load.
                val wnTotalParams = buildWhenTotalParams(dates)
                val whenTotal = getWhenTotal(wnTotalParams).mapResultOrNull()
                // Used as an expression, this when must cover every SourceType, so a new source
                // type will not compile until it gets its own parameters.
                val availableDateParams = when (sourceType) {
                    SourceType.DOCTORS -> {
                        params.run {
                            GetAvailableDatesParams.Doctors(
                                serviceId = serviceId,
                                symptomId = symptomId,
                                specialtyId = specialtyId,
                                age = age,
                                approachId = approachId,
                            )
                        }
                    }

                    SourceType.CLINICS -> {
                        params.run {
                            GetAvailableDatesParams.Clinics(
                                specializationId = specializationId,
                                serviceId = serviceId,
                                categoryId = categoryId,
                            )
                        }
                    }
                }
                val availableDates = getAvailableDates(availableDateParams).mapResultOrNull()
                val nestedServices = getFilters(params).mapResultOrNull()
                // entityId is the nested service currently in filters. When fromSearchParams
                // returns null, a single success(null) flow is used instead. That way combine,
                // which waits for a value from every flow, still emits, and the chart section is
                // simply left out.
                val chartParams = GetListingPricesChartParam.fromSearchParams(
                    sourceType = sourceType,
                    searchParams = params,
                    entityId = filters.value.nestedServiceId,
                )
                val priceChartFlow =
                    chartParams?.let { getListingPricesChart(it) } ?: flowOf(Result.success(null))
                // Nothing is emitted until all four flows have produced a value. After that, the
                // whole section list is rebuilt each time any one of them emits.
                combine(
                    flow = whenTotal,
                    flow2 = availableDates,
                    flow3 = nestedServices,
                    flow4 = priceChartFlow.mapResultOrNull(),
                ) { total, available, fetchedFilters, priceChart ->
                    val initialFilters = filters.value
                    // This also shadows the nestedServices flow above. A missing fetch result
                    // gives an empty list, which the chart check treats as having no services.
                    val nestedServices = fetchedFilters?.nestedServices.orEmpty()
                    buildList<FilterSection> {
                        // List order is display order. Doctors get approaches and topics first,
                        // each only when fetched. Then come dates, time and appointment, then
                        // online consultation (only when its serviceId is set), high rating,
                        // gender and finally the chart.
                        when (sourceType) {
                            SourceType.DOCTORS -> {
                                val approaches = fetchedFilters?.approaches
                                if (approaches != null) {
                                    add(
                                        FilterSection.PsychologyApproachesSection(
                                            filter = approaches,
                                            initialSelectedIds = initialFilters.approachIds,
                                            onFilterClick = FilterItemToggle(this@ViewModel, 0),
                                            onAllFiltersClick = NavigateToFilterListAction(this@ViewModel, approaches, 1),
                                        ),
                                    )
                                }
                                val topics = fetchedFilters?.consultationTopics
                                if (topics != null) {
                                    add(
                                        FilterSection.PsychologyTopicsSection(
                                            filter = topics,
                                            initialSelectedIds = initialFilters.consultationTopicIds,
                                            onFilterClick = FilterItemToggle(this@ViewModel, 1),
                                            onAllFiltersClick = NavigateToFilterListAction(this@ViewModel, topics, 0),
                                        ),
                                    )
                                }
                                add(
                                    buildDateSection(
                                        whenTotal = total,
                                        availableDates = available,
                                        customDates = savedFilter,
                                    ),
                                )
                                add(
                                    FilterSection.TimeSection(
                                        onFilterClick = WhenOptionSelector(this@ViewModel, 1),
                                        initialTimeOptions = initialFilters.whenFilter.time,
                                        total = total,
                                    ),
                                )
                                add(
                                    FilterSection.AppointmentSection(
                                        onFilterClick = { FilterChangeHandler(4, this@ViewModel)(it) },
                                        outToBook = initialFilters.withAppointment,
                                    ),
                                )
                                if (initialFilters.onlineConsultation?.serviceId != null) {
                                    add(
                                        FilterSection.OnlineConsultationSection(
                                            onFilterClick = { FilterChangeHandler(3, this@ViewModel)(it) },
                                            online = initialFilters.onlineConsultation,
                                        ),
                                    )
                                }
                                add(
                                    FilterSection.HighRatingSection(
                                        onFilterClick = { FilterChangeHandler(5, this@ViewModel)(it) },
                                        highRating = initialFilters.onlyHighRating,
                                    ),
                                )
                                add(
                                    FilterSection.GenderSection(
                                        onFilterClick = { FilterChangeHandler(1, this@ViewModel)(it) },
                                        showAll = genderEnabled,
                                        gender = initialFilters.doctorGender,
                                    ),
                                )
                                val chartItems = priceChart?.groups
                                // The chart is skipped only when it has fewer than two groups and
                                // there are no nested services. One group with zero services is
                                // skipped, while one group with three services is shown. Missing
                                // groups always skip it.
                                if (chartItems != null && !(chartItems.size < 2 && nestedServices.isEmpty())) {
                                    add(buildSelectableChartSection(chartItems, nestedServices))
                                }
                            }

                            // Clinics get no approach, topic, online, rating or gender sections,
                            // but they get an all-day section after appointment.
                            SourceType.CLINICS -> {
                                add(
                                    buildDateSection(
                                        whenTotal = total,
                                        availableDates = available,
                                        customDates = savedFilter,
                                    ),
                                )
                                add(
                                    FilterSection.TimeSection(
                                        onFilterClick = WhenOptionSelector(this@ViewModel, 1),
                                        initialTimeOptions = initialFilters.whenFilter.time,
                                        total = total,
                                    ),
                                )
                                add(
                                    FilterSection.AppointmentSection(
                                        onFilterClick = { FilterChangeHandler(4, this@ViewModel)(it) },
                                        outToBook = initialFilters.withAppointment,
                                    ),
                                )
                                add(
                                    FilterSection.AllDaySection(
                                        onFilterClick = { FilterChangeHandler(2, this@ViewModel)(it) },
                                        workday = initialFilters.isAllDay,
                                    ),
                                )
                                val chartItems = priceChart?.groups
                                // Same rule as for doctors: skip only when there are fewer than
                                // two groups and no services.
                                if (chartItems != null && !(chartItems.size < 2 && nestedServices.isEmpty())) {
                                    add(buildSelectableChartSection(chartItems, nestedServices))
                                }
                            }
                        }
                    }
                }.also { emitAll(it) }
            }
            .onEach(ViewModelLoadDataClosure2(this))
            .launchIn(scope)
    }

    /**
     * Reads filters.value when called, so the totals match the selection at that moment. User
     * coordinates are always passed as null here.
     */
    fun buildWhenTotalParams(dates: WhenCountParams): GetWhenTotalParams {
        val initialFilters = filters.value
        return GetWhenTotalParams(
            sourceType = sourceType,
            filters = initialFilters,
            searchParams = params,
            countParams = dates,
            userLat = null,
            userLon = null,
        )
    }

    /**
     * onDateClick is null when no available dates were obtained, so the section gets no date
     * action then. A custom dates filter already in filters takes priority over the saved one
     * passed in.
     */
    fun buildDateSection(
        whenTotal: WhenTotal?,
        availableDates: AvailableDates?,
        customDates: CustomDatesFilter?,
    ): FilterSection.DateSection {
        val whenFilter = filters.value.whenFilter
        return FilterSection.DateSection(
            onDateClick = availableDates?.let {
                { FilterSelectionAction(this, availableDates, 0).invoke() }
            },
            onFilterClick = WhenOptionSelector(this, 0),
            onCustomFilterClick = FilterItemToggle(this, 2),
            initialDateOptions = whenFilter.date,
            filter = whenFilter.customDatesFilter ?: customDates,
            total = whenTotal,
        )
    }

    /**
     * The wanted service id comes from the filters' nestedServiceId, falling back to
     * params.selectionId. selectedService is null if no listed service has that id, and it is
     * passed on only when there are more than one service.
     */
    fun buildSelectableChartSection(
        priceChart: List<PricesChartGroup>,
        selectableServices: List<IdWithName>,
    ): FilterSection.SelectableChartSection {
        val initialFilters = filters.value
        val selectionId = initialFilters.nestedServiceId ?: params.selectionId
        val selectedService = selectableServices.find { it.id == selectionId }
        val priceRangeStart = initialFilters.priceRangeStart
        val priceRangeEnd = initialFilters.priceRangeEnd
        // A range exists only when both ends are set: start 100 and end 500 give 100..500, while a
        // missing end gives null.
        val priceRange =
            if (priceRangeStart != null && priceRangeEnd != null) {
                priceRangeStart..priceRangeEnd
            } else {
                null
            }
        return FilterSection.SelectableChartSection(
            onSelectServiceClick = FilterSelectionAction(this, selectableServices, 1),
            onRetryClick = ApplySelectedIdAction(this),
            onPriceRangeChange = FilterChangeHandler(0, this),
            initialChart = priceChart,
            range = priceRange,
            select = if (selectableServices.size > 1) selectedService else null,
        )
    }

    /**
     * Returns early, leaving any running chart job untouched, when sections has no chart section
     * or fromSearchParams gives null for this id. Otherwise it cancels the previous job, so only
     * the latest selection's responses reach the chart section through the two closures.
     */
    fun loadPriceChart(selectionId: Int?) {
        val chartSection = sections
            .filterIsInstance<FilterSection.SelectableChartSection>()
            .firstOrNull() ?: return

        // The local params shadows the property, which is why the search parameters are read as
        // this.params.
        val params = GetListingPricesChartParam.fromSearchParams(
            sourceType = sourceType,
            searchParams = this.params,
            entityId = selectionId,
        ) ?: return

        priceChartJob?.cancel()
        priceChartJob = getListingPricesChart(params)
            .onStart(ViewModelLoadPriceChartClosure(chartSection))
            .onEach(ViewModelLoadPriceChartClosure2(this, chartSection))
            .launchIn(scope)
    }
}
