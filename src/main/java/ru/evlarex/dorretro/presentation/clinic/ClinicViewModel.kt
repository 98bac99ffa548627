/*
 * Loads one clinic's full info when created, and again on each loadClinic call, then spreads each
 * successful result over LiveData fields that the clinic screen observes: content state, points,
 * pager setup, sticky booking button and favorite flag. A failure sets the error state and posts
 * an error event instead. clinicData is the hub: favoriteMediator, mapSizeLiveData and the
 * clinicMediator chain all derive from it. The user flow started in init feeds userInfoState,
 * which each successful load's positions job watches to log a positions event. Screen-view
 * tracking is launched in appScope, so it is not tied to viewModelScope.
 */
package ru.evlarex.dorretro.presentation.clinic

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.ScreenViewUseCase
import ru.evlarex.domain.analytics.ScreenViewUseCaseParams
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.analytics.models.ListingTrackParams
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.clinics.GetFullClinicInfoParams
import ru.evlarex.domain.clinics.GetFullClinicInfoUseCase
import ru.evlarex.domain.clinics.model.FullClinicInfo
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.search.AddWatchedClinicUseCase
import ru.evlarex.domain.search.model.AddWatchedClinicParams
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.TabAppbarParams
import ru.dorretro.core.ui.listener.FavoriteListenerFactory
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

