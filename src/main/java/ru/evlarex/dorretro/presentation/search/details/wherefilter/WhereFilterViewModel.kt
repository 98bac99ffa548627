/*
 * Backs the place filter screen, where metro stations and city districts are loaded and picked. A
 * load (initFilterData, or startSearch for a typed query) fetches placements for the onboarding
 * city, a position or no position. Its result fills the full lists, the shown lists, the tab state
 * and the selection, which is rebuilt from the ids in filtersFlow. Both kinds of load share
 * loadJob, so a newer one cancels the older one. Picks are kept as two LiveData sets that
 * combinedData merges into tags, and applyAndExit saves them as recently used.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.analytics.models.events.BackClickAnalytics
import ru.evlarex.domain.analytics.models.events.PromoFilterAnalytics
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics.FilterType
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.filters.model.createFilterParams
import ru.evlarex.domain.location.GetCurrentLocationUseCase
import ru.evlarex.domain.location.WhereLocationInteractor
import ru.evlarex.domain.onboarding.GetOnboardingCityPlacementsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingCityPlacementsUseCaseParams
import ru.evlarex.domain.placemetns.GetPlacementsUseCase
import ru.evlarex.domain.placemetns.PlacementsParams
import ru.evlarex.domain.search.SaveUsedCityDistrictsUseCase
import ru.evlarex.domain.search.SaveUsedMetroStationsUseCase
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts.CityDistrictAdapterData
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations.MetroStationAdapterData
import ru.evlarex.dorretro.presentation.search.details.wherefilter.model.WhereTabState
import ru.evlarex.dorretro.presentation.search.details.wherefilter.tags.WhereTagAdapterData
import ru.dorretro.core.ui.contracts.WhereFilterContract.StartDest
import ru.dorretro.core.ui.model.ContentState

/**
 * cityId matters only when startDest is ONBOARDING; initialFlag is only handed out through
 * hasHigherEducation.
 */
