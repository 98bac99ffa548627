/*
 * Drives a map search for clinics or doctors: it turns map areas and filter values into marker
 * requests and publishes the results, the user's city, the device location and errors as LiveData
 * events for the screen to observe. Camera stops are stored in screenCoords and pushed into a
 * debounced StateFlow, so only the latest area is loaded after 200 ms of quiet. Each new load
 * cancels the one held in loadJob, so answers for an old area are not posted. Filter changes
 * reload the last stored area. At start, metro-station or city-district filters trigger a load
 * with an all-zero box, and its results frame the camera through boundingBoxEvent instead of
 * drawing markers. When no area or location is known, the companion helpers fall back to the
 * user's city coordinates.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yandex.mapkit.geometry.Point
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.MapSearchAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.location.GetCurrentLocationUseCase
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.map.GetClinicsOnMapUseCase
import ru.evlarex.domain.map.GetDoctorsOnMapUseCase
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.ClinicsOnMapRequestParams
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.map.model.DoctorsOnMapRequestParams
import ru.evlarex.domain.map.model.MarkerPoint
import ru.evlarex.domain.placemetns.BoundingBox
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.user.GetUserCityCoordsUseCase
import ru.evlarex.dorretro.presentation.search.details.maps.model.MapScreenCoords
import timber.log.Timber

class SearchMapViewModel(
    app: Application,
    internal val sourceType: SourceType?,
    internal val searchParams: SearchParams?,
    internal val filters:StateFlow<AllFilters>,
    internal val getDoctorsOnMap: GetDoctorsOnMapUseCase,
    internal val getClinicsOnMap: GetClinicsOnMapUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val fetchPoints: FetchPointsUseCase,
    private val getUserCityCoords: GetUserCityCoordsUseCase,
    private val analyticsLogger: AnalyticsLogger,
) :
    AndroidViewModel(app) {

    /**
     * The last map area. Camera stops and showBoundingBox set it, and filter changes and
     * refreshMap reload it. It stays null until the first of these sets it.
     */
    internal var screenCoords: MapScreenCoords? = null
    /**
     * Set only when fetchPoints succeeds in loadPoints. It stays null until then and keeps its old
     * value if a later emission fails.
     */
    var pointsResult: PointsResult? = null

    /** The user's paid-services points, handed to the doctors / clinics sheets. */
    val points: PointsResult?
        get() = pointsResult

    /** The logger the screen's permission result records its user property with. */
    val analytics: AnalyticsLogger
        get() = analyticsLogger

    /**
     * Guards sendAnalytics so the open event is logged at most once per ViewModel instance.
     */
    private var analyticsSent = false

    var searchStarted = false
    /**
     * Set to true in init when metro-station or city-district filters are already chosen on entry.
     */
    var hasFilters = false

    /**
     * Device location from loadCurrentLocation. Only non-null results are posted here.
     */
    val coordsLiveData = MutableLiveData<Coords?>()


    val cityCoordsLiveData = MutableLiveData<Coords?>()
    /**
     * Carries the user's city as a map Point, or null when the city has none, paired with the
     * loadCity flag the request was made with.
     */
    val userCityCoordsLiveData = MutableLiveData<Event<Pair<Point?, Boolean>>>()
    /**
     * Becomes true when a marker request fails and false when one succeeds. The screen reads it
     * through cityFetchLiveData.
     */
    val cityFetchEvent = MutableLiveData(Event(false))
    val cityFetchLiveData: LiveData<Event<Boolean>> = cityFetchEvent
    /**
     * Set to true at the start of every loadItems call and back to false when its request flow
     * completes.
     */
    val errorEvent = MutableLiveData(Event(false))
    /**
     * Fired when the location use case fails or succeeds with null coordinates.
     */
    val locationErrorEvent = MutableLiveData<Event<Unit>?>()
    /**
     * Carries the south-west and north-east corners that frame every place found by a filtered
     * load.
     */
    val boundingBoxEvent = MutableLiveData<Event<BoundingBox>>()

    /**
     * Number of selected filters, refreshed on every filters emission.
     */
    val filtersCountLiveData = MutableLiveData<Int?>()

    /** The markers of the last plain area load, drawn by the map. */
    val markersLiveData = MutableLiveData<Event<List<MarkerPoint<*, *>>?>>()



    /**
     * MutableStateFlow drops a value equal to the current one. Debounce keeps only the last value
     * of a burst that arrives within MARKS_REQUEST_DELAY ms. Each value that survives starts a new
     * load.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    internal val screenCoordsFlow = MutableStateFlow<MapScreenCoords?>(null).apply {
        // The null start value is filtered out, so nothing loads before the first camera stop.
        filterNotNull()
            .debounce(MARKS_REQUEST_DELAY)
            .onEach { subscribeOnScreenCoordsBroadcastChannel(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Holds the single running marker load. Every path that starts a load cancels this job first.
     */
    var loadJob: Job? = null

    init {
        // The StateFlow hands over its current value first, so the count is set right away. A
        // reload starts only once an area is known.
        filters.onEach { filtersModel ->
            val selectedCount = filtersModel.filterCount()
            filtersCountLiveData.value = selectedCount
            screenCoords?.let {
                loadJob?.cancel()
                // A filter change always reloads in plain marker mode (hasFilters false), even if
                // the first load framed a bounding box.
                loadJob = viewModelScope.launch { loadItems(it, false) }
            }
        }.launchIn(viewModelScope)
        // Only metro stations and city districts count here. Other filters do not take this
        // branch.
        if((filters.value.metroStationIds + filters.value.cityDistrictIds).isNotEmpty()) {
            hasFilters = true
            viewModelScope.launch {
                // Passes false, so the city result is flagged as not meant to move the map.
                loadUserCityCoords(false)
            }
//             Входим в map и грузим метки
            val middleScreenCoords = MapScreenCoords(Coords.ZERO, Coords.ZERO)
            loadJob?.cancel()
            // hasFilters true makes the results feed showBoundingBox rather than markersLiveData.
            loadJob = viewModelScope.launch { loadItems(middleScreenCoords, true) }
        } else {
            // Without those filters, the city request is flagged true.
            viewModelScope.launch { loadUserCityCoords(true) }
        }
        // Runs in its own coroutine, independent of the marker loads.
        viewModelScope.launch { loadPoints() }
    }

    private suspend fun loadUserCityCoords(loadCity: Boolean = false) {
        // take(1) uses only the first emission. A failure posts nothing, and null coordinates post
        // a null Point with the same flag.
        getUserCityCoords(Unit)
            .take(1)
            .collect { resultCoords ->
                resultCoords.onSuccess { coords ->
                    coords?.let {
                        val yandexCoords = Point(it.lat, it.lon)
                        userCityCoordsLiveData.value = Event(Pair(yandexCoords, loadCity))
                    } ?: run {
                        userCityCoordsLiveData.value = Event(Pair(null, loadCity))
                    }
                }
            }
    }

    /**
     * Each call launches a new collection of the location flow.
     */
    fun loadCurrentLocation() {
        viewModelScope.launch {
            getCurrentLocation(Unit)
                .collect { result ->
                    result.onSuccess {
                        // A success with no coordinates counts as a location error and also falls
                        // back to the user's city.
                        it?.let { coordsLiveData.value = it } ?: run {
                            locationErrorEvent.value = Event(Unit)
                            loadCityCoords(this@SearchMapViewModel)
                        }
                    }.onFailure {
                        Timber.d(it)
                        // A failure only reports the error and does not load the city.
                        locationErrorEvent.value = Event(Unit)
                    }
                }
        }
    }

    private suspend fun loadPoints() {
        fetchPoints(Unit)
            .collect { result ->
                result.onSuccess {
                    pointsResult = it
                }
            }
    }

    /**
     * Cancels the previous load so only this area's answer is posted. The body itself does not
     * suspend.
     */
    private suspend fun subscribeOnScreenCoordsBroadcastChannel(screenCoords: MapScreenCoords) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadItems(screenCoords) }
    }

    /**
     * The hasFilters parameter, not the property of the same name, chooses between bounding box
     * and markers. If the job is cancelled while collecting, the final errorEvent reset is skipped
     * until a later load finishes.
     */
    internal suspend fun loadItems(
        screenCoords: MapScreenCoords, hasFilters: Boolean = false
    ) {
        // The box corners go to the request as they are; the placeholder box (all zero) loads the
        // markers of the filtered places, and only such filtered loads move the camera.
        val filtersModel = filters.value
        // The loader shows while the request runs (errorEvent true), and hides once it is answered.
        errorEvent.value = Event(true)
        // When sourceType is null, no request is made and errorEvent is just flipped to true and
        // back to false.
        when (sourceType) {
            SourceType.CLINICS -> {
                getClinicsOnMap(
                    ClinicsOnMapRequestParams(
                        leftUpperCornerLat = screenCoords.topLeftCoords.lat,
                        leftUpperCornerLon = screenCoords.topLeftCoords.lon,
                        rightBottomCornerLat = screenCoords.bottomRightCoords.lat,
                        rightBottomCornerLon = screenCoords.bottomRightCoords.lon,
                        withAppointment = filtersModel.withAppointment,
                        onlyHighRating = filtersModel.onlyHighRating,
                        clinicOwnType = filtersModel.clinicOwnType,
                        whenClause = filtersModel.whenFilter,
                        metroStationIds = filtersModel.metroStationIds,
                        cityDistrictIds = filtersModel.cityDistrictIds,
                        categoryId = searchParams?.categoryId,
                        serviceId = searchParams?.serviceId,
                        isAllDay = filtersModel.isAllDay,
                        needToSkipEvent = false,
                    )
                )
                    .collect { result ->
                        result.onSuccess {
                            cityFetchEvent.value = Event(false)
                            if (hasFilters) {
                                // Places with all-zero coordinates are dropped before the box is
                                // computed. If none remain, the map falls back to the city.
                                showBoundingBox(this@SearchMapViewModel, ArrayList(it.map { it.coords }.filter { c -> c.isNonZero() }))
                            } else {
                                markersLiveData.value = Event(it.mapNotNull { clinic -> clinic.toMarkerPoint() })
                            }
                        }.onFailure {
                            Timber.d(it)
                            // Failures are logged and flagged on cityFetchEvent. The markers
                            // already drawn are left as they are.
                            cityFetchEvent.value = Event(true)
                        }
                    }
            }
            SourceType.DOCTORS -> {
                getDoctorsOnMap(
                    DoctorsOnMapRequestParams(
                        leftUpperCornerLat = screenCoords.topLeftCoords.lat,
                        leftUpperCornerLon = screenCoords.topLeftCoords.lon,
                        rightBottomCornerLat = screenCoords.bottomRightCoords.lat,
                        rightBottomCornerLon = screenCoords.bottomRightCoords.lon,
                        withAppointment = filtersModel.withAppointment,
                        onlyHighRating = filtersModel.onlyHighRating,
                        clinicOwnType = filtersModel.clinicOwnType,
                        doctorGender = filtersModel.doctorGender,
                        whenClause = filtersModel.whenFilter,
                        metroStationIds = filtersModel.metroStationIds,
                        cityDistrictIds = filtersModel.cityDistrictIds,
                        specialtyId = searchParams?.specialtyId,
                        symptomId = searchParams?.symptomId,
                        serviceId = searchParams?.serviceId,
                        age = searchParams?.age,
                        approachId = searchParams?.approachId,
                        needToSkipEvent = false,
                    )
                )
                                    .collect { result ->
                                        result.onSuccess {
                                            cityFetchEvent.value = Event(false)
                                            if(hasFilters){
                                                // A doctor is placed at the workplace clinic's
                                                // coordinates. Doctors without a clinic location, or
                                                // with a zero one, are skipped.
                                                showBoundingBox(this@SearchMapViewModel, ArrayList(it.mapNotNull { it.workplace?.clinic?.coords?.takeIf { c -> c.isNonZero() } }))
                                            } else {
                                                markersLiveData.value = Event(it.mapNotNull { doctor -> doctor.toMarkerPoint() })
                                            }
                                        }.onFailure {
                                            Timber.d(it)
                                            cityFetchEvent.value = Event(true)
                                        }
                                    }
            }
            null -> {

            }
        }
        // Runs only after the request flow completes.
        errorEvent.value = Event(false)
    }

    // A clinic without known coordinates gets no marker.
    private fun ClinicOnMap.toMarkerPoint(): MarkerPoint<Point, ClinicOnMap>? {
        if (!coords.isNonZero()) return null
        // A missing rating or response count becomes 0, so every marker carries numbers. The price
        // text is built with the application context.
        return MarkerPoint(
            point = Point(coords.lat, coords.lon),
            userData = this,
            rating = rating ?: 0.0f,
            responseCount = responsesCount ?: 0,
            price = SearchMapUtils.getServiceDistanceText(getApplication(), serviceOnMap),
        )
    }

    // Doctors without a known clinic location are not shown on the map.
    private fun DoctorOnMap.toMarkerPoint(): MarkerPoint<Point, DoctorOnMap>? {
        val coords = workplace?.clinic?.coords?.takeIf { it.isNonZero() } ?: return null
        // The rating and response count come from the nested doctor record and default to 0 when
        // it is absent.
        return MarkerPoint(
            point = Point(coords.lat, coords.lon),
            userData = this,
            rating = doctor?.rating ?: 0.0f,
            responseCount = doctor?.responsesCount ?: 0,
            price = SearchMapUtils.getDoctorDistanceText(getApplication(), this),
        )
    }

    /** Loads the markers of the last searched area again, or shows the user's city when there is none yet. */
    fun refreshMap() {
        // With a known area the previous load is cancelled and the area reloaded. Otherwise the
        // request goes to the user's city.
        screenCoords?.let {
            loadJob?.cancel()
            loadJob = viewModelScope.launch { loadItems(it) }
        } ?: loadCityCoords(this)
    }

    /** Without the location permission the map goes to the user's city. */
    fun onLocationPermissionDenied() {
        loadCityCoords(this)
    }

    fun onCameraListenerStop(screenCoords: MapScreenCoords) {
        // Stored at once, before the debounce, so a filter change or refresh right away uses this
        // area.
        this.screenCoords = screenCoords
        // An area whose top-left is exactly 0.0, 0.0 cancels the running load at once. The value
        // still goes to the flow below.
        if(screenCoords.topLeftCoords.lat == 0.0 && screenCoords.topLeftCoords.lon == 0.0) loadJob?.cancel()
        screenCoordsFlow.value = screenCoords
    }

    fun sendAnalytics() {
        // Returns early on later calls. The flag is set only after logEvent returns.
        if (analyticsSent) return

        val additionalData = mapOf(
            "eventaction" to "open",
            "flow" to "selection"
        )

        analyticsLogger.logEvent(createAnalyticsEventWithData(additionalData))
        analyticsSent = true
    }

    /**
     * AnalyticsSystemType.entries sends the event to every analytics system the enum declares.
     */
    private fun createAnalyticsEventWithData(data: Map<String, String?>): MapSearchAnalytics {
        return MapSearchAnalytics(
            name = "map_search",
            analyticTypes = AnalyticsSystemType.entries,
            parameters = data
        )
    }

    companion object {

        // Shows the box around all given coordinates, or falls back to the user's city when there are none
        private fun showBoundingBox(model: SearchMapViewModel, coordsList: ArrayList<Coords>) {
            val array = coordsList
            if(array.isEmpty()){
                loadCityCoords(model)
                return
            }
            // All four bounds start from the first point, so the loop only widens them. A single
            // point gives a zero-size box.
            var right = array[0].lon
            var left = right;var bottom = array[0].lat;var top = bottom
            for (i in array) {
                left = min(left, i.lon)
                right = max(right, i.lon)
                bottom = min(bottom, i.lat)
                top = max(top, i.lat)
            }
            model.boundingBoxEvent.value = Event(
                BoundingBox(
                    Coords(bottom, left), Coords(top, right)
            )
            )
            // Storing the box as the current area means later filter changes and refreshMap reload
            // exactly this region in marker mode.
            model.screenCoords = MapScreenCoords(Coords(top, left), Coords(bottom, right))
        }

        private fun loadCityCoords(model:SearchMapViewModel) {// requests the user's city coordinates
            // Runs in the model's own scope, so it is cancelled with the ViewModel. The result
            // arrives through userCityCoordsLiveData flagged true.
            model.viewModelScope.launch {
                model.loadUserCityCoords(true)
            }
        }

        /**
         * Quiet period in milliseconds that the camera must keep before an area load starts.
         */
        private const val MARKS_REQUEST_DELAY = 200L
    }

}