@Suppress("LateinitUsage", "LongParameterList")
class ClinicViewModel(
    favoriteActions: FavoriteActions,
    startFlowAnalyticsParams: StartFlowAnalyticsParams?,
    val clinicId: Int,
    val initialParams: ClinicActivityInitialParams?,
    private val getClinicInfoUseCase: GetFullClinicInfoUseCase,
    internal val addWatchedClinicUseCase: AddWatchedClinicUseCase,
    private val screenViewUseCase: ScreenViewUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    private val appsflyerEventsFactory: AppsflyerEventsFactory,
    private val getActualUserUseCase: GetActualUserUseCase,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    private val appScope: CoroutineScope,
) : ViewModel() {

    /**
     * Written only on a successful load, so it stays empty until the first result arrives.
     */
    val clinicData = MutableLiveData<Clinic>()

    // separate LiveData over clinicData, read by getClinic()
    val clinicMediator = clinicData.map { it }

    /**
     * distinctUntilChanged skips a reload that delivers an equal clinic.
     */
    val clinicDisplayData = clinicMediator.distinctUntilChanged()
    /**
     * Holds the first-appointment informer flag computed in loadClinic, not the favorite state;
     * false unless the clinic has RTA or a sign button and the informer value is true.
     */
    val favoriteState = MutableLiveData<Boolean>()

    // appointment points, depending on the clinic's promo participation
    val pointsLiveData = MutableLiveData<Int>()

    /**
     * Set from points.pointsForResponse on each successful load.
     */
    val pointsTotal = MutableLiveData<Int>()
    val viewPagerParams = MutableLiveData<ClinicViewPagerInitParams>()
    /**
     * Moves to LOADING at each loadClinic call, then to CONTENT or ERROR depending on each emitted
     * Result.
     */
    val contentState = MutableLiveData<ContentState>()
    /**
     * Fires once per successful load, right after contentState becomes CONTENT.
     */
    val contentShownEvent = MutableLiveData<Event<Unit>>()
    /**
     * Starts at page 0 with no booking button; loadClinic replaces the button state and keeps the
     * page.
     */
    val stickyState = MutableLiveData(TabClinicStickyState(page = 0, clinicStickyState = ClinicStickyState.Nothing))
    val appbarParams = MutableLiveData(TabAppbarParams(0, offsetThresholdPassed = false))
    val errorState = MutableLiveData<Event<Throwable>>()
    /**
     * Null until the user flow started in init emits; the positions job skips null values.
     */
    val userInfoState = MutableStateFlow<UserInfo?>(null)

    /**
     * Copied from showAdvantages on each load and reported as the "a"/"b" user property.
     */
    internal var socialProofVariant = false

    /**
     * asLiveData collects the favorite results flow only while something observes this LiveData.
     */
    internal val favoriteActionsLiveData = favoriteActions.getFavoriteResults().asLiveData()
    /**
     * The last writer wins. A clinic load writes its favourite flag, and a favorite result writes
     * only when it is for this clinicId and has no failure. For example, the clinic loads with
     * false and the user then adds it successfully, giving true; a later reload overwrites the
     * value with the server flag again.
     */
    val favoriteMediator = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(clinicData) { value = it.favourite }
        addSource(favoriteActionsLiveData) { event ->
            event.content.takeIf { it.itemId == clinicId && it.hasNoFailure }?.let { value = it.makeFavorite }
        }
    }

    /** The last favorite change result; null until the favorite was changed on this screen. */
    val favoriteChange get() = favoriteActionsLiveData

    val isFavorite get() = favoriteMediator

    /**
     * Created with viewModelScope, so any work it launches stops when this view model is cleared.
     */
    val favoriteListener = FavoriteListenerFactory.createFavoriteListener(
        scope = viewModelScope,
        favoriteActions = favoriteActions,
        true
    )

    /** The points the clinic card map shows: the loaded clinic's coordinates. */
    val mapSizeLiveData = MediatorLiveData<List<Coords>>().apply {
        addSource(clinicData) { value = listOf(it.coords) }
    }

    /**
     * Makes sure the screen view is sent at most once per view model, even across reloads.
     */
    private var screenViewTracked = false

    /**
     * Kept so that each new successful load can cancel the previous positions collector.
     */
    private var positionsJob: Job? = null

    /**
     * Stays STANDARD until a load computes the real card type.
     */
    internal var cardType = AnalyticsCardType.STANDARD

    /**
     * Filled from the loaded info's userFeedbackId.
     */
    internal var serviceCount: Int? = null

    /**
     * Null when no start-flow params were passed. Otherwise it is the same params with
     * listingTrackParams replaced by its copyNotListing() copy, if present.
     */
    internal val startFlowParams = startFlowAnalyticsParams?.copy(
        listingTrackParams = startFlowAnalyticsParams.listingTrackParams?.let {
            it.copyNotListing()
        }
    )

    internal var isRefreshRequired = false

    init {
        // Loading starts before the user subscription below is set up.
        loadClinic()
        getActualUserUseCase(Unit)
            .mapResultOrSkip()
            .onEach {
                // StateFlow ignores a value equal to the current one, so the positions job only
                // reacts to real user changes.
                userInfoState.value = it
            }.launchIn(viewModelScope)
    }

    fun loadClinic() {
        contentState.value = ContentState.LOADING
        // The serviceId is null if any link in the initialParams chain is missing, so the request
        // then carries no service.
        getClinicInfoUseCase(GetFullClinicInfoParams(clinicId, initialParams?.searchResult?.params?.serviceId))
            .onEach { result: Result<FullClinicInfo> ->
                result.onSuccess { clinic ->
                    with(clinic) {
                        val clinicDetail = clinic.clinic

                        // Only used to check whether any related clinic exists, for the pager
                        // params.
                        val clinicLinks =
                            clinicDetail.affiliatedClinics + clinicDetail.daughterClinics

                        // Computed before clinicData is set, so observers that react to clinicData
                        // already see the new cardType.
                        cardType = AnalyticsBookingHelper.cardTypeFor(
                            isRta = clinicDetail.hasRta,
                            isButton = clinicDetail.hasSignBtn,
                            isCallbackButton = clinicDetail.hasCallBtn
                        )
                        // the informer is only shown for clinics with online or form booking
                        favoriteState.value =
                            (if (clinicDetail.hasRta || clinicDetail.hasSignBtn) {
                                showFirstAppointmentInformer
                            } else {
                                null
                            }) == true
                        // The promo flag counts as false when the clinic has no promo
                        // participation data.
                        pointsLiveData.value = points.getAppointmentPoints(
                            isMorePointsPromo = clinicDetail.morePointsPromoParticipation?.inMorePointsPromo ?: false
                        )
                        pointsTotal.value = points.pointsForResponse

                        socialProofVariant = showAdvantages

                        // This assignment updates favoriteMediator, mapSizeLiveData and the
                        // clinicMediator chain.
                        clinicData.value = clinicDetail

                        viewPagerParams.value = ClinicViewPagerInitParams(
                            clinicId = clinicId,
                            hasAffiliatedOrDaughterClinics = clinicLinks.isNotEmpty(),
                            hasPromotions = hasPromotions
                        )
                        serviceCount = userFeedbackId

                        // Runs again on every successful emission, so each reload records the
                        // clinic again.
                        addWatchedClinicUseCase(AddWatchedClinicParams(clinicDetail)).launchIn(viewModelScope)

                        val appEvents = arrayOf(
                            AppEvent.Home.AbandonedCardsUpdate,
                            AppEvent.Listing.AbandonedCardsUpdate,
                        )
                        // The array is spread into the vararg call, so both abandoned-card update
                        // events are created together.
                        createAppEventsUseCase.createEvents(*appEvents)

                        // Only a clinic with a shareLink is tracked, and that link is sent as the
                        // extra.
                        clinicDetail.shareLink?.also {
                            if (!screenViewTracked) {
                                screenViewTracked = true
                                // Launched in appScope, so the tracking request is not cancelled
                                // if the screen closes.
                                screenViewUseCase(
                                    ScreenViewUseCaseParams(
                                        extra = it,
                                        screenType = ActiveScreenType.CLINIC_DETAIL
                                    )
                                ).launchIn(appScope)
                            }
                        }
                        // This clinicId shadows the constructor one and comes from the loaded
                        // clinic; without an id, no positions job is started.
                        clinicDetail.id?.let { clinicId ->
                            positionsJob?.cancel()
                            positionsJob = viewModelScope.launch {
                                // Runs for as long as viewModelScope is alive and logs again on
                                // every new user value that has a city id. Each successful load
                                // replaces the previous collector.
                                userInfoState.collect { userInfo ->
                                    userInfo?.city?.id?.also {
                                        appsflyerEventsFactory.logPositions(cityId = it, clinicId = clinicId)
                                    }
                                }
                            }
                        }

                        when {
                            // The branch order sets priority: RTA beats the sign button, which
                            // beats the callback button. A clinic with both hasRta and hasCallBtn
                            // gets RtaAppointment.
                            clinicDetail.hasRta -> updateStickyState(ClinicStickyState.RtaAppointment)
                            clinicDetail.hasSignBtn -> updateStickyState(ClinicStickyState.BtnAppointment)
                            // The phone is null when the clinic lists no phones.
                            clinicDetail.hasCallBtn -> updateStickyState(
                                ClinicStickyState.CallAppointment(
                                    clinicDetail.phones.firstOrNull(),
                                    clinicDetail
                                )
                            )
                            else -> updateStickyState(ClinicStickyState.Nothing)
                        }
                        // Reflects the socialProofVariant value set earlier in this same success
                        // block.
                        analyticsLogger.setUserProperty(
                            UserPropertyKey.SOCIAL_PROOF_AB to if (socialProofVariant) "b" else "a"
                        )
                        contentState.value = ContentState.CONTENT
                        contentShownEvent.value = Event(Unit)
                    }
                }
                // Only a failed Result has an exception, so success and failure never both run for
                // one emission.
                result
                    .exceptionOrNull()?.let {
                        Timber.d(it)
                        contentState.value = ContentState.ERROR
                        postErrorEvent(it, errorState)
                    }
            }.launchIn(viewModelScope)
    }

    /**
     * clinicMediator comes from map, which copies values only while it has an active observer, for
     * example through clinicDisplayData. Otherwise this returns null even after a load.
     */
    fun getClinic(): Clinic? = clinicMediator.value

    /**
     * One-off request from the info tab's appointment button (ClinicInfoClickListener 0); the
     * activity answers it as a tap on the sticky booking button in its current state.
     */
    val callFeedbackEvent = MutableLiveData<Event<Unit>>()

    /** The info tab's appointment button: see [callFeedbackEvent]. */
    fun callFeedback() {
        // A new Event is created on each call, so repeated taps each deliver a fresh value.
        callFeedbackEvent.value = Event(Unit)
    }

    /**
     * Keeps the current page and swaps only the button state; if stickyState was set to null, it
     * falls back to page 0.
     */
    fun updateStickyState(clinicStickyState: ClinicStickyState) {
        stickyState.value = stickyState.value?.copy(clinicStickyState = clinicStickyState)
            ?: TabClinicStickyState(0, clinicStickyState)
    }

    companion object
}
