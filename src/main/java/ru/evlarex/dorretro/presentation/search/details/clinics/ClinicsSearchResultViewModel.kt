/*
 * Backs a clinic search-results screen by turning the current filters, the search result and an
 * optional location into clinic query parameters for the paging factory, and by exposing paged
 * cards, selection, banner and favourite state through resultData. The init block starts several
 * collectors in viewModelScope: filter changes, factory state, the first matching UI state, the
 * selection flow, a points promo banner and abandoned cards, each handing emissions to a handler
 * object that receives this ViewModel. Subscription banners are fetched on demand through a
 * callback carried in the params; the result lands in subscriptionBannerState, and a promocode
 * timer start is launched with the banner's remaining seconds. refresh and reloadPages always
 * store fresh params in the factory before emitting a reload event. The analytics helpers read the
 * filters and selectionParams as they are at the moment of the call.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.events.AnalyticsEvent
import ru.evlarex.domain.Event
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.search.model.ClinicsSelectionModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.evlarex.data.net.clinics.ClinicsFactory
import ru.evlarex.domain.abandonedcards.GetAbandonedCardsUseCase
import ru.evlarex.domain.abandonedcards.model.AbandonedCardsPageType
import ru.evlarex.domain.abandonedcards.model.GetAbandonedCardsParams
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.AnalyticsSelectionParams
import ru.evlarex.domain.analytics.models.ListingTrackParams
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.events.ClinicCardAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.SubscriptionBannerAnalytics
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.GetMorePointsPromoBannerParams
import ru.evlarex.domain.banners.GetMorePointsPromoBannerUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.location.GetCurrentLocationUseCase
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCase
import ru.evlarex.domain.tutorial.GetSelectionTutorialResultUseCase
import ru.evlarex.domain.tutorial.TutorialResult
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultDataImpl
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultUiEvent
import ru.evlarex.dorretro.presentation.search.details.model.SearchResultContext
import ru.evlarex.dorretro.presentation.search.details.model.SearchResultContextAsSearchResultContextClosure
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel
import ru.dorretro.core.ui.listener.FavoriteListenerFactory
import ru.dorretro.core.ui.model.PromocodeCountDownTimer
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

// The promocode timer is handed to ViewModel so that it is closed together with it
internal class ClinicsSearchResultViewModel(
    internal val favoriteActions: FavoriteActions,
    internal val searchResult: SearchResult,
    private val filtersStateFlow: StateFlow<AllFilters>,
    internal val isFromSearch: Boolean,
    private val clinicsFactory: ClinicsFactory,
    internal val getUserLocationUseCase: GetCurrentLocationUseCase,
    private val analyticsLogger: AnalyticsLogger,
    internal val getAppointmentModeUseCase: GetAppointmentModeUseCase,
    private val getSelectionTutorialResultUseCase: GetSelectionTutorialResultUseCase,
    private val getInAppUseCase: GetInAppUseCase,
    private val getStaticBannersUseCase: GetStaticBannersUseCase,
    private val postBannerClickUseCase: PostBannerClickUseCase,
    internal val promocodeTimer: PromocodeCountDownTimer,
    private val getAbandonedCardsUseCase: GetAbandonedCardsUseCase,
    private val getMorePointsPromoBannerUseCase: GetMorePointsPromoBannerUseCase,
    internal val setCustomizationSpecialityUseCase: SetCustomizationSpecialityUseCase,
) : ViewModel(promocodeTimer), UiEventHost<ClinicsSearchResultUiEvent>,
    SearchResultContext by SearchResultContextAsSearchResultContextClosure(searchResult) {
    /**
     * UI events go to one private host; emit and sendUiEvent both push into it, so eventFlow
     * collectors see events from either path alike.
     */
    private val uiEventHost = UiEventHostImpl<ClinicsSearchResultUiEvent>()
    override val eventFlow: SharedFlow<Event<ClinicsSearchResultUiEvent>> get() = uiEventHost.eventFlow
    override fun emit(event: ClinicsSearchResultUiEvent) = uiEventHost.emit(event)

    /**
     * Read only through buildClinicParams and the init block, and only when sorting is
     * BY_DISTANCE; no line here assigns it, and while it stays null a distance-sorted query
     * carries userLocation null.
     */
    var location: Coords? = null

    /**
     * Builds a snapshot at call time: filters are read once, and the location is dropped unless
     * sorting is BY_DISTANCE, so with a known location and any other sort userLocation is still
     * null. The banner loader is passed as a function reference, so whoever consumes the params
     * decides when to call it.
     */
    private fun buildClinicParams(): GetClinicsParams {
        val filters = currentFilters()
        val filterLocation = if (filters.sortFilter == SortOptions.BY_DISTANCE) location else null
        return GetClinicsParams(
            searchResult = searchResult,
            filters = filters,
            userLocation = filterLocation,
            getSmallSubscriptionBanner = ::loadSubscriptionBanners
        )
    }

    /**
     * Starts null and changes only in onDetailsClick, which also writes the same clinic into
     * resultData.selectedClinic.
     */
    val selectedClinicState = MutableStateFlow<Clinic?>(null)

    /**
     * Overwritten by every loadSubscriptionBanners call, including with null when no banner was
     * found or the request failed.
     */
    val subscriptionBannerState = MutableStateFlow<StaticBanner?>(null)

    /**
     * The promocode timer's latest countdown (set by its tick action); null until it first runs.
     */
    internal val refreshTrigger = MutableStateFlow<TimerCountdown?>(null)

    /**
     * The pager flow is cast without a check; a factory that produced other item types would fail
     * where items are used, not here. This initializer must stay below refreshTrigger, because
     * property initializers run in declaration order and filterNotNull would otherwise be called
     * on a field that is not yet set.
     */
    @Suppress("UNCHECKED_CAST")
    internal val resultData = ClinicsSearchResultDataImpl(
        initialClinicSelectionModelsFlow = PagerCreator.createDefaultPagerFlow(
            pagingSourceFactory = clinicsFactory,
            coroutineScope = viewModelScope
        ) as Flow<PagingData<ClinicsSelectionModel>>,
        getAppointmentModeFlow = ClinicsSearchResultViewModel_dataClosure(this),
        subscriptionBannerTimerFlow = refreshTrigger.filterNotNull(),
        onFavoriteClick = ::onFavoriteClick,
    )
    /**
     * Created with viewModelScope, so its work is tied to this ViewModel's lifetime;
     * onFavoriteClick is its only caller here.
     */
    private val listener =
        FavoriteListenerFactory.createFavoriteListener(viewModelScope, favoriteActions, true)

    /**
     * Every tracking method in this class logs through this single reference to the analytics
     * logger.
     */
    internal val logEvent: (AnalyticsEvent) -> Unit = analyticsLogger::logEvent

    /**
     * Starts with the share link and title from the search result; the tracking methods also read
     * total and totalFar from whatever value it holds when they run.
     */
    internal var selectionParams = AnalyticsSelectionParams(
        shareLink = searchResult.params.shareLink,
        shareLinkTitle = searchResult.title
    )

    /**
     * Banner names already logged by trackSelectionShow; names are nullable, so all banners
     * without a name share one null entry and only the first of them is logged.
     */
    private val shownBanners = mutableSetOf<BannerName?>()

    /**
     * Takes only the first emission of the use case flow, unwraps its result and picks the first
     * banner of the list; an empty flow, a failed result or an empty list all give null. The side
     * effect below runs for null as well.
     */
    internal suspend fun loadSubscriptionBanners(): StaticBanner? {
        return getStaticBannersUseCase.invoke(
            GetBannerParams(
                pageType = GetBannersPageType.SELECTION,
                serviceId = getCategoryId(),
                selectionId = selectionId()
            )
        ).firstOrNull()
            ?.getOrNull()
            ?.firstOrNull()
            .also {
                subscriptionBannerState.value = it
                // Null when there is no banner or the banner has no timer; the timer start is
                // launched with that null anyway.
                val secondsLeft = it?.timer?.secondsUntilEnd()
                // A new coroutine is launched on every call, so repeated banner loads start the
                // timer handler repeatedly.
                viewModelScope.launch(block = ClinicsSearchResultViewModelStartPromocodeTimerClosure(this, secondsLeft))
            }
    }

    init {
        // Runs before any collector below is launched, so the factory already holds params derived
        // from the filters at construction time.
        clinicsFactory.params = buildClinicParams()

        // A StateFlow hands its current value to a new collector, so the handler runs once right
        // away with the initial filters and then on each distinct change.
        filtersStateFlow
            .onEach(ClinicsSearchResultViewModelObserveFiltersClosure(this))
            .launchIn(viewModelScope)

        // The factory state is mapped by one handler object and its results passed to another;
        // both run for every state the factory emits.
        ClinicsSearchResultViewModelObserveFirstPageAsContentStateInlinedMapClosure(clinicsFactory.state)
            .onEach(ClinicsSearchResultViewModelObserveFirstPageAsContentStateClosure2(this))
            .launchIn(viewModelScope)

        // snapshotFlow re-reads resultData.uiState whenever that snapshot state changes; after the
        // filter, take(1) stops collection at the first passing state, so the final handler runs
        // at most once for this ViewModel.
        ClinicsSearchResultViewModelObserveFirstPageAsContentStateInlinedMapNotNullClosure(
            ClinicsSearchResultViewModelObserveFirstPageAsContentStateInlinedFilterClosure(
                snapshotFlow { resultData.uiState }
            ).take(1),
            this
        )
            .onEach(ClinicsSearchResultViewModelObserveFirstPageAsContentStateClosure6(this))
            .launchIn(viewModelScope)

        // Every emission of the factory's selection flow is handed to the handler together with
        // this ViewModel.
        clinicsFactory.selectionFlow
            .onEach(ClinicsSearchResultViewModelObserveShareLinkAndUserInteractionsClosure(this))
            .launchIn(viewModelScope)

        // Requested once for the category and specialty with no approach id; the results are not
        // re-requested when the filters change.
        getMorePointsPromoBannerUseCase
            .invoke(
                GetMorePointsPromoBannerParams.Selection(
                    serviceId = getCategoryId(),
                    specialityId = getSpecialtyId(),
                    approachId = null
                )
            )
            .mapResultOrSkip()
            .onEach(ClinicsSearchResultViewModelObserveAdditionalDataClosure(this))
            .launchIn(viewModelScope)

        // Same location rule as buildClinicParams, evaluated once here: the abandoned-cards
        // request below uses the filters and location as they stand during init and is not
        // repeated on later filter changes.
        val filters = currentFilters()
        val filterLocation = if (filters.sortFilter == SortOptions.BY_DISTANCE) location else null

        // Coordinates are converted to Float and stay null without a usable location; consultation
        // falls back to the search result's value when the filter leaves it null.
        getAbandonedCardsUseCase
            .invoke(
                GetAbandonedCardsParams(
                    pageType = AbandonedCardsPageType.CLINIC_LIST,
                    sortOptions = filters.sortFilter,
                    userLatitude = filterLocation?.lat?.toFloat(),
                    userLongitude = filterLocation?.lon?.toFloat(),
                    isOnlineBooking = filters.withAppointment,
                    onlyHighRating = filters.onlyHighRating,
                    clinicOwnType = filters.clinicOwnType,
                    whenFilter = filters.whenFilter,
                    metroStationIds = filters.metroStationIds,
                    cityDistrictIds = filters.cityDistrictIds,
                    categoryId = getCategoryId(),
                    serviceId = getServiceId(),
                    specializationId = getSpecializationId(),
                    gender = filters.doctorGender,
                    specialtyId = getSpecialtyId(),
                    symptomId = getSymptomId(),
                    ageType = getAge(),
                    cityId = searchResult.params.cityId,
                    consultation = filters.onlineConsultation
                        ?: searchResult.params.onlineConsultation
                )
            )
            .mapResultOrSkip()
            .onEach(ClinicsSearchResultViewModelObserveAdditionalDataClosure2(this))
            .launchIn(viewModelScope)
    }

    /**
     * The tutorial takes priority; the in-app banner is requested only when no tutorial is
     * pending, and the result is null when neither applies.
     */
    internal suspend fun getOverlayEvent(): SelectionOverlayEvent? = when {
        getOverlayEventTutorial() != null -> SelectionOverlayEvent.Tutorial
        else -> getOverlayEventInApp()?.let { SelectionOverlayEvent.InApp(it) }
    }

    /**
     * Installs through a deferred link never get the tutorial; otherwise the use case runs with
     * false, and only NOT_SHOWN counts as pending, every other result becomes null.
     */
    private suspend fun getOverlayEventTutorial(): TutorialResult? {
        val tutorialState = when {
            searchResult.isDeferredLinkInstall -> null
            else -> getSelectionTutorialResultUseCase.execute(false)
        }
        return if (tutorialState == TutorialResult.NOT_SHOWN) tutorialState else null
    }

    /**
     * Uses only the first emission of the flow; a failed result or an empty flow gives null
     * instead of an error.
     */
    private suspend fun getOverlayEventInApp(): InAppUiModel? {
        return getInAppUseCase.invoke(
            GetBannerParams(
                pageType = GetBannersPageType.SELECTION,
                selectionId = selectionId()
            )
        )
            .firstOrNull()
            ?.getOrNull()
            ?.toUiModel()
    }

    /**
     * The label is free-form, and a null banner logs a null banner name.
     */
    fun trackBannerClick(banner: StaticBanner?, label: String) {
        logEvent(
            SubscriptionBannerAnalytics.createBannerClick(
                label = label,
                bannerName = banner?.analyticsName
            )
        )
    }

    /**
     * Posts the click for this banner id; each emission of the post flow goes to the handler along
     * with the banner and this ViewModel.
     */
    fun onSubscriptionBannerClick(banner: StaticBanner) {
        postBannerClickUseCase
            .invoke(BannerClickParam(bannerId = banner.id))
            .onEach(ClinicsSearchResultViewModelOnSubscriptionBannerClickClosure(banner, this))
            .launchIn(viewModelScope)
    }

    /** The online doctors banner was shown: logged once per banner name, as the other banners. */
    fun onOnlineDoctorsBannerShown(banner: StaticBanner) = trackSelectionShow(banner)

    /**
     * Posts the same kind of click as onSubscriptionBannerClick, but its emissions go to a
     * different handler.
     */
    fun onSubscriptionBannerToSymptomatorClick(banner: StaticBanner) {
        postBannerClickUseCase
            .invoke(BannerClickParam(bannerId = banner.id))
            .onEach(ClinicsSearchResultViewModelOnSubscriptionBannerToSymptomatorClickClosure(banner, this))
            .launchIn(viewModelScope)
    }

    /**
     * Only logs the "close" label; removing the banner from the list is done separately through
     * hideOnlineDoctorsBanner.
     */
    fun onOnlineDoctorsBannerClosed(banner: StaticBanner) = trackBannerClick(banner, "close")

    /** A click inside the online doctors banner, labelled by what was clicked. */
    fun onOnlineDoctorsBannerDoctorClick(banner: StaticBanner, label: String) = trackBannerClick(banner, label)

    /** Hides the closed online doctors banner from the list. */
    fun hideOnlineDoctorsBanner(banner: StaticBanner) = closeBanner(banner)

    /** Hides the banner from the list (by its name) for as long as this screen lives. */
    fun closeBanner(banner: StaticBanner) {
        // The membership check keeps closedBanners free of duplicate names, so closing the same
        // banner twice adds it once.
        if (banner.name !in resultData.closedBanners) resultData.closedBanners.add(banner.name)
    }

    /** The map of a clinic card was opened from the selection (its 0-based card position). */
    fun clinicCardMapClick(clinic: Clinic, position: Int) {
        // The position is passed on unchanged; any conversion for the event is left to
        // selectionClick.
        logEvent(ClinicCardAnalytics.selectionClick(clinic, position))
    }

    /** All the responses of a clinic card were opened from the selection. */
    fun selectionClickAllResponses(clinic: Clinic, position: Int) {
        // The same selection click event as the card's map, labelled by what was opened.
        logEvent(
            ClinicCardAnalytics(
                mapOf(
                    "eventaction" to "selection_click",
                    "eventlabel" to "responses",
                    "clinic_id" to clinic.id.positiveOrNull,
                    "card_type" to AnalyticsBookingHelper.cardTypeForClinic(clinic).value,
                    "selection_cards_number" to position.incrementOrNull,
                    "card_group" to clinic.remoteness?.analyticsName,
                )
            )
        )
    }

    /** The clinic whose details were asked for becomes the selected one. */
    fun onDetailsClick(clinic: Clinic) {
        // Both holders are set together so observers of the flow and readers of resultData see the
        // same clinic.
        selectedClinicState.value = clinic
        resultData.selectedClinic = clinic
    }

    /**
     * Adds the clinic to the favourites or removes it; the card's state follows the result
     * (ClinicsSearchResultLambda mode 1 keeps the favourite flag in the card's expanded state and
     * logs the change), and the heart shows it.
     */
    fun onFavoriteClick(clinic: Clinic) {
        // Clinics without a clinicId are ignored silently: no request, no state change.
        val clinicId = clinic.clinicId ?: return
        // The state is fetched once before the request, so the callback later mutates this same
        // object.
        val state = resultData.getClinicState(clinic)
        // Asks for the opposite of the current flag; in the callback isFavorite is copied from
        // expanded only after the lambda has run, so swapping those two lines would copy the old
        // value.
        listener.onFavoriteClicked(
            itemServiceId = clinicId,
            onChanged = { result ->
                ClinicsSearchResultLambda(1, state, this, clinic).invoke(result)
                state.isFavorite.value = state.expanded.value
            },
            isFavorite = !state.isFavorite.value,
        )
    }

    fun refresh() {
        // isLoading stays true until reloadPages clears it, so the distance branch keeps the
        // screen in the loading state while the location lookup runs.
        resultData.isLoading = true
        resultData.uiState = UiState.Loading
        // Cleared together with the loading flags so per-card transient state from the previous
        // load is not carried into the new one.
        resultData.transitiveStates.clear()

        // The sort at the moment of refresh picks the branch: distance sorting goes through an
        // asynchronous launch, every other sort reloads immediately.
        if (currentFilters().sortFilter == SortOptions.BY_DISTANCE) {
            viewModelScope.launch(block = ClinicsSearchResultViewModelLoadClinicsWithDistanceClosure(this))
        } else {
            reloadPages()
        }
    }

    /**
     * Bundles the filters and selectionParams as they are at click time; district and metro ids
     * become string sets, so duplicate ids collapse, the size is always SMALL, and isPromoInApp is
     * true whenever the banner has a timer.
     */
    fun trackSelectionClick(subscriptionBanner: StaticBanner) {
        logEvent(
            SubscriptionBannerAnalytics.createSelectionClick(
                bannerName = subscriptionBanner.analyticsName,
                bannerSize = AnalyticsBannerSize.SMALL,
                selectionId = selectionId(),
                sortOptions = currentFilters().sortFilter,
                shareLink = selectionParams.shareLink,
                shareLinkTitle = selectionParams.shareLinkTitle,
                timeFilters = currentFilters().whenFilter.time,
                rtFilter = currentFilters().withAppointment,
                geoFilters = currentFilters().cityDistrictIds.map { it.toString() }.toSet(),
                geoExtraFilters = currentFilters().metroStationIds.map { it.toString() }.toSet(),
                dateFilters = currentFilters().whenFilter.date,
                cardsCounter = selectionParams.total,
                cardsFar = selectionParams.totalFar,
                isPromoInApp = subscriptionBanner.timer != null
            )
        )
    }

    /**
     * Logs a show only the first time a banner name is seen during this screen's life; later calls
     * with the same name do nothing.
     */
    fun trackSelectionShow(banner: StaticBanner) {
        if (!shownBanners.contains(banner.name)) {
            shownBanners.add(banner.name)
            logEvent(
                SubscriptionBannerAnalytics.createSelectionShow(
                    bannerName = banner.analyticsName,
                    bannerSize = AnalyticsBannerSize.SMALL,
                    selectionId = selectionId(),
                    sortOptions = currentFilters().sortFilter,
                    shareLink = selectionParams.shareLink,
                    shareLinkTitle = selectionParams.shareLinkTitle,
                    timeFilters = currentFilters().whenFilter.time,
                    rtFilter = currentFilters().withAppointment,
                    geoFilters = currentFilters().cityDistrictIds.map { it.toString() }.toSet(),
                    geoExtraFilters = currentFilters().metroStationIds.map { it.toString() }.toSet(),
                    dateFilters = currentFilters().whenFilter.date,
                    cardsCounter = selectionParams.total,
                    cardsFar = selectionParams.totalFar,
                    isPromoInApp = banner.timer != null,
                )
            )
        }
    }

    /**
     * Same effect as emit; both forward to the same host.
     */
    fun sendUiEvent(event: ClinicsSearchResultUiEvent) {
        uiEventHost.emit(event)
    }

    /**
     * Falls back to SELECTION when the search result carries no start flow.
     */
    fun startFlow(): StartFlow = searchResult.startFlow ?: StartFlow.SELECTION

    /**
     * Reads the StateFlow value synchronously, so every caller sees the filters as they are at
     * that instant without suspending.
     */
    internal fun currentFilters(): AllFilters {
        return filtersStateFlow.value
    }

    /**
     * Placement ids are the metro station ids joined with the city district ids.
     */
    fun listingTrackParams() = ListingTrackParams(
        serviceId = getCategoryId(),
        specialityId = getSpecialtyId(),
        specialityAge = getAge(),
        isListing = true,
        placementIds = currentFilters().metroStationIds.plus(currentFilters().cityDistrictIds)
    )

    /**
     * Null when the search result has no selection id; banner and analytics requests pass it on as
     * is.
     */
    internal fun selectionId(): Int? = searchResult.params.selectionId

    /**
     * Params are stored first so that whoever reacts to the new reload event queries with the
     * latest filters; a new UiEvent instance is created each time, so observers see a fresh event
     * even though the payload is always Unit.
     */
    internal fun reloadPages() {
        clinicsFactory.params = buildClinicParams()
        resultData.isLoading = false
        resultData.reloadEvent = UiEvent(Unit)
    }
}
