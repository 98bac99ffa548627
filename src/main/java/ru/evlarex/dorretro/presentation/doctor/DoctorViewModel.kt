/*
 * Loads everything the doctor card screen shows and exposes it as LiveData and flows. loadData
 * feeds the doctor info and the current user into one combined stream. For telemed doctors it also
 * feeds work status, both subscription kinds and a banner, and otherwise single nulls. The
 * combined stream's start, results and errors go to DoctorViewModelLoadDataClosure objects bound
 * to this instance. doctorLiveData is the shared hub: the doctor getter, the header and the
 * favorite state read it. subscriptionLiveData decides whether booking or calling is offered.
 * stickyStateLiveData is changed both by workplace selection and by pager position, and each
 * update keeps the other's part.
 */
package ru.evlarex.dorretro.presentation.doctor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.ScreenViewUseCase
import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.analytics.models.events.DoctorSubPage
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.combine
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.doctors.GetFullDoctorInfoUseCase
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.favorites.model.TelemedFavoriteBehaviour
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.search.AddWatchedDoctorUseCase
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.telemed.GetWorkStatusUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.TabAppbarParams
import ru.dorretro.core.ui.listener.FavoriteListener
import ru.dorretro.core.ui.listener.FavoriteListenerFactory
import ru.dorretro.core.ui.model.ContentState

/**
 * watchedDoctorParams is used only to take the service, approach and speciality ids. trackParams
 * is stored as a copy whose listing params are replaced.
 */