class WhereFilterViewModel(
    initialFilters: AllFilters,
    internal val searchRequestInfo: SearchRequestInfo?,
    internal val selectionFilterParams: AnalyticsSelectionFilterParams?,
    internal val startDest: StartDest,
    private val cityId: Int?,
    private val initialFlag: Boolean?,
    private val appScope: CoroutineScope,
    internal val analyticsLogger: AnalyticsLogger,
    private val getPlacementsUseCase: GetPlacementsUseCase,
    private val getOnboardingCityPlacementsUseCase: GetOnboardingCityPlacementsUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val locationInteractor: WhereLocationInteractor,
    private val saveUsedMetroStationsUseCase: SaveUsedMetroStationsUseCase,
    private val saveUsedCityDistrictsUseCase: SaveUsedCityDistrictsUseCase,
) : ViewModel() {
    /**
     * Public and mutable; filters below is the read-only view of the same flow, and every load
     * reads the ids from its current value.
     */
    val filtersFlow = MutableStateFlow(initialFilters)

    /**
     * Holds the running load, whether initFilterData or a query search. Nothing sets it back to
     * null when a load ends.
     */
    private var loadJob: Job? = null
    /**
     * Null until the first query is typed; filterNotNull in init keeps that first null from
     * starting a search.
     */
    internal val searchQueryFlow = MutableStateFlow<String?>(null)
    val filters = filtersFlow.asStateFlow()

    val selectedStations = MutableLiveData<Set<MetroStation>>()
    val selectedDistricts = MutableLiveData<Set<CityDistrict>>()
    /**
     * Full lists from the last initFilterData result; an empty query restores the shown lists from
     * these, and filteredTags looks ids up in them.
     */
    internal var districts: List<CityDistrict> = mutableListOf()
    val districtsData = MutableLiveData<List<CityDistrict>>()
    internal var stations: List<MetroStation> = mutableListOf()
    val stationsData = MutableLiveData<List<MetroStation>>()
    val errorEvent = MutableLiveData<Event<Throwable>>()
    val contentState = MutableLiveData(ContentState.LOADING)
    val tabState = MutableLiveData<WhereTabState>()
    /**
     * Every change of either set rebuilds the whole tag list, districts first. The empty starting
     * value means tagsData starts as null.
     */
    val combinedData = MediatorLiveData<List<WhereTagAdapterData>>().apply {
        value = emptyList()
        addSource(selectedStations) { value = mergeTags(selectedDistricts.value.orEmpty(), it) }
        addSource(selectedDistricts) { value = mergeTags(it, selectedStations.value.orEmpty()) }
    }

    init {
        // A query is searched only after 400 ms with no newer text, and only the last text of a
        // burst is used.
        searchQueryFlow
            .filterNotNull()
            .debounce(SEARCH_DEBOUNCE_TIMEOUT)
            .onEach { startSearch(it) }
            .launchIn(viewModelScope)

        analyticsLogger.logEvent(
            SelectionFilterAnalytics.ofOpen(FilterType.PLACE, selectionFilterParams)
        )

        // The geo value is the district ids followed by the station ids, as one string: district
        // ids [3] and station ids [10, 11] log "[3, 10, 11]".
        if (startDest == StartDest.PROMOTIONS) {
            val params = mapOf(
                "eventaction" to "start",
                "selection_id" to selectionFilterParams?.selectionId,
                "selection_geo_filter" to
                    (filtersFlow.value.cityDistrictIds.orEmpty() +
                            filtersFlow.value.metroStationIds.orEmpty()).toString()
            )
            analyticsLogger.logEvent(PromoFilterAnalytics(params))
        }
    }

    private fun startSearch(query: String) {
        // An empty query cancels a running search and shows the full lists again without a network
        // call.
        if (query.isEmpty()) {
            loadJob?.cancel()
            contentState.value = ContentState.CONTENT
            districtsData.value = districts
            stationsData.value = stations
            tabState.value = WhereTabState(stations.isNotEmpty(), districts.isNotEmpty())
        } else {
            // With ONBOARDING but a null cityId the chain yields null, so the general query search
            // is used instead.
            val flow = startDest.takeIf { it == StartDest.ONBOARDING }
                ?.let { cityId }
                ?.let { GetOnboardingCityPlacementsUseCaseParams(it, query) }
                ?.let(getOnboardingCityPlacementsUseCase::invoke)
                ?: getPlacementsUseCase(PlacementsParams.QueryParams(query))
            // Cancelling here drops the previous query's flow, so a slow older result cannot
            // arrive after a newer one.
            loadJob?.cancel()
            loadJob = flow.onEach(WhereFilterViewModelStartSearchClosure2(this)).launchIn(viewModelScope)
        }
    }

    internal var isSearchPending: Boolean = false
    internal var isFirstLoad: Boolean = false

    /**
     * Source order: the onboarding city (query ""), then coords when given, then a load without a
     * position.
     */
    fun initFilterData(coords: Coords? = null, refresh: Boolean = false) {
        val flow = startDest.takeIf { it == StartDest.ONBOARDING }
            ?.let { cityId }
            ?.let { GetOnboardingCityPlacementsUseCaseParams(cityId = it, query = "") }
            ?.let(getOnboardingCityPlacementsUseCase::invoke)
            ?: coords?.let {
                // Search filter params are sent only when sortedNotByDistance holds; otherwise
                // params is null.
                val params = sortedNotByDistance
                    .takeIf { it }
                    ?.let {
                        createFilterParams(
                            searchRequestInfo?.searchResult?.sourceType,
                            filtersFlow.value,
                            searchRequestInfo?.searchResult?.params,
                        )
                    }
                PlacementsParams.Coordinates(it.lat.toFloat(), it.lon.toFloat(), params)
            }?.let { params -> getPlacementsUseCase(params) }
            ?: run {
                val params = sortedNotByDistance.takeIf { it }
                    ?.let {
                        createFilterParams(
                            searchRequestInfo?.searchResult?.sourceType,
                            filtersFlow.value,
                            searchRequestInfo?.searchResult?.params,
                        )
                    }
                val placementsParams = PlacementsParams.WithoutQuery(params)
                getPlacementsUseCase(placementsParams)
            }

        loadJob?.cancel()
        // On a refresh the current content stays visible instead of switching to LOADING.
        loadJob = flow
            .onStart { if (!refresh) contentState.value = ContentState.LOADING }
            .onEach { result ->
                result.getOrNull()?.let { placements ->
                    if (!sortedNotByDistance) {
                        // The totals are cleared on the loaded objects themselves, so the lists
                        // stored below carry null totals too.
                        placements.metroStations.forEach { it.total = null }
                        placements.cityDistricts.forEach { it.total = null }
                    }

                    contentState.value = ContentState.CONTENT
                    // The selection is rebuilt from the filter ids on every load, so picks made on
                    // the screen are replaced. With metroStationIds [1, 2] and loaded stations 1
                    // and 3, the set becomes {station 1}; an id not in the result is dropped.
                    selectedStations.value = placements.metroStations
                        .filter { filtersFlow.value.metroStationIds?.contains(it.id) == true }
                        .toSet()
                    selectedDistricts.value = placements.cityDistricts
                        .filter { filtersFlow.value.cityDistrictIds?.contains(it.id) == true }
                        .toSet()
                    districts = placements.cityDistricts
                    // postValue hands the lists over in a later main-thread dispatch, unlike the
                    // values set directly around it.
                    districtsData.postValue(districts)
                    stations = placements.metroStations
                    stationsData.postValue(stations)
                    tabState.value = WhereTabState(stations.isNotEmpty(), districts.isNotEmpty())

                    isLoading.value = false

                }

                // Checked separately from the success branch; a result has either a value or an
                // error.
                result.exceptionOrNull()?.let { error ->
                    contentState.value = ContentState.ERROR
                    errorEvent.postValue(Event(error))
                    isLoading.value = false
                }
            }
            .launchIn(viewModelScope)

    }

    // Does nothing while a load is already running; with location, waits for the current position first
    /**
     * A failed location lookup: a first load shows the error state, a refresh keeps what is
     * shown; loading ends either way.
     */
    internal fun handleLoadError(refresh: Boolean) {
        if (!refresh) contentState.value = ContentState.ERROR
        isLoading.value = false
    }

    fun loadPlacements(useLocation: Boolean = false, refresh: Boolean = false) {
        // Because loadJob stays set after a load ends, this returns at once after the first load
        // until reloadSearch or setFiltersAndReload sets it to null.
        if (loadJob != null) return
        if (useLocation) {
            // The location lookup is not stored in loadJob, so it does not count as a running load
            // for the check above.
            getCurrentLocationUseCase(Unit)
                .onEach(WhereFilterViewModelLoadPlacementsClosure(this, refresh))
                .launchIn(viewModelScope)
            return
        }
        initFilterData(refresh = refresh)
    }

    /**
     * An empty tag list maps to null, which isSeparated and filteredTags read as nothing picked.
     */
    internal val tagsData = combinedData.map { tags ->
        tags.ifEmpty { null }
    }

    /**
     * Until something is selected, tags are built from the ids in the filters the screen was
     * opened with (the loaded stations and districts with those ids). Stations come first here,
     * which is the reverse of mergeTags.
     */
    val filteredTags = tagsData.map {
        val requestFilters = initialFilters
        // The fallback uses initialFilters, not filtersFlow, so after setFiltersAndReload it still
        // shows the ids the screen opened with. With metroStationIds [5, 7] and only station 5
        // loaded, one station tag is produced and the district tags follow.
        it ?: requestFilters.metroStationIds
            ?.mapNotNull { id -> stations.find { it.id == id }?.let { WhereTagAdapterData(station = it) } }
            .orEmpty()
            .plus(
                requestFilters.cityDistrictIds
                    ?.mapNotNull { id -> districts.find { it.id == id }?.let { WhereTagAdapterData(district = it) } }
                    .orEmpty(),
            )
    }
    val isCanApply: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * True only when opened from search with a sort other than BY_DISTANCE; it decides whether
     * filter params are sent and whether totals are kept.
     */
    val sortedNotByDistance =
        startDest == StartDest.SEARCH && initialFilters.sortFilter != SortOptions.BY_DISTANCE
    /**
     * Starts true and is set to false when a load returns a result or an error, or by
     * handleLoadError.
     */
    internal val isLoading = MutableLiveData(true)

    fun toggleDistrict(district: CityDistrictAdapterData) {
        // A fresh set is built so the LiveData gets a new instance, not the old one changed in
        // place.
        val newDistricts = mutableSetOf<CityDistrict>()
        newDistricts.addAll(selectedDistricts.value.orEmpty())
        // isSelected is the state the row asks for: true adds the district, false removes it.
        // Adding an equal district again leaves the set unchanged.
        if (district.isSelected) newDistricts.add(district.district)
        else newDistricts.remove(district.district)
        selectedDistricts.value = newDistricts
    }

    /** Removes a tag's station or district from the selection (the tag's close icon). */
    fun removeTag(tag: WhereTagAdapterData) {
        // A tag with both a station and a district would remove both; a tag with neither changes
        // nothing.
        tag.station?.let { station -> selectedStations.value = selectedStations.value.orEmpty() - station }
        tag.district?.let { district -> selectedDistricts.value = selectedDistricts.value.orEmpty() - district }
    }

    fun toggleStation(station: MetroStationAdapterData) {
        val newStations = mutableSetOf<MetroStation>()
        newStations.addAll(selectedStations.value.orEmpty())
        if (station.isSelected) newStations.add(station.station)
        else newStations.remove(station.station)
        selectedStations.value = newStations
    }

    /**
     * Marks a station or district row as chosen or unchosen in the place filter analytics.
     */
    fun trackPlaceSelection(name: String?, isSelected: Boolean) {
        // A null name is logged as an empty checkbox value.
        analyticsLogger.logEvent(
            SelectionFilterAnalytics.ofCheckboxWithoutDates(
                isChoice = isSelected,
                filterType = FilterType.PLACE,
                checkBoxValue = name.orEmpty(),
                params = selectionFilterParams,
            )
        )
    }

    /** Clears the chosen stations and districts; the screen stays open. */
    fun clearLocationFilters() {
        // Emptying both sets makes combinedData an empty list, so tagsData turns null and
        // filteredTags shows the opening ids again.
        selectedStations.value = emptySet()
        selectedDistricts.value = emptySet()
    }

    /**
     * Takes the filters returned by the filter screen and loads the places for them; the running
     * load is cancelled first so its late result cannot overwrite the new one.
     */
    fun setFiltersAndReload(filters: AllFilters) {
        filtersFlow.value = filters
        loadJob?.cancel()
        // Without this, the check in loadPlacements would see the cancelled job and skip the
        // reload.
        loadJob = null
        loadPlacements()
    }

    /**
     * True once places were chosen on this screen: the result then carries this selection instead
     * of the ids of the filters.
     */
    internal val isSeparated: Boolean
        get() = tagsData.value != null

    /** hasHigherEducation of the launching input, handed on to the filter screen. */
    internal val hasHigherEducation: Boolean?
        get() = initialFlag

    /** Reloads the places, dropping a load still running. */
    fun reloadSearch() {
        // The reload goes without a position and with refresh false, so the screen shows LOADING
        // again.
        loadJob?.cancel()
        loadJob = null
        loadPlacements()
    }

    /**
     * Loads the places for the step the screen reached: with the current location once location
     * is on, otherwise without it.
     */
    fun setStep(step: WhereFilterStep) {
        when (step) {
            WhereFilterStep.MAP -> loadPlacements(useLocation = true)
            WhereFilterStep.INIT, WhereFilterStep.SEARCH -> loadPlacements()
        }
    }

    fun isPermissionRationaleNeeded(): Boolean = locationInteractor.shouldShowRationale()

    fun isLocationSettingsNeeded(): Boolean = locationInteractor.shouldShowPermissionDialog()

    /** Back or close: logs the back click when the screen was opened from search. */
    fun onBackAction() {
        if (startDest == StartDest.SEARCH) {
            analyticsLogger.logEvent(BackClickAnalytics(mapOf("eventlabel" to "selection_filter_place")))
        }
    }

    /**
     * Apply: outside onboarding the chosen stations and districts are saved as recently used, in
     * the app scope so the saves finish after the screen closes.
     */
    fun applyAndExit() {
        if (startDest != StartDest.ONBOARDING) {
            val tags = combinedData.value ?: return
            // Both use cases are called even when nothing is picked, then with empty lists;
            // appScope keeps them running after the view model is cleared.
            saveUsedMetroStationsUseCase(tags.mapNotNull { it.station }).launchIn(appScope)
            saveUsedCityDistrictsUseCase(tags.mapNotNull { it.district }).launchIn(appScope)
        }
    }

    companion object {
        /**
         * In milliseconds, as debounce takes a Long.
         */
        private const val SEARCH_DEBOUNCE_TIMEOUT = 400L

        /**
         * Districts come first: districts {A} and stations {S1, S2} give the tags A, S1, S2.
         */
        private fun mergeTags(
            districts: Set<CityDistrict>,
            stations: Set<MetroStation>,
        ) = districts.map { WhereTagAdapterData(district = it) } +
            stations.map { WhereTagAdapterData(station = it) }
    }
}
