package ru.evlarex.dorretro.presentation.doctor

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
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

import ru.evlarex.data.db.booking.takeMappedFlow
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
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.doctors.GetFullDoctorInfoUseCase
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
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

class DoctorViewModel(
    favoriteActions: FavoriteActions,
    watchedDoctorParams: SearchResult?,
    trackParams: StartFlowAnalyticsParams?,
    internal val doctorId: Int,
    private val remoteness: Remoteness?,
    internal val startDestination: PatientStartDestination,
    private val cityId: Int?,
    private val ageType: AgeType?,
    private val prices: List<Price>,
    private val isOnlineBooking: Boolean,
    private val selectionCardsNumber: Int?,
    private val isInsuranceAvailable: Boolean,
    private val getFullDoctorInfoUseCase: GetFullDoctorInfoUseCase,
    private val addWatchedDoctorUseCase: AddWatchedDoctorUseCase,
    private val screenViewUseCase: ScreenViewUseCase,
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

    internal val isTelemed = startDestination == PatientStartDestination.TELEMED

    internal val contentStateFlow = MutableStateFlow(ContentState.LOADING)
    val contentState: StateFlow<ContentState> = contentStateFlow

    val stickyLiveData = MutableLiveData<View?>()
    val doctorLiveData = MutableLiveData<Doctor?>()
    val reviewsLiveData = MutableLiveData<List<Review?>?>()
    val scheduleLiveData = MutableLiveData<BookingSchedule?>()
    val bannersLiveData = MutableLiveData<List<Banner>?>()
    val subscriptionLiveData =
        MutableLiveData<KCompoundResult<UserSubscription?, ExtendedUserSubscription?>?>()
    val stickyStateLiveData = MutableLiveData(TabDoctorStickyState(0, DoctorStickyState.Nothing))
    val appbarParamsLiveData = MutableLiveData(TabAppbarParams(0, false))
    val errorLiveData = MutableLiveData<Throwable?>()
    val favoriteLiveData = favoriteActions.favoriteResults.asLiveData()
    /**
     * The value starts as false and then follows whichever source emitted last. A favorite result
     * that fails or is null counts as not favorite, and a doctor that has not loaded yet counts as
     * false.
     */
    val combinedLiveData = MediatorLiveData<Boolean>().apply {
        value = false

        addSource(doctorLiveData) { doctor ->
            value = doctor?.isFavorite ?: false
        }

        addSource(favoriteLiveData) {
            value = it?.getOrNull() ?: false
        }
    }

    internal val serviceStateFlow = MutableStateFlow<ServiceLabel?>(null)
    val serviceState = serviceStateFlow.asStateFlow()
    internal val loadingStateFlow = MutableStateFlow(false)
    val loadingState = loadingStateFlow.asStateFlow()

    internal val approachStateFlow = MutableStateFlow<Approach?>(null)
    val approachState = approachStateFlow.asStateFlow()
    val mapLiveData = MutableLiveData<List<GeoPoint?>?>()

    val favoriteListener: FavoriteListener = FavoriteListenerFactory.createFavoriteListener(
        scope = viewModelScope,
        favoriteActions = favoriteActions,
        packageSelected = false
    )

    var cardType = AnalyticsCardType.STANDARD

    val doctor: Doctor? get() = doctorLiveData.value
    /**
     * These are fixed at construction from the watched doctor params and are null when those
     * params are absent.
     */
    val serviceId: Int? = watchedDoctorParams?.params?.serviceId
    val approachId: Int? = watchedDoctorParams?.params?.approachId
    var lastPair: Pair<Approach?, View?> = null to null

    /**
     * With replay = 1 a late subscriber still receives the most recent event. Because there is no
     * extra buffer, DROP_OLDEST lets emit never suspend, with a newer event replacing the replayed
     * one.
     */
    internal val eventFlowImpl = MutableSharedFlow<DoctorEvents?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val eventFlow: SharedFlow<DoctorEvents?> = eventFlowImpl.asSharedFlow()
    /**
     * The listing params are copied through copyNotListing, so analytics from this screen use the
     * altered copy and not the caller's instance.
     */
    val trackParams: StartFlowAnalyticsParams? = trackParams?.copy(
        listingTrackParams = trackParams.listingTrackParams?.copyNotListing()
    )

    init {
        loadData()
    }

    /**
     * Runs once from init. Each further call launches another collection in viewModelScope and
     * returns its Job, and the earlier jobs are not cancelled here.
     */
    fun loadData(): Job {
        // The properties are copied into locals first, so the request parameters are fixed when
        // loadData is called.
        val cityInfo = cityId
        val doctorId = doctorId
        val serviceId = serviceId
        val ageType = ageType
        val approachId = approachId
        val doctorInfo = getFullDoctorInfoUseCase(
            params = FullDoctorInfoParams(
                doctorId = doctorId,
                serviceId = serviceId,
                cityId = cityInfo,
                ageType = ageType,
                approachId = approachId
            )
        ).mapResultOrThrow()

        // Work status, subscriptions and banners are only requested for the telemed start
        // destination.
        val workPeriods = if (isTelemed) {
            getWorkStatusUseCase(params = doctorId).mapResultOrNull()
        } else {
            flowOf(null)
        }

        val subscription = if (isTelemed) {
            getUserSubscriptionUseCase(Unit).takeMappedFlow()
        } else {
            flowOf(null)
        }

        val paymentSubscription = if (isTelemed) {
            // mapResultOrThrow turns a failed result into an exception that reaches the catch
            // below and stops the whole load, while the mapResultOrNull sources only contribute
            // null on failure.
            getExtendedUserSubscriptionUseCase(params = Unit).mapResultOrThrow()
        } else {
            flowOf(null)
        }
        val banner = if (isTelemed) {
            getStaticBannersUseCase(GetBannerParams(GetBannersPageType.TELEMED_DOCTOR_CARD))
                .mapResultOrThrow()
        } else {
            flowOf(null)
        }
        // take(1) keeps only the first user value, so later user changes do not re-trigger the
        // combined emission.
        val userInfo = getActualUserUseCase(params = Unit).take(1).mapResultOrNull()

        // Every source must emit at least once before combine produces a value, which is why each
        // non-telemed branch supplies flowOf(null) instead of an empty flow. The onStart step runs
        // before collection begins, and catch ends the whole chain on the first upstream failure,
        // so nothing after that error is emitted.
        return combine(
            doctorInfo, workPeriods, subscription, paymentSubscription,
            banner, userInfo, DoctorViewModelLoadDataClosure(this)
        ).onStart(DoctorViewModelLoadDataClosure2(this))
            .catch(DoctorViewModelLoadDataClosure3(this))
            .launchIn(viewModelScope)
    }

    fun trackChangeType(row: Boolean) {
        val doctor = doctor
        val str = if (row) "online" else "offline"
        val act = DoctorSubPage.APPOINTMENT

        // doctorId and selectionCardsNumber pass through positiveOrNull and incrementOrNull before
        // they are logged. The share fields are null until the doctor has loaded.
        val anAnalytics = DoctorCardAnalytics(
            mapOf(
                "eventaction" to "change_type",
                "eventlabel" to str,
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
     * The tab index held in the current state is kept. If there is no current value, the state is
     * rebuilt with index 0.
     */
    fun updateStickyState(doctorStickyState: DoctorStickyState) {
        stickyStateLiveData.value = stickyStateLiveData.value?.copy(
            doctorStickyState = doctorStickyState
        ) ?: TabDoctorStickyState(0, doctorStickyState)
    }

    companion object
}