class DoctorViewModel(
    favoriteActions: FavoriteActions,
    watchedDoctorParams: SearchResult?,
    trackParams: StartFlowAnalyticsParams?,
    internal val doctorId: Int,
    private val remoteness: Remoteness?,
    internal val startDestination: PatientStartDestination,
    private val cityId: Int?,
    internal val ageType: AgeType?,
    internal val prices: List<Price>,
    private val isOnlineBooking: Boolean,
    private val selectionCardsNumber: Int?,
    private val isInsuranceAvailable: Boolean,
    private val getFullDoctorInfoUseCase: GetFullDoctorInfoUseCase,
    internal val addWatchedDoctorUseCase: AddWatchedDoctorUseCase,
    internal val screenViewUseCase: ScreenViewUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    internal val appsflyerEventsFactory: AppsflyerEventsFactory,
    private val getActualUserUseCase: GetActualUserUseCase,
    private val getWorkStatusUseCase: GetWorkStatusUseCase,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
    internal val appScope: CoroutineScope,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val getStaticBannersUseCase: GetStaticBannersUseCase
) : ViewModel() {

    var isTabVisible = false
    var isFirstLoad = false
    var isSharePending = false
    var isFavoriteShown = false
    var isBannerShown = false
    var pendingCardNumber: Int? = null

    /**
     * Fixed for the instance's life; it chooses which sources loadData requests and how a favorite
     * tap is resolved.
     */
    internal val isTelemed = startDestination == PatientStartDestination.TELEMED

    /**
     * Starts as LOADING before the first load begins. contentState hands out this same flow typed
     * as read-only.
     */
    internal val contentStateFlow = MutableStateFlow(ContentState.LOADING)
    val contentState: StateFlow<ContentState> = contentStateFlow

    val stickyLiveData = MutableLiveData<Event<Unit>>()
    val doctorLiveData = MutableLiveData<Doctor?>()
    val reviewsLiveData = MutableLiveData<Int>()
    val scheduleLiveData = MutableLiveData<Int>()
    val bannersLiveData = MutableLiveData<Boolean>()
    val subscriptionLiveData = MutableLiveData<Event<List<Workplace>>>()
    /**
     * Starts on page 0 with no sticky action; onCurTabPositionChanged changes the page and
     * updateStickyState changes the action.
     */
    val stickyStateLiveData = MutableLiveData(TabDoctorStickyState(0, DoctorStickyState.Nothing))
    val appbarParamsLiveData = MutableLiveData(TabAppbarParams(0, false))
    val errorLiveData = MutableLiveData<Event<Throwable>>()
    val favoriteLiveData = favoriteActions.getFavoriteResults().asLiveData()
    /**
     * The value starts as false and then follows whichever source emitted last. A favorite result
     * that fails or is null counts as not favorite, a result for another doctor leaves the value as
     * it is, and a doctor that has not loaded yet counts as false.
     */
    val combinedLiveData = MediatorLiveData<Boolean>().apply {
        value = false

        addSource(doctorLiveData) { doctor ->
            value = doctor?.favourite ?: false
        }

        addSource(favoriteLiveData) { event ->
            value = event?.content?.let { if (it.itemId == doctorId) it.hasNoFailure && it.makeFavorite else value } ?: false
        }
    }

    internal val serviceStateFlow = MutableStateFlow<UserInfo?>(null)
    val serviceState = serviceStateFlow.asStateFlow()
    internal val loadingStateFlow = MutableStateFlow(false)
    val loadingState = loadingStateFlow.asStateFlow()

    internal val approachStateFlow = MutableStateFlow<OperatorStatus?>(null)
    val approachState = approachStateFlow.asStateFlow()
    val mapLiveData = MutableLiveData<DoctorViewPagerInitParams>()

    /**
     * Bound to viewModelScope, so its pending favorite work ends when the view model is cleared;
     * clinic ids are not sent along.
     */
    val favoriteListener: FavoriteListener = FavoriteListenerFactory.createFavoriteListener(
        scope = viewModelScope,
        favoriteActions = favoriteActions,
        withClinicIds = false
    )

    var cardType = AnalyticsCardType.STANDARD

    /**
     * Reads the latest loaded doctor; null until loading delivers one.
     */
    val doctor: Doctor? get() = doctorLiveData.value
    /**
     * These three ids are null when watchedDoctorParams or its params is null, and loadData passes
     * serviceId and approachId on unchanged.
     */
    val serviceId: Int? = watchedDoctorParams?.params?.serviceId
    val approachId: Int? = watchedDoctorParams?.params?.approachId
    val specialityId: Int? = watchedDoctorParams?.params?.specialtyId
    /**
     * The latest pair of plain and extended subscription; onFavoriteClick resolves the telemed
     * behaviour from it at tap time, so before any subscription is stored it resolves from two
     * nulls.
     */
    var lastPair: Pair<UserSubscription?, ExtendedSubscription?> = null to null

    /**
     * Replay of one with DROP_OLDEST and no extra buffer: an emit never suspends, each new banner
     * replaces the held one, and a late collector still receives the latest banner or null.
     */
    internal val eventFlowImpl = MutableSharedFlow<StaticBanner?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val eventFlow: SharedFlow<StaticBanner?> = eventFlowImpl.asSharedFlow()
    /**
     * The initializer reads the constructor parameter of the same name, not this property; a null
     * trackParams stays null, otherwise only listingTrackParams is replaced, by its
     * copyNotListing() result when present.
     */
    val trackParams: StartFlowAnalyticsParams? = trackParams?.copy(
        listingTrackParams = trackParams.listingTrackParams?.copyNotListing()
    )

    /** The doctor's favorite state for the toolbar icon. */
    val isFavoriteFlow: Flow<Boolean?> = combinedLiveData.asFlow()

    /**
     * How the favorite icon acts: outside telemed it is always available; for telemed it is
     * resolved from the subscriptions once they have loaded, null until then.
     */
    val favoriteBehaviourFlow = MutableStateFlow(
        if (isTelemed) null else TelemedFavoriteBehaviour.ACTION_AVAILABLE
    )

    /** The tab the screen should open on the doctor's request (the appointment tab on the booking button). */
    val destinationTabLiveData = MutableLiveData<DoctorDetailsAdapter.Positions>()

    /** Booking is offered when some workplace has online booking or a sign-up button. */
    val isAppointmentAvailableLiveData = subscriptionLiveData.map { event ->
        event.content.any { it.hasRta || it.hasSignBtn }
    }

    /** Calling is offered when no workplace can be booked but some has a call button. */
    val isCallAvailableLiveData = subscriptionLiveData.map { event ->
        event.content.none { it.hasRta || it.hasSignBtn } && event.content.any { it.hasCallBtn }
    }

    /** Posted with the workplace to call when the call button is tapped. */
    val callStartedLiveData = MutableLiveData<Event<Workplace>>()

    /** The operator's work status shown in the header; telemed doctors only. */
    val workTimeFlow: Flow<OperatorStatus> = approachState.filterNotNull()

    /** The favorite-doctor banner to open from the header. */
    val inAppBannerLiveData = MutableLiveData<StaticBanner>()

    /** Whether the banner over the tabs is shown: only while a favorite-doctor banner exists. */
    val isBannerVisibleFlow: Flow<Boolean> = eventFlow.map { it != null }

    /** The doctor to show in the header. */
    val headerLiveData: LiveData<Doctor?> get() = doctorLiveData

    init {
        loadData()
    }

    /**
     * Each call starts a new collection in viewModelScope and returns its Job. init calls it once,
     * so a later call, such as a retry, runs beside the first unless the caller cancels the
     * returned Job.
     */
    fun loadData(): Job {
        // The ids are copied into locals so the request gets the values current at this call.
        val doctorId = doctorId
        val serviceId = serviceId
        val ageType = ageType
        val approachId = approachId
        val doctorInfo = getFullDoctorInfoUseCase(
            requestValues = FullDoctorInfoParams(
                doctorId = doctorId,
                serviceId = serviceId,
                ageType = ageType,
                approachId = approachId
            )
        ).mapResultOrThrow()

        // For non-telemed doctors each optional source is flowOf(null), so the combine still
        // receives a value for every one of its six inputs.
        val workPeriods = if (isTelemed) {
            getWorkStatusUseCase(requestValues = doctorId).mapResultOrNull()
        } else {
            flowOf(null)
        }

        val subscription = if (isTelemed) {
            getUserSubscriptionUseCase(Unit).takeMappedFlow()
        } else {
            flowOf(null)
        }

        val paymentSubscription = if (isTelemed) {
            getExtendedUserSubscriptionUseCase(requestValues = Unit).mapResultOrThrow()
        } else {
            flowOf(null)
        }
        val banner = if (isTelemed) {
            getStaticBannersUseCase(GetBannerParams(GetBannersPageType.TELEMED_DOCTOR_CARD))
                .mapResultOrThrow()
        } else {
            flowOf(null)
        }
        // take(1) keeps only the first user value; later changes to the user during this load are
        // not seen.
        val userInfo = getActualUserUseCase(requestValues = Unit).take(1).mapResultOrNull()

        // onStart runs before the sources are collected, and catch handles errors from the sources
        // or the combine step; all of it lives in viewModelScope.
        return combine(
            doctorInfo, workPeriods, subscription, paymentSubscription,
            banner, userInfo, DoctorViewModelLoadDataClosure(this)
        ).onStart(DoctorViewModelLoadDataClosure2(this))
            .catch(DoctorViewModelLoadDataClosure3(this))
            .launchIn(viewModelScope)
    }

    /**
     * row picks the label "online" or "offline". The sub-page is always APPOINTMENT. If the doctor
     * has not loaded, the share fields are sent as null.
     */
    fun trackChangeType(row: Boolean) {
        val doctor = doctor
        val eventLabel = if (row) "online" else "offline"
        val act = DoctorSubPage.APPOINTMENT

        val anAnalytics = DoctorCardAnalytics(
            mapOf(
                "eventaction" to "change_type",
                "eventlabel" to eventLabel,
                "doctor_id" to doctorId.positiveOrNull(),
                "doctor_card_subpage" to act.value,
                "card_type" to cardType.value,
                "share_link" to doctor?.shareLink,
                "share_link_title" to doctor?.name,
                "selection_cards_number" to selectionCardsNumber.incrementOrNull()
            )
        )

        analyticsLogger.logEvent(event = anAnalytics)
    }

    /**
     * Toggles the favorite. Telemed doctors are toggled only when the subscriptions allow the
     * action; otherwise the tap is ignored here.
     */
    fun onFavoriteClick() {
        // Outside telemed the action is always available; for telemed the decision comes from
        // lastPair now rather than from favoriteBehaviourFlow.
        val behaviour = if (isTelemed) TelemedFavoriteBehaviour.resolve(lastPair) else TelemedFavoriteBehaviour.ACTION_AVAILABLE
        if (behaviour == TelemedFavoriteBehaviour.ACTION_AVAILABLE) {
            // An unset favorite state counts as false, so the first tap adds to favorites.
            favoriteListener.onFavoriteClicked(doctorId, isFavorite = !(combinedLiveData.value ?: false))
        }
    }

    /** The sticky booking state follows the workplace chosen on the appointment tab. */
    fun onWorkplaceSelected(workplace: Workplace?) {
        // The order of the checks sets priority. A workplace with both online booking and a call
        // button gets Rta, and one with only a sign-up and a call button gets Btn.
        updateStickyState(
            when {
                workplace == null -> DoctorStickyState.Nothing
                workplace.hasRta -> DoctorStickyState.Rta(doctorId, workplace, null)
                workplace.hasSignBtn -> DoctorStickyState.Btn(doctorId, workplace, false, null)
                // The call state carries the clinic's first phone, or null when the clinic or its
                // phones are missing.
                workplace.hasCallBtn -> DoctorStickyState.Call(
                    doctorId,
                    workplace.clinic?.phones?.firstOrNull(),
                    workplace.clinic,
                )
                else -> DoctorStickyState.Nothing
            }
        )
    }

    /** The booking buttons open the appointment tab. */
    fun onAppointmentClick() {
        destinationTabLiveData.value = DoctorDetailsAdapter.Positions.APPOINTMENT
    }

    /** The call button calls the first workplace that has a call button. */
    fun onCallClick() {
        // Does nothing when subscriptions have not loaded yet or no workplace has a call button.
        val workplace = subscriptionLiveData.value?.content.orEmpty().firstOrNull { it.hasCallBtn } ?: return
        callStartedLiveData.value = Event(workplace)
    }

    /** Keeps the tab index of the sticky and app bar states in step with the pager. */
    fun onCurTabPositionChanged(position: Int) {
        // Both values start non-null, so a move to page 2 rewrites the sticky state and the app
        // bar params with index 2. Everything else in them is kept.
        stickyStateLiveData.value?.let {
            stickyStateLiveData.value = it.copy(page = position)
        }
        appbarParamsLiveData.value?.let {
            appbarParamsLiveData.value = it.copy(pageIndex = position)
        }
    }

    /** Logs the opening of a sub-page of the doctor card; nothing before the doctor has loaded. */
    fun logOpenSubPageAnalytics(subPage: DoctorSubPage) {
        // card_group prefers the remoteness carried in trackParams and falls back to the
        // constructor's value; either may be null.
        val doctor = doctor ?: return
        val analytics = DoctorCardAnalytics(
            mapOf(
                "eventaction" to "open",
                "flow" to "doctor_card",
                "card_type" to cardType.value,
                "doctor_id" to doctorId.positiveOrNull(),
                "doctor_card_subpage" to subPage.value,
                "share_link" to doctor.shareLink,
                "share_link_title" to doctor.name,
                "selection_cards_number" to selectionCardsNumber.incrementOrNull(),
                "card_group" to (trackParams?.remoteness ?: remoteness)?.analyticsName,
                "start_flow" to trackParams?.startFlow?.value,
            )
        )
        analyticsLogger.logEvent(event = analytics)
    }

    /**
     * Keeps the current page and swaps only the action. If the value were ever null, it starts
     * again on page 0.
     */
    fun updateStickyState(doctorStickyState: DoctorStickyState) {
        stickyStateLiveData.value = stickyStateLiveData.value?.copy(
            doctorStickyState = doctorStickyState
        ) ?: TabDoctorStickyState(0, doctorStickyState)
    }

    companion object
}
