/*
 * View model for a screen that lists doctors matching a search result and the user's filters. At
 * start it writes request params built from the search result, the current filter value and the
 * selected coordinates into the doctors factory, which feeds the pager in uiData. It then observes
 * filter changes, the factory's state and public flow, and the first matching UI state. It also
 * loads a points promo and abandoned cards once. Banner loading, overlay choice, analytics logging
 * and UI events run on demand, sharing selectedCoords, analyticsParams, promocodeBanner and the
 * factory's params.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.events.AnalyticsEvent
import ru.evlarex.domain.Event
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.data.net.doctors.DoctorsFactory
import ru.evlarex.domain.abandonedcards.GetAbandonedCardsUseCase
import ru.evlarex.domain.abandonedcards.model.AbandonedCardsPageType
import ru.evlarex.domain.abandonedcards.model.GetAbandonedCardsParams
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.AnalyticsSelectionParams
import ru.evlarex.domain.analytics.models.ListingTrackParams
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SelectionSubscriptionDoctorsAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionBannerAnalytics
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.GetMorePointsPromoBannerParams
import ru.evlarex.domain.banners.GetMorePointsPromoBannerUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.location.GetCurrentLocationUseCase
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCase
import ru.evlarex.domain.telemed.model.CustomizationSpecialityPayload
import ru.evlarex.domain.tutorial.GetSelectionTutorialResultUseCase
import ru.evlarex.domain.tutorial.TutorialResult
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultDataImpl
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent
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

/**
 * Passing promocodeTimer to the ViewModel constructor makes the androidx ViewModel close it when
 * the view model is cleared. The id getters used below (getServiceId, getSpecialtyId, getAge,
 * getApproachId and others) are not declared in this body; they are reached through the interfaces
 * this class implements, with SearchResultContext handled by a delegate wrapping searchResult.
 */
