/*
 * Drives a paged, filterable conversation history screen. Init resets the factory params, then
 * collects app events, the first known total, the factory state combined with uiState, and the
 * pager flow, whose pages go into historyState; it finally loads the filter lists. When both
 * filter lists arrive, applyFilters turns historyState.filtersState into new ConversationsParams
 * on the factory and posts a UiEvent on historyState. The filter screen returns its result through
 * tryApplyFilters, and removing a single filter comes through onFilterChanged. The track methods
 * log chat info clicks that carry the current total.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import android.app.Application
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.data.net.telemed.ConversationsFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionChatHistoryAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.telemed.GetPatientFiltersUseCase
import ru.evlarex.domain.telemed.GetSpecialitiesFiltersUseCase
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationsParams
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersInitialData
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersResult
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.PatientFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.ConversationHistoryAnalytics
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.extensions.debounceExceptFirstDelayed
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

class ConversationHistoryViewModel(
    application: Application,
    startFlow: StartFlow,
    savedState: SavedStateHandle,
    private val conversationsFactory: ConversationsFactory,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    private val getPatientFiltersUseCase: GetPatientFiltersUseCase,
    private val getSpecialitiesFiltersUseCase: GetSpecialitiesFiltersUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(application),
    ConversationHistoryAnalytics,
    ConversationsFiltersListener,
    UiEventHost<ConversationHistoryRoute> by UiEventHostImpl() {
    
    /**
     * Screen state shared with the UI: setPagingData receives the pager output, and its
     * filtersState is what applyFilters and the filter screen read and write.
     */
    val historyState: ConversationHistoryStateImpl =
        ConversationHistoryStateImpl(savedState, this)
    
    /**
     * Read once in init to decide whether to launch the open-event logging.
     */
    internal var openEventLogged: Boolean = false
    
    /**
     * Started eagerly so the track methods can read value synchronously; it stays null until the
     * factory reports a count, and chatCounter is null in that case.
     */
    val totalConversations: StateFlow<Int?> = conversationsFactory.total
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
    
    /**
     * Load state of the two filter lists, not of the conversations: Loading on start,
     * Content(true) once both lists are in, Error on failure.
     */
    private val uiState = MutableStateFlow<UiState<Boolean>>(UiState.Loading)
    
    /**
     * Options for the filter screen, filled by loadData; they are empty lists until the first load
     * succeeds.
     */
    private var patientFilters: List<PatientFilterUiModel> = listOf()
    
    private var specialities: List<SpecialityFilterUiModel> = listOf()
    
    init {
        // Default params let the pager built below start unfiltered until loadData applies the
        // chosen filters.
        conversationsFactory.params = ConversationsParams()
        
        val appEventFlow = getAppEventsUseCase()
        
        ConversationHistoryViewModelObserveAppEventInlinedFilterIsInstanceClosure(appEventFlow)
            .onEach(ConversationHistoryViewModelObserveAppEventClosure(this))
            .launchIn(viewModelScope)
        
        // filterNotNull with take(1) means the closure runs exactly once, for the first non-null
        // total.
        totalConversations
            .filterNotNull()
            .take(1)
            .onEach(ConversationHistoryViewModelObserveTotalConversationsClosure(this))
            .launchIn(viewModelScope)
        
        // Each factory state paired with the latest uiState goes to the closure, passed through
        // debounceExceptFirstDelayed with a 300 ms window; only the closure's side effects matter,
        // as nothing is collected.
        conversationsFactory.state
            .combine(uiState, ConversationHistoryViewModelObserveUiStateClosure(this))
            .debounceExceptFirstDelayed(300.milliseconds)
            .launchIn(viewModelScope)
        
        // createPagerFlow's result is cast to a Flow of PagingData of Conversation, hence the
        // suppression; the mapped pages are handed to historyState.
        @Suppress("UNCHECKED_CAST")
        ConversationHistoryViewModelObserveConversationsInlinedMapClosure(
            PagerCreator
                .createPagerFlow(
                    conversationsFactory,
                    viewModelScope,
                    10,
                    4
                ) as Flow<PagingData<Conversation>>,
            this
        )
            .onEach(historyState::setPagingData)
            .launchIn(viewModelScope)
        
        if (!openEventLogged) {
            viewModelScope.launch(block = ConversationHistoryViewModelLogOpenEventClosure(this, startFlow))
        }
        // Runs after all collectors are launched, so they are in place for the uiState changes and
        // the reload event it triggers.
        loadData()
    }
    
    /**
     * The four track methods differ only in eventLabel; each reads the total at call time.
     */
    override fun trackConversationOpened(conversation: ConversationUiModel) =
        analyticsLogger.logEvent(
            SubscriptionChatHistoryAnalytics.createChatInfoClick(
                eventLabel = TYPE_DOCTOR,
                chatId = conversation.uuid,
                specialityName = conversation.speciality,
                role = conversation.operator?.role,
                chatCounter = totalConversations.value
            )
        )
    
    override fun trackConversationClosed(conversation: ConversationUiModel) =
        analyticsLogger.logEvent(
            SubscriptionChatHistoryAnalytics.createChatInfoClick(
                eventLabel = TYPE_MEDICAL_REPORT,
                chatId = conversation.uuid,
                specialityName = conversation.speciality,
                role = conversation.operator?.role,
                chatCounter = totalConversations.value
            )
        )
    
    override fun trackConversationDeleted(conversation: ConversationUiModel) =
        analyticsLogger.logEvent(
            SubscriptionChatHistoryAnalytics.createChatInfoClick(
                eventLabel = TYPE_RATE,
                chatId = conversation.uuid,
                specialityName = conversation.speciality,
                role = conversation.operator?.role,
                chatCounter = totalConversations.value
            )
        )
    
    override fun trackConversationShared(conversation: ConversationUiModel) =
        analyticsLogger.logEvent(
            SubscriptionChatHistoryAnalytics.createChatInfoClick(
                eventLabel = TYPE_HISTORY,
                chatId = conversation.uuid,
                specialityName = conversation.speciality,
                role = conversation.operator?.role,
                chatCounter = totalConversations.value
            )
        )
    
    /**
     * Scroll positions are deliberately not logged.
     */
    override fun trackPageScrolled(position: Int) = Unit
    
    /**
     * Despite its name it resets nothing: it opens the filter screen with the cached options and
     * the ids applied now.
     */
    override fun onFiltersReset() {
        emit(
            ConversationHistoryRoute.Filters(
                filtersInitialData = ConversationFiltersInitialData(
                    patientFilters = patientFilters,
                    specialityFilters = specialities,
                    conciergeFilterApplied = historyState.filtersState.conciergeApplied,
                    appliedPatientFilterIds = historyState.filtersState.patientFilters.map { it.id },
                    appliedSpecialityFilterIds = historyState.filtersState.specialityFilters.map { it.id },
                ),
            )
        )
    }
    
    /**
     * Removes one applied filter. For PATIENTS or SPECIALITIES every entry with that id is
     * dropped, and an unknown id removes nothing. For CONCIERGE the value is ignored and the flag
     * becomes false. The list reloads in all cases, even when nothing changed.
     */
    override fun onFilterChanged(value: Int, type: FilterType) {
        with(historyState.filtersState) {
            when (type) {
                FilterType.PATIENTS -> {
                    patientFilters.removeAll { it.id == value }
                }
                
                FilterType.SPECIALITIES -> {
                    specialityFilters.removeAll { it.id == value }
                }
                
                FilterType.CONCIERGE -> {
                    conciergeApplied = false
                }
            }
            
            applyFilters()
        }
    }
    
    /**
     * Pull-to-refresh and the error screen's retry: the filter lists load again, and applying
     * them posts the event that reloads the list.
     */
    fun refresh() = loadData()
    
    /**
     * Takes the filters chosen on the filter screen: they replace the applied ones in one
     * snapshot, then the list reloads with them.
     */
    fun tryApplyFilters(filters: ConversationFiltersResult) {
        // The five writes become visible together, so snapshot readers never see, for example, new
        // patients alongside old specialities.
        Snapshot.withMutableSnapshot {
            with(historyState.filtersState) {
                patientFilters.clear()
                patientFilters.addAll(filters.checkedPatientFilters)
                specialityFilters.clear()
                specialityFilters.addAll(filters.checkedSpecialityFilters)
                conciergeApplied = filters.conciergeFilterApplied
            }
        }
        // Runs after the snapshot is applied, so the params are built from the new values.
        applyFilters()
    }
    
    /**
     * combine waits until both use cases have emitted once. Any later emission of either re-runs
     * the block with the latest pair, which reapplies the filters each time. Anything thrown in
     * either chain or in the block ends the flow in catch with an Error state.
     */
    private fun loadData() {
        getPatientFiltersUseCase(Unit)
            .mapResultOrThrow()
            .combine(
                getSpecialitiesFiltersUseCase(Unit)
                    .mapResultOrThrow()
            ) { patients, specialities ->
                patientFilters =
                    patients.map {
                        PatientFilterUiModel(
                            it.id,
                            it.fullName,
                            it.shortName
                        )
                    }
                // The qualifier is needed because the lambda parameter specialities shadows this
                // field.
                this.specialities = specialities
                    .specialities
                    .map {
                        // A null id becomes -1 and a null name becomes an empty string; names are
                        // capitalized for the current locale, e.g. "therapist" becomes
                        // "Therapist".
                        SpecialityFilterUiModel(
                            it.id.orNegativeOne(),
                            it.name?.let { name -> name.capitalize(Locale.current) } ?: ""
                        )
                    }
                
                // The flag moves from null to false only when concierge is available and no choice
                // exists yet, so a choice already held in filtersState is kept. Without concierge
                // it stays null and is passed as null.
                if (specialities.hasConcierge &&
                    historyState.filtersState.conciergeApplied == null
                ) {
                    historyState.filtersState.conciergeApplied = false
                }
                
                // The reload request is posted before the state turns to Content.
                applyFilters()
                
                uiState.value = UiState.Content(true)
            }
            .onStart { uiState.value = UiState.Loading }
            .catch { uiState.value = UiState.Error(it) }
            .launchIn(viewModelScope)
    }
    
    /**
     * The ids are copied into fresh lists, so later edits to filtersState do not alter the params
     * held by the factory.
     */
    private fun applyFilters() {
        val params = with(historyState.filtersState) {
            ConversationsParams(
                specialityIds = specialityFilters.map { it.id },
                patientIds = patientFilters.map { it.id },
                conciergeFilterApplied = conciergeApplied
            )
        }
        
        conversationsFactory.params = params
        // A new UiEvent is created on every call, so a request is posted even when the params
        // equal the previous ones.
        historyState.event = UiEvent(Unit)
    }
    
    /**
     * Event labels for the chat info click; each track method uses one of them.
     */
    companion object {
        private const val TYPE_DOCTOR = "doctor"
        private const val TYPE_MEDICAL_REPORT = "medical_report"
        private const val TYPE_RATE = "rate"
        private const val TYPE_HISTORY = "history"
    }
}
