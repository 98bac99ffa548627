/*
 * Runs the telemedicine doctors list screen: it turns the navigation args and the filter state
 * into OperatorsParams on operatorsFactory, pages doctors from that factory, and merges the
 * factory's first-page state with its own contentStateData into one ContentState. loadData
 * combines the subscription, extended subscription, user and speciality flows and hands each
 * combined result to its closures. Card, banner and filter callbacks come back here and leave as
 * TelemedDoctorsUiEvent through eventHost. Filter changes rewrite the factory's params and then
 * emit RefreshPagination. init sets those params before loadData and before the event and total
 * observers start.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.data.net.telemed.OperatorsFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.Event
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.favorites.model.TelemedFavoriteBehaviour
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.telemed.GetOperatorsSpecialitiesUseCase
import ru.evlarex.domain.telemed.model.OperatorsParams
import ru.evlarex.domain.telemed.model.SpecialityType
import ru.evlarex.domain.telemed.model.TelemedListingModel
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersInitialData
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.listener.FavoriteListenerFactory
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.TelemedDoctorsType

/**
 * Acts as the listener for cards, banners and filter chips itself, so each callback below ends
 * either in a filter change or in an emitted event.
 */
class TelemedDoctorsViewModel(
    savedStateHandle: SavedStateHandle,
    favoriteActions: FavoriteActions,
    private val operatorsFactory: OperatorsFactory,
    private val getActualUserUseCase: GetActualUserUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val getOperatorsSpecialitiesUseCase: GetOperatorsSpecialitiesUseCase,
    internal val appPrefsInteractor: AppPrefsInteractor,
    internal val analyticsLogger: AnalyticsLogger,
    private val getAppEventsUseCase: GetAppEventsUseCase,
) : ViewModel(),
    TelemedDoctorCardListener,
    TelemedDoctorsBannerListener,
    DoctorsFiltersListener,
    UiEventHost<TelemedDoctorsUiEvent> {

    /**
     * Both emit and emitEvent forward here, so events from the interface and from internal code go
     * into the same eventFlow, wrapped in Event.
     */
    private val eventHost = UiEventHostImpl<TelemedDoctorsUiEvent>()
    override val eventFlow: SharedFlow<Event<TelemedDoctorsUiEvent>>
        get() = eventHost.eventFlow

    override fun emit(event: TelemedDoctorsUiEvent) {
        eventHost.emit(event)
    }

    internal var hasChangedFilters = false
    /**
     * args.input.type picks the VET and CHILD branches in loadData and updateOperatorsParams.
     */
    internal val args = TelemedDoctorsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val initialPageStateDelegate = lazy {
        MutableStateFlow<PagingInitialPageState>(PagingInitialPageState.Loading)
    }
    /**
     * Starts as LOADING, and the merge ranks LOADING above EMPTY and CONTENT, so the screen shows
     * loading until this value is changed, even after the first page has arrived.
     */
    val contentStateData = MutableLiveData(ContentState.LOADING)
    val contentStateDelegate = lazy {
        combine(
            initialPageStateDelegate.value,
            contentStateData.asFlow(),
            TelemedDoctorsViewModelContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(this),
        )
    }
    val doctorsTotal = operatorsFactory.total.asSharedFlow()

    /** The doctors and banners, paged from [operatorsFactory] with its current params. */
    @Suppress("UNCHECKED_CAST")
    val doctorsPagingData: Flow<PagingData<TelemedListingModel>> by lazy {
        // Built once, on first access. Later filter changes only rewrite operatorsFactory.params
        // and emit RefreshPagination; this flow is never rebuilt.
        PagerCreator.createPagerFlow(operatorsFactory, viewModelScope, 20, 10) as Flow<PagingData<TelemedListingModel>>
    }

    /** The first page's state (from the factory's sources) merged with the screen's own state. */
    val contentState by lazy {
        // Uses the same merge closure as contentStateDelegate, but takes the factory's state in
        // place of initialPageStateDelegate.
        combine(
            operatorsFactory.state,
            contentStateData.asFlow(),
            TelemedDoctorsViewModelContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(this),
        ).asLiveData()
    }
    /**
     * init reads hasUserChangedFilters, specialityFilters and favoriteApplied from this. The
     * filter callbacks change it in place before calling applyFilters.
     */
    internal val filtersState = DoctorsFiltersStateImpl(
        this,
        args.input.type,
        savedStateHandle,
    )
    /**
     * Holds the same object as filtersState, not a copy, so a change made through either one is
     * seen through both.
     */
    val filtersStateCopy = filtersState

    /**
     * Empty until something assigns it, so onFiltersClick passes an empty list if the filters are
     * opened before that happens.
     */
    internal var allSpecialities: List<DoctorsSpecialityFilterUiModel> = emptyList()

    /**
     * The merge closure posts paging errors here when the error carries a throwable.
     */
    val errors = MutableLiveData<Event<Throwable>>()

    internal val replayedEvents = MutableSharedFlow<TelemedDoctorsUiEvent>(replay = 1)
    /**
     * Replays the last event to a new collector and completes after two values.
     */
    val limitedEvents = replayedEvents.take(2)

    val favorites = favoriteActions.getFavoriteResults().asLiveData()
    /**
     * Used only when TelemedFavoriteBehaviour resolves to ACTION_AVAILABLE in onFavoriteToggled.
     */
    private val favoriteListener = FavoriteListenerFactory.createFavoriteListener(
        viewModelScope,
        favoriteActions,
        false,
    )

    /** The user's ban status from the last load; the list shows its banner for any ban. */
    val userBanStatus = MutableStateFlow(UserBanStatus.NONE)

    /** Whether the user's subscription has an end date, set on every load. */
    internal val refreshingState = MutableStateFlow(false)

    internal val _refreshing = MutableStateFlow(false)
    /**
     * Read-only view of _refreshing for observers.
     */
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    /**
     * Starts as a pair of nulls, and every favorite toggle resolves its behaviour from the value
     * held at that moment.
     */
    internal var favoriteBehaviourInput: Pair<UserSubscription?, ExtendedSubscription?> = null to null

    /**
     * Set to true by applyFilters together with the RefreshPagination event.
     */
    internal val pendingRefresh = AtomicBoolean(false)

    init {
        // Filters changed by the user take precedence over the specialities from the input
        val specialitiesIds = filtersStateCopy.run {
            // For example, if the user had picked specialities 3 and 5, the params get [3, 5];
            // otherwise they get the ids from the navigation input.
            if (hasUserChangedFilters) specialityFilters.map { it.id } else args.input.specialityIds
        }
        updateOperatorsParams(specialitiesIds, filtersState.favoriteApplied)
        loadData()
        // App events are narrowed by type, and each one goes to the updates closure. The
        // collection runs in viewModelScope and ends when the view model is cleared.
        TelemedDoctorsViewModelObserveUpdatesInlinedFilterIsInstanceClosure(getAppEventsUseCase())
            .onEach(TelemedDoctorsViewModelObserveUpdatesClosure(this))
            .launchIn(viewModelScope)

        // Every new total from the factory is passed to its closure for as long as viewModelScope
        // lives.
        doctorsTotal
            .onEach(TelemedDoctorsViewModelObserveDoctorsTotalClosure(this))
            .launchIn(viewModelScope)
    }

    override fun onInfoClick(doctorId: Int) {
        // The four doctor callbacks differ only in the details position they ask for;
        // onReviewsClick passes null.
        emitEvent(TelemedDoctorsUiEvent.Doctor(doctorId, DoctorDetailsAdapter.Positions.RESPONSES))
    }

    override fun onFilterSelected(id: Int, type: DoctorsFilterType) {
        when (type) {
            // If no filter has this id, the list stays the same, but applyFilters still runs and a
            // refresh is still emitted.
            DoctorsFilterType.SPECIALITIES -> filtersState.specialityFilters.removeIf { it.id == id }
            DoctorsFilterType.FAVORITE -> filtersState.favoriteApplied = false
        }
        applyFilters()
    }

    override fun onAllSpecialitiesSelected() {
        // Leaves the params with an empty speciality id list.
        filtersState.specialityFilters.clear()
        applyFilters()
    }

    override fun onTooltipShown() {
        emitEvent(TelemedDoctorsUiEvent.ExtendedSubscriptionLanding)
    }

    override fun onFavoriteToggled(doctorId: Int, checked: Boolean) {
        // With UNAVAILABLE the toggle is ignored and no event is emitted.
        when (TelemedFavoriteBehaviour.resolve(favoriteBehaviourInput)) {
            TelemedFavoriteBehaviour.ACTION_AVAILABLE -> favoriteListener.onFavoriteClicked(itemServiceId = doctorId, isFavorite = checked)
            TelemedFavoriteBehaviour.OPEN_LANDING -> emitEvent(TelemedDoctorsUiEvent.ExtendedSubscriptionLanding)
            TelemedFavoriteBehaviour.UNAVAILABLE -> Unit
        }
    }

    override fun onDoctorClick(doctorId: Int) {
        emitEvent(TelemedDoctorsUiEvent.Doctor(doctorId, DoctorDetailsAdapter.Positions.ABOUT))
    }

    override fun onReviewsClick(doctorId: Int) {
        emitEvent(TelemedDoctorsUiEvent.Doctor(doctorId, null))
    }

    override fun onFiltersClick() {
        // Takes a snapshot of the current filter state; the mapped id list is a new list, so the
        // filters screen gets no live reference to specialityFilters.
        val initialData = filtersState.run {
            DoctorsFiltersInitialData(
                allSpecialities,
                favoriteApplied,
                specialityFilters.map { it.id },
            )
        }

        emitEvent(TelemedDoctorsUiEvent.Filters(initialData))
    }

    override fun onConsultationClick(doctorId: Int) {
        emitEvent(TelemedDoctorsUiEvent.Doctor(doctorId, DoctorDetailsAdapter.Positions.WORK_TIME))
    }

    fun loadData() {
        val subscription = getUserSubscriptionUseCase(Unit)
            .takeMappedFlow()
        val extendedSubscription = getExtendedUserSubscriptionUseCase(Unit)
            .takeMappedFlow()
        val user = getActualUserUseCase(Unit)
            .takeMappedFlow()
        // For VET the speciality request is skipped, and flowOf(null) still emits once, which
        // combine needs before it can produce any value.
        val specialities =
            if (args.input.type == TelemedDoctorsType.VET) flowOf(null)
            else getOperatorsSpecialitiesUseCase(Unit)
                .mapResultOrNull()

        // combine emits only after all four flows have emitted at least once. onStart runs before
        // collection begins, and catch handles exceptions from the upstream flows only.
        combine(
            subscription,
            extendedSubscription,
            user,
            specialities,
            TelemedDoctorsViewModelLoadDataClosure(this),
        )
            .onStart(TelemedDoctorsViewModelLoadDataClosure2(this))
            .catch(TelemedDoctorsViewModelLoadDataClosure3(this))
            .launchIn(viewModelScope)
    }

    internal fun emitEvent(event: TelemedDoctorsUiEvent) {
        eventHost.emit(event)
    }

    private fun updateOperatorsParams(
        specialitiesIds: List<Int>,
        favoriteApplied: Boolean,
    ) {
        // VET gives VETS with no age type; CHILD gives ALL with AgeType.CHILD; any other type
        // gives ALL with a null age type.
        operatorsFactory.params = OperatorsParams(
            GetBannerParams(GetBannersPageType.TELEMED_DOCTORS),
            if (args.input.type == TelemedDoctorsType.VET) SpecialityType.VETS
            else SpecialityType.ALL,
            if (args.input.type != TelemedDoctorsType.CHILD) null else AgeType.CHILD,
            favoriteApplied,
            specialitiesIds,
        )
    }

    internal fun applyFilters() {
        filtersState.run {
            val configuredIds = specialityFilters.map { it.id }
            // Params are updated before the refresh event, so a refresh triggered by that event
            // already finds the new ids and favorite flag.
            updateOperatorsParams(configuredIds, favoriteApplied)
        }
        pendingRefresh.set(true)
        emitEvent(TelemedDoctorsUiEvent.RefreshPagination)
    }
}