class DoctorsSearchResultViewModel(
  internal val favoriteActions: FavoriteActions,
  internal val searchResult: SearchResult,
  private val filtersStateFlow: StateFlow<AllFilters>,
  internal val isDeferredFlow: Boolean,
  private val doctorsFactory: DoctorsFactory,
  internal val getUserLocationUseCase: GetCurrentLocationUseCase,
  private val analyticsLogger: AnalyticsLogger,
  internal val getAppointmentModeUseCase: GetAppointmentModeUseCase,
  private val getSelectionTutorialResultUseCase: GetSelectionTutorialResultUseCase,
  private val getInAppUseCase: GetInAppUseCase,
  private val getStaticBannersUseCase: GetStaticBannersUseCase,
  internal val postBannerClickUseCase: PostBannerClickUseCase,
  internal val promocodeTimer: PromocodeCountDownTimer,
  private val getAbandonedCardsUseCase: GetAbandonedCardsUseCase,
  private val getMorePointsPromoBannerUseCase: GetMorePointsPromoBannerUseCase,
  internal val setCustomizationSpecialityUseCase: SetCustomizationSpecialityUseCase,
) : ViewModel(promocodeTimer),
  UiEventHost<DoctorsSearchResultUiEvent>,
  SearchResultContext by SearchResultContextAsSearchResultContextClosure(searchResult) {

  /**
   * eventFlow and emit both forward to this host, as sendUiEvent does, so every UI event goes out
   * through one flow.
   */
  private val eventHost = UiEventHostImpl<DoctorsSearchResultUiEvent>()
  override val eventFlow: SharedFlow<Event<DoctorsSearchResultUiEvent>>
    get() = eventHost.eventFlow
  override fun emit(event: DoctorsSearchResultUiEvent) = eventHost.emit(event)
  /**
   * Starts as null and is exposed read-only to uiData as refreshController, so only this view
   * model can push a new countdown.
   */
  internal val refreshTrigger = MutableStateFlow<TimerCountdown?>(value = null)
  /**
   * The pager flow is created in viewModelScope over doctorsFactory, so paging follows the
   * factory's params and stops when the view model is cleared. appointmentModeProvider refers to
   * getAppointmentModeFlow, which takes a Workplace and a WorkplaceService and returns a Flow.
   */
  val uiData = DoctorsSearchResultDataImpl(
    pagerData = PagerCreator.createDefaultPagerFlow(doctorsFactory, viewModelScope),
    appointmentModeProvider = DoctorsSearchResultViewModel_dataClosure(
      2,
      this,
      DoctorsSearchResultViewModel::class.java,
      "getAppointmentModeFlow",
      "getAppointmentModeFlow(Lru/evlarex/domain/common/model/Workplace;Lru/evlarex/domain/workplace/model/WorkplaceService;)Lkotlinx/coroutines/flow/Flow;",
      0,
    ),
    refreshController = refreshTrigger.asStateFlow(),
  )
  /**
   * The favorite listener is bound to viewModelScope, so its favorite actions run only while the
   * view model lives.
   */
  val favoriteListener = FavoriteListenerFactory.createFavoriteListener(
    scope = viewModelScope,
    favoriteActions = favoriteActions,
    false,
  )
  /**
   * Holds the first static banner from the most recent loadSubscriptionBanners call; it is null
   * when that load produced none.
   */
  internal val promocodeBanner = MutableStateFlow<StaticBanner?>(null)
  /**
   * Used only when the sort filter is BY_DISTANCE; with any other sort the doctor request and the
   * abandoned-cards request get no location.
   */
  internal var selectedCoords: Coords? = null
  /**
   * Starts with the search result's share link and title; the banner events also read total and
   * totalFar from it.
   */
  internal var analyticsParams = AnalyticsSelectionParams(
    shareLink = searchResult.params.shareLink,
    shareLinkTitle = searchResult.title,
  )
  /**
   * A LinkedHashSet keeps items in first-insertion order and ignores repeats, so each item is
   * counted once.
   */
  internal val shownItems = LinkedHashSet<Any?>()

  /**
   * Set once the subscription doctor card reported its banner as shown, so that event is logged at
   * most once per view model.
   */
  internal var flagUnused = false
  private var isFirstPageShown = false
  /**
   * Every analytics event in this class goes through this one bound reference to the logger.
   */
  internal val analyticsLogFunction: (AnalyticsEvent) -> Unit = analyticsLogger::logEvent

  init {
    // The params must be in place before the observers below start and before the pager asks the
    // factory for a page.
    doctorsFactory.params = buildDoctorParams()
    // Filter changes are observed for the whole life of the view model, starting with the current
    // value, because this is a StateFlow.
    filtersStateFlow
      .onEach(DoctorsSearchResultViewModelObserveFiltersClosure(this))
      .launchIn(viewModelScope)
    DoctorsSearchResultViewModelObserveFirstPageAsContentStateInlinedMapClosure(doctorsFactory.state)
      .onEach(DoctorsSearchResultViewModelObserveFirstPageAsContentStateClosure2(this))
      .launchIn(viewModelScope)

    // snapshotFlow turns the Compose state uiData.uiState into a flow. After the filter, take(1)
    // keeps only the first matching state, so the handler runs at most once per view model.
    DoctorsSearchResultViewModelObserveFirstPageAsContentStateInlinedMapNotNullClosure(
      DoctorsSearchResultViewModelObserveFirstPageAsContentStateInlinedFilterClosure(
        snapshotFlow { uiData.uiState.value },
      ).take(1),
      this,
    )
      .onEach(DoctorsSearchResultViewModelObserveFirstPageAsContentStateClosure6(this))
      .launchIn(viewModelScope)
    doctorsFactory.publicFlow
      .onEach(DoctorsSearchResultViewModelObserveShareLinkAndUserInteractionsClosure(this))
      .launchIn(viewModelScope)

    // The promo request is keyed by service, speciality and approach, and it is passed through
    // mapResultOrSkip before the handler gets it.
    getMorePointsPromoBannerUseCase(
      GetMorePointsPromoBannerParams.Selection(
        serviceId = getServiceId(),
        specialityId = getSpecialtyId(),
        approachId = getApproachId(),
      ),
    )
      .mapResultOrSkip()
      .onEach(DoctorsSearchResultViewModelObserveAdditionalDataClosure(this))
      .launchIn(viewModelScope)

    // Latitude and longitude come from selectedCoords only when sorting by distance; otherwise
    // both are null.
    val coords = selectedCoords.takeIf { filtersStateFlow.value.sortFilter == SortOptions.BY_DISTANCE }
    val withoutDistance = selectedCoords.takeIf { filtersStateFlow.value.sortFilter == SortOptions.BY_DISTANCE }

    // The request reads the filter values once, at construction. consultation falls back to the
    // search result's online-consultation value when the filter leaves it null.
    getAbandonedCardsUseCase(
      GetAbandonedCardsParams(
        pageType = AbandonedCardsPageType.DOCTOR_LIST,
        sortOptions = filtersStateFlow.value.sortFilter,
        userLatitude = coords?.lat?.toFloat(),
        userLongitude = withoutDistance?.lon?.toFloat(),
        isOnlineBooking = filtersStateFlow.value.withAppointment,
        onlyHighRating = filtersStateFlow.value.onlyHighRating,
        clinicOwnType = filtersStateFlow.value.clinicOwnType,
        whenFilter = filtersStateFlow.value.whenFilter,
        metroStationIds = filtersStateFlow.value.metroStationIds,
        cityDistrictIds = filtersStateFlow.value.cityDistrictIds,
        serviceId = getServiceId(),
        categoryId = getCategoryId(),
        symptomId = getSymptomId(),
        gender = filtersStateFlow.value.doctorGender,
        specialtyId = getSpecialtyId(),
        specializationId = getSpecializationId(),
        ageType = getAge(),
        approachId = getApproachId(),
        cityId = searchResult.params.cityId,
        consultation = filtersStateFlow.value.onlineConsultation ?: searchResult.params.onlineConsultation,
      ),
    )
      .mapResultOrSkip()
      .onEach(DoctorsSearchResultViewModelObserveAdditionalDataClosure2(this))
      .launchIn(viewModelScope)
  }

  /**
   * The banner is the first item of the success value of the first emission; no emission, a
   * failure or an empty list gives null. The promo timer closure is launched even then, with
   * seconds set to null. buildDoctorParams passes this function on as getSmallSubscriptionBanner,
   * so doctor loading can trigger it.
   */
  suspend fun loadSubscriptionBanners(): StaticBanner? {
    val banner = getStaticBannersUseCase(
      GetBannerParams(
        pageType = GetBannersPageType.SELECTION,
        specialityId = getSpecialtyId(),
        serviceId = getServiceId(),
        ageType = getAge(),
        approachId = getApproachId(),
        selectionId = getSelectionId(),
      ),
    ).firstOrNull()?.getOrNull()?.firstOrNull()
    promocodeBanner.value = banner
    val seconds = banner?.timer?.secondsUntilEnd()
    viewModelScope.launch(block = DoctorsSearchResultViewModelStartPromocodeTimerClosure(this, seconds))
    return banner
  }

  /**
   * The tutorial is checked first, and the in-app banner is requested only when no tutorial is
   * due. For example, if the tutorial result is SHOWN, getTutorial returns null and the in-app
   * banner decides the overlay.
   */
  suspend fun getOverlayEvent(): SelectionOverlayEvent? = when {
    getTutorial() != null -> SelectionOverlayEvent.Tutorial
    else -> getInApp()?.let { SelectionOverlayEvent.InApp(it) }
  }

  /**
   * Only the first emission is used. Unlike the static-banner request, this one sends no
   * selectionId.
   */
  private suspend fun getInApp(): InAppUiModel? {
    return getInAppUseCase(
      GetBannerParams(
        pageType = GetBannersPageType.SELECTION,
        specialityId = getSpecialtyId(),
        serviceId = getServiceId(),
        ageType = getAge(),
        approachId = getApproachId(),
      ),
    ).firstOrNull()?.getOrNull()?.toUiModel()
  }

  /**
   * Installs from a deferred link skip the tutorial check entirely. Only a NOT_SHOWN result is
   * kept, so any other result counts as no tutorial.
   */
  private suspend fun getTutorial(): TutorialResult? {
    val result = if (searchResult.isDeferredLinkInstall) {
      null
    } else {
      getSelectionTutorialResultUseCase.execute(false)
    }
    return result.takeIf { it == TutorialResult.NOT_SHOWN }
  }

  /**
   * The promo banner's time ran out: the banners are loaded again, so an expired one is replaced
   * or dropped.
   */
  fun onPromocodeTimerFinished() {
    // The reload is launched because loadSubscriptionBanners suspends; it replaces promocodeBanner
    // and starts the timer again.
    viewModelScope.launch { loadSubscriptionBanners() }
  }

  /**
   * Resets the screen to Loading and clears transitive states before any request. With distance
   * sorting, the work goes through a coroutine launched in viewModelScope; any other sort rebuilds
   * the params at once through reloadDoctors.
   */
  fun reload() {
    uiData.loading.value = true
    uiData.uiState.value = UiState.Loading
    uiData.transitiveStates.clear()
    if (filtersStateFlow.value.sortFilter == SortOptions.BY_DISTANCE) {
      viewModelScope.launch(block = DoctorsSearchResultViewModelLoadDoctorsWithDistanceClosure(this))
    } else {
      reloadDoctors()
    }
  }

  /**
   * The event is built from the current filter value and analyticsParams at the moment it is
   * logged. District and metro ids become sets of strings, and isPromoInApp is true when the
   * banner has a timer.
   */
  internal fun logSubscriptionBannerShown(banner: StaticBanner) {
    val trackEvent = SubscriptionBannerAnalytics.createSelectionShow(
      bannerName = banner.analyticsName,
      bannerSize = AnalyticsBannerSize.SMALL,
      selectionId = getSelectionId(),
      sortOptions = filtersStateFlow.value.sortFilter,
      shareLink = analyticsParams.shareLink,
      shareLinkTitle = analyticsParams.shareLinkTitle,
      timeFilters = filtersStateFlow.value.whenFilter.time,
      rtFilter = filtersStateFlow.value.withAppointment,
      geoFilters = filtersStateFlow.value.cityDistrictIds.map { it.toString() }.toSet(),
      geoExtraFilters = filtersStateFlow.value.metroStationIds.map { it.toString() }.toSet(),
      dateFilters = filtersStateFlow.value.whenFilter.date,
      cardsCounter = analyticsParams.total,
      cardsFar = analyticsParams.totalFar,
      isPromoInApp = banner.timer != null,
    )
    analyticsLogFunction(trackEvent)
  }

  /**
   * Carries the same fields as the show event, so a show and a click for one banner can be
   * matched.
   */
  fun logSubscriptionBannerClick(subscriptionBanner: StaticBanner) {
    val trackEvent = SubscriptionBannerAnalytics.createSelectionClick(
      bannerName = subscriptionBanner.analyticsName,
      bannerSize = AnalyticsBannerSize.SMALL,
      selectionId = getSelectionId(),
      sortOptions = filtersStateFlow.value.sortFilter,
      shareLink = analyticsParams.shareLink,
      shareLinkTitle = analyticsParams.shareLinkTitle,
      timeFilters = filtersStateFlow.value.whenFilter.time,
      rtFilter = filtersStateFlow.value.withAppointment,
      geoFilters = filtersStateFlow.value.cityDistrictIds.map { it.toString() }.toSet(),
      geoExtraFilters = filtersStateFlow.value.metroStationIds.map { it.toString() }.toSet(),
      dateFilters = filtersStateFlow.value.whenFilter.date,
      cardsCounter = analyticsParams.total,
      cardsFar = analyticsParams.totalFar,
      isPromoInApp = subscriptionBanner.timer != null,
    )
    analyticsLogFunction(trackEvent)
  }

  /**
   * A null banner still logs the event, with bannerName set to null.
   */
  fun logSubscriptionBannerLabelClick(banner: StaticBanner?, label: String) {
    val trackEvent = SubscriptionBannerAnalytics.createBannerClick(
      label = label,
      bannerName = banner?.analyticsName,
    )
    analyticsLogFunction(trackEvent)
  }

  /**
   * The event reports the block's own speciality and age type, not the search result's, together
   * with the search's service id.
   */
  fun onSearchSpecialitiesPromoBlockClick(promo: SearchSpecialitiesPromo) {
    val isActive = promo.subscription.isActive()

    analyticsLogFunction(
      SelectionSubscriptionDoctorsAnalytics(
        mapOf(
          "eventaction" to "click",
          "banner_type" to if (isActive) "for_subscribers" else "for_non_subscribers",
          "speciality_id" to promo.block.specialityId,
          "service_id" to getServiceId(),
          "age_type" to SelectionSubscriptionDoctorsAnalytics.ageTypeToValue(promo.block.ageType),
        ),
      ),
    )

    // Subscribers go straight to the DORRETRO_PLUS tab. Non-subscribers first have the block's
    // speciality saved, then navigate when that save finishes.
    if (promo.subscription.isActive()) {
      sendUiEvent(DoctorsSearchResultUiEvent.Navigate.Main(MainTabType.DORRETRO_PLUS))
    } else {
      // A block without an age type saves BOTH.
      val childAgeGroup = promo.block.ageType ?: AgeType.BOTH
      // When the block has no speciality id, nothing is saved and the user navigates at once.
      // take(1) ends the save after its first emission, and onCompletion runs on normal end, error
      // or cancellation, so its closure runs once the save ends.
      promo.block.specialityId?.let { specialityId ->
        setCustomizationSpecialityUseCase(
          CustomizationSpecialityPayload(
            specialityId = specialityId,
            ageType = childAgeGroup,
            symptomatorId = null,
          ),
        )
          .take(1)
          .onCompletion(DoctorsSearchResultViewModelOnSearchSpecialitiesPromoBlockClickClosure(this))
          .launchIn(viewModelScope)
      } ?: sendUiEvent(DoctorsSearchResultUiEvent.Navigate.Main(MainTabType.DORRETRO_PLUS))
    }
  }

  fun onSubscriptionBannerClick(subscriptionBanner: StaticBanner) {
    // The click is posted to the server, and each emission of the result goes to a closure that
    // holds this banner and the view model.
    postBannerClickUseCase(BannerClickParam(bannerId = subscriptionBanner.id))
      .onEach(DoctorsSearchResultViewModelOnSubscriptionBannerClickClosure(subscriptionBanner, this))
      .launchIn(viewModelScope)
  }

  fun sendUiEvent(event: DoctorsSearchResultUiEvent) = eventHost.emit(event)

  /**
   * Falls back to SELECTION when the search result has no start flow.
   */
  fun getStartFlow(): StartFlow = searchResult.startFlow ?: StartFlow.SELECTION

  /**
   * The location is sent only for distance sorting. The banner loader is passed as a function
   * reference, so the banner is fetched only when the consumer calls it.
   */
  fun buildDoctorParams(): GetDoctorsParams {
    return GetDoctorsParams(
      searchResult = searchResult,
      filters = getFilters(),
      userLocation = selectedCoords.takeIf {
        getFilters().sortFilter == SortOptions.BY_DISTANCE
      },
      getSmallSubscriptionBanner = ::loadSubscriptionBanners,
    )
  }

  /**
   * Reads the live filter value on each call; nothing is cached here.
   */
  fun getFilters(): AllFilters = filtersStateFlow.value

  /**
   * placementIds lists metro station ids first, then city district ids.
   */
  fun buildListingTrackParams(): ListingTrackParams = ListingTrackParams(
    serviceId = getServiceId(),
    specialityId = getSpecialtyId(),
    specialityAge = getAge(),
    isListing = true,
    placementIds = getFilters().metroStationIds.plus(getFilters().cityDistrictIds),
  )

  fun getSelectionId(): Int? = searchResult.params.selectionId

  /**
   * Rebuilds the params from the current filters and coordinates and hands them to the factory. It
   * then clears the loading flag and stores a new UiEvent wrapping Unit in reloadEvent.
   */
  fun reloadDoctors() {
    val params = buildDoctorParams()
    doctorsFactory.params = params
    uiData.loading.value = false
    uiData.reloadEvent.value = UiEvent(Unit)
  }
}
