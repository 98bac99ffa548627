/*
 * Drives a patient's medical-card screen. It reads navigation input from the SavedStateHandle and
 * loads the patient, plus the health-tracker patient when a tracker id is given. The result goes
 * into a MedCardStateImpl, which also holds the selected tab. The detail and diaries contracts
 * share reloadFlow, so refresh signals both tabs and also reloads the card here. Tab taps arrive
 * through MedCardListener.onTabSelected, which may emit a one-off UI event through eventHost
 * before switching, then logs analytics. Declaration order matters: the flows exist before the
 * contracts that take them, and init starts the loading and app-event collection.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import ru.evlarex.domain.Event
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.MedcardAboutPatientAnalytics
import ru.evlarex.domain.analytics.models.events.MedcardAnalytics
import ru.evlarex.domain.analytics.models.events.MedcardDiaryAnalytics
import ru.evlarex.domain.analytics.models.events.MedcardEventsAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.healthtracker.GetHTPatientUseCase
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.model.Disease
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailInput
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardDiariesInput
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsInput
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toPatientUiModel

class MedCardViewModel(
    savedStateHandle: SavedStateHandle,
    private val getPatientUseCase: GetPatientUseCase,
    private val getHTPatientUseCase: GetHTPatientUseCase,
    private val appPrefsInteractor: AppPrefsInteractor,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel(), MedCardListener, UiEventHost<MedCardTabsUiEvent> {

    /**
     * Fixed for the ViewModel's lifetime; every contract, load and analytics map reads its ids and
     * start flow from here.
     */
    private val args = MedCardFragmentArgs.fromSavedStateHandle(savedStateHandle).input

    /** The med card's input, as the fragment's navigation reads it. */
    val input: MedCardInput get() = args

    // Flows
    internal val reloadFlow = MutableSharedFlow<Event<Unit>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Same buffering as reloadFlow. A new subscriber receives the latest value, and tryEmit never
     * fails, because overflow drops the oldest value instead of suspending.
     */
    internal val detailEventFlow = MutableSharedFlow<Event<List<Disease>?>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Handed to the detail contract as its hereditary-disease flow, while detailEventFlow becomes
     * its chronic-disease flow.
     */
    internal val detailActionFlow = MutableSharedFlow<Event<List<Disease>?>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Contracts
    internal val eventsContract = MedCardPatientEventsContract(
        input = PatientEventsInput(
            patientId = args.patientId,
            startFlow = args.startFlow,
        )
    )

    /**
     * The detail and diaries contracts both take reloadFlow as updatePatientFlow, so one refresh
     * emission reaches both; the events contract gets only the id and start flow.
     */
    internal val detailContract = MedCardPatientDetailContract(
        input = PatientDetailInput(
            patientId = args.patientId,
            startFlow = args.startFlow,
        ),
        chronicDiseasesFlow = detailEventFlow,
        hereditaryDiseasesFlow = detailActionFlow,
        updatePatientFlow = reloadFlow,
    )

    internal val diariesContract = MedCardPatientDiariesContract(
        input = MedCardDiariesInput(
            patientId = args.patientId,
            healthTrackerId = args.healthTrackerId,
            startFlow = args.startFlow,
            chosenDiariesIds = args.chosenDiariesIds,
        ),
        updatePatientFlow = reloadFlow,
    )

    // State
    private val state = MedCardStateImpl(
        savedStateHandle = savedStateHandle,
        initialTab = args.initialTab,
        initialLoading = appPrefsInteractor.isLoggedIn(),
        listener = this,
    )

    /**
     * Exposes the same instance as state, so the screen and this ViewModel work on one object.
     */
    val tabEventState: MedCardStateImpl = state

    /**
     * Written both by loadData and by the UpdateDiaries reload in init, and read by onTabSelected.
     * Null when there is no tracker id or the latest tracker result failed (getOrNull).
     */
    private var htPatient: HTPatient? = null

    /**
     * A getter rather than a stored value, so it always forwards to eventHost's flow.
     */
    override val eventFlow: SharedFlow<Event<MedCardTabsUiEvent>> get() = eventHost.eventFlow
    private val eventHost = UiEventHostImpl<MedCardTabsUiEvent>()

    override fun emit(event: MedCardTabsUiEvent) = eventHost.emit(event)

    /**
     * Kept so that a new load or tracker reload cancels the previous collection, leaving one
     * collector writing htPatient and state.
     */
    private var loadJob: Job? = null
    private var htPatientJob: Job? = null

    // Declared before init so the initial tab tracking done there is not reset
    private var eventsTabTracked = false
    private var patientDetailTabTracked = false
    private var diariesTabTracked = false

    init {
        loadData()
        // On every launch except the first, clears the PIN and records HideMedCardNewBadgeSeen.
        if (!appPrefsInteractor.isFirstLaunch()) {
            appPrefsInteractor.clearPin()
            createAppEventsUseCase.createEvent(AppEvent.HideMedCardNewBadgeSeen)
        }

        // Collected for the ViewModel's whole lifetime; only UpdateDiaries is acted on.
        getAppEventsUseCase()
            .onEach { appEvent ->
                if (appEvent == AppEvent.Diaries.UpdateDiaries) {
                    // The first diaries update ends the initial loading state (seeded from
                    // isLoggedIn) and marks the tutorial shown. Later updates skip this because
                    // isLoading is already false.
                    if (state.isLoading) {
                        appPrefsInteractor.markTutorialShown()
                        state.isLoading = false
                    }
                    // Without a tracker id, nothing is reloaded and htPatient keeps its last
                    // value.
                    args.healthTrackerId?.let { htPatientId ->
                        htPatientJob?.cancel()
                        htPatientJob = getHTPatientUseCase(htPatientId)
                            .onEach { getHTPatientResult ->
                                htPatient = getHTPatientResult.getOrNull()
                            }
                            .launchIn(viewModelScope)
                    }
                }
            }
            .launchIn(viewModelScope)

        // Logs the open event for the starting tab, so a later tap on that same tab logs no second
        // open event.
        trackTabOpened(args.initialTab)
    }

    // MedCardListener
    private var tabClickJob: Job? = null
    override fun onTabSelected(tab: MedCardTab) {
        // Taps that arrive while the previous selection is still running, including its 500 ms
        // wait, are dropped.
        if (tabClickJob?.isActive == true) return
        tabClickJob = viewModelScope.launch {
            if (tab is MedCardTab.Diaries) {
                // Falls back to the last tab when the pager's page index has no matching tab.
                val currentTab = state.tabs.getOrNull(state.pagerState.currentPage) ?: state.tabs.last()
                // Example: on the events tab with htPatient null or with an empty diaries list,
                // tapping Diaries emits SelectDiary and waits 500 ms before switching. If Diaries
                // is already current, or diaries exist, the switch is immediate.
                if (currentTab != tab && htPatient?.diaries.isNullOrEmpty()) {
                    eventHost.emit(MedCardTabsUiEvent.SelectDiary)
                    delay(500L)
                }
            }
            state.selectedTab = UiEvent(tab)
            // Sent to every AnalyticsSystemType entry on each accepted tap, unlike the once-only
            // open events from trackTabOpened.
            val analytics = MedcardAnalytics(
                name = "medcard",
                analyticTypes = AnalyticsSystemType.entries,
                parameters = mapOf(
                    "eventaction" to "tab_bar",
                    "eventlabel" to tab.key,
                    "start_flow" to args.startFlow.value,
                    "healthtracker_id" to args.healthTrackerId,
                    "patient_id" to args.patientId,
                )
            )
            analyticsLogger.logEvent(analytics)
            trackTabOpened(tab)
        }
    }

    /**
     * A child screen changed the patient: the tabs (through their update flow) and the card reload.
     */
    fun refresh(type: RefreshWithType) {
        // tryEmit on this replay-1, DROP_OLDEST flow cannot fail, so the signal is never lost, and
        // a contract that subscribes later still receives the latest one.
        reloadFlow.tryEmit(Event(Unit))
        loadData()
    }

    /**
     * Cancels any running load first, so only the newest pair of flows writes to state.
     */
    internal fun loadData() {
        loadJob?.cancel()
        val patientFlow = getPatientUseCase(args.patientId).mapResultOrThrow()

        val hTPatientFlow = if (args.healthTrackerId != null) {
            getHTPatientUseCase(args.healthTrackerId!!).mapResultOrThrow()
        } else {
            flowOf(null)
        }

        // combine waits for one value from each flow. With no tracker id, flowOf(null) supplies a
        // single null, so each patient emission updates the card on its own. Any exception from
        // either flow is caught into UiState.Error and ends this collection until loadData runs
        // again.
        loadJob = combine(patientFlow, hTPatientFlow) { patient, hTPatient ->
            htPatient = hTPatient
            state.patient = patient.toPatientUiModel()
            // Content is set only when the state is not already Content, so repeated emissions
            // leave it untouched, while a successful load after an Error switches back to Content.
            if (state.uiState !is UiState.Content<*>) {
                state.uiState = UiState.Content(Unit)
            }
        }
            .catch { e -> state.uiState = UiState.Error(e) }
            .launchIn(viewModelScope)
    }

    /**
     * Logs each tab's open event at most once per ViewModel instance. The flag is set before
     * logging, so the event is never sent twice.
     */
    private fun trackTabOpened(tab: MedCardTab) {
        when (tab) {
            is MedCardTab.Events -> {
                if (!eventsTabTracked) {
                    eventsTabTracked = true
                    val analytics = MedcardEventsAnalytics(
                        mapOf(
                            "eventaction" to "open",
                            "patient_id" to args.patientId,
                        )
                    )
                    analyticsLogger.logEvent(analytics)
                }
            }

            is MedCardTab.PatientDetail -> {
                if (!patientDetailTabTracked) {
                    patientDetailTabTracked = true
                    val analytics = MedcardAboutPatientAnalytics(
                        mapOf(
                            "eventaction" to "open",
                            "patient_id" to args.patientId,
                        )
                    )
                    analyticsLogger.logEvent(analytics)
                }
            }

            is MedCardTab.Diaries -> {
                if (!diariesTabTracked) {
                    diariesTabTracked = true
                    // Only the diaries open event also carries start_flow and healthtracker_id,
                    // matching the tab_bar event.
                    val analytics = MedcardDiaryAnalytics(
                        mapOf(
                            "eventaction" to "open",
                            "start_flow" to args.startFlow.value,
                            "healthtracker_id" to args.healthTrackerId,
                            "patient_id" to args.patientId,
                        )
                    )
                    analyticsLogger.logEvent(analytics)
                }
            }
        }
    }
}
