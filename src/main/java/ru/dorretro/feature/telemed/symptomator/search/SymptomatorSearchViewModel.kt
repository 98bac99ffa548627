/*
 * Backs a symptom search screen: it restores the query, the selection and the screen state from
 * the SavedStateHandle, then watches the text field through snapshotFlow. After a 300 ms debounce
 * and trimming, a query of three or more characters runs the search use case, and a shorter one
 * shows the popular suggestions loaded once at start. searchJob is shared by init and
 * updateScreenState: a search cancels an unfinished popular load, and a later short query restarts
 * it. Each successful screen update is written back to saved state. Listener callbacks log
 * analytics events and emit UI events that close, cancel or complete the search.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.SymptomatorType
import ru.evlarex.domain.analytics.models.events.SubscriptionSymptomSearchAnalytics
import ru.evlarex.domain.analytics.models.events.SymptomatorFreeAnalytics
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.telemed.GetPopularSymptomatorSuggestsUseCase
import ru.evlarex.domain.telemed.SearchSymptomatorSuggestsUseCase
import ru.evlarex.domain.telemed.model.SearchSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorClientType
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomParams
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.search.model.SearchSymptomsData
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

class SymptomatorSearchViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val searchUseCase: SearchSymptomatorSuggestsUseCase,
    private val popularUseCase: GetPopularSymptomatorSuggestsUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel(),
    SymptomatorSearchListener,
    UiEventHost<SymptomatorSearchUiEvent> by UiEventHostImpl() {

    internal val input = SymptomatorSearchFragmentArgs.fromSavedStateHandle(savedStateHandle).input
    /**
     * Snapshot of the symptoms the screen was opened with; search() drops any result equal to one
     * of these.
     */
    private val initialSymptoms = input.selectedSymptoms.toList()

    /**
     * Each starting value prefers what updateScreenState last saved over the navigation input, so
     * after recreation the query, selection and screen come back as they were. Without saved
     * values the query is "", the selection is input.selectedSymptoms and the screen is Initial.
     */
    internal val searchState = SearchSuggestsStateImpl(
        listener = this,
        type = input.type,
        initialInput = savedStateHandle.get<String>(SAVED_QUERY_KEY) ?: "",
        initialSelectedSuggests = savedStateHandle.get<List<SymptomatorSuggestUiModel>>(SAVED_SELECTED_SUGGESTS_KEY)
            ?: input.selectedSymptoms,
        initialScreenState = savedStateHandle.get<SymptomatorSearchUiState>(SAVED_SCREEN_STATE_KEY)
            ?: SymptomatorSearchUiState.Initial,
    )
    val state: SearchSuggestsStateImpl = searchState

    // screen state shown while the query is too short to search
    private var defaultScreenState: SymptomatorSearchUiState = SymptomatorSearchUiState.Initial
    /**
     * Makes trackStart fire at most once per ViewModel, the first time the trimmed query is
     * exactly one character long.
     */
    private var firstCharTracked = false

    /**
     * Holds the popular-suggests load so that a search can cancel it and a short query can tell
     * whether it must be restarted.
     */
    private var searchJob: Job? = null

    init {
        input.analyticsOpen()
        if (input.clientType == SymptomatorClientType.APP_TESTS) {
            input.analyticsOpenSearch()
        }
        // snapshotFlow also emits the current value, so a restored query is processed once after
        // the debounce. Typing "fev" quickly produces a single emission, and "fev " after "fev"
        // trims to the same term and is dropped by distinctUntilChanged.
        snapshotFlow { searchState.currentInput }
            .debounce(SEARCH_DEBOUNCE)
            .map { it.trim() }
            .distinctUntilChanged()
            .onEach { updateScreenState(it) }
            .launchIn(viewModelScope)

        // searchJob is still null here, so this cancel does nothing.
        searchJob?.cancel()
        // Only the first emission of the popular use case is used, and the flow runs in
        // viewModelScope.
        searchJob = popularUseCase(input.type)
            .take(1)
            .mapResultOrSkip()
            .onEach { loadPopularSuggests(it) }
            .launchIn(viewModelScope)
    }

    /**
     * A trimmed query of at most two characters returns defaultScreenState: "ab" shows popular or
     * Initial, and "abc" runs a search. Any exception from either branch ends up in onFailure.
     */
    internal suspend fun updateScreenState(query: String) = runCatching {
        when {
            query.length <= 2 -> {
                if (query.length == 1 && !firstCharTracked) {
                    firstCharTracked = true
                    trackStart()
                }
                // Restarts the popular-suggests load if a search cancelled it before it completed.
                if (searchJob?.isCancelled == true) {
                    searchJob = popularUseCase(input.type)
                        .take(1)
                        .mapResultOrSkip()
                        .onEach { loadPopularSuggests(it) }
                        .launchIn(viewModelScope)
                }
                // This is still Initial if the popular list has not arrived yet;
                // loadPopularSuggests replaces it on screen when the list arrives and the query is
                // still short.
                defaultScreenState
            }
            else -> {
                // A job that already completed is not cancelled, so a later short query does not
                // reload the popular list.
                searchJob?.takeIf { it.isActive }?.cancel()
                val data = search(query = query)
                // An empty result, including one where everything was filtered out as an initial
                // symptom, is logged as not found with the query.
                if (data.suggests.isEmpty()) {
                    trackNotFound(query)
                }
                SymptomatorSearchUiState.Content(
                    data = data,
                    popular = false,
                    showAddSymptomSuggest = input.showAddCustomSymptomSuggest,
                )
            }
        }
    }.onSuccess { uiState ->
        searchState.screenState.value = uiState
        savedStateHandle[SAVED_SCREEN_STATE_KEY] = searchState.currentScreenState
        savedStateHandle[SAVED_QUERY_KEY] = searchState.currentInput
        savedStateHandle[SAVED_SELECTED_SUGGESTS_KEY] = ArrayList(searchState.selectedSuggests)
    }.onFailure {
        // On failure only the screen shows Error with the throwable; saved state keeps its
        // previous values.
        searchState.screenState.value = SymptomatorSearchUiState.Error(it)
    }

    /**
     * Logs a "select" event labelled "other" with the raw query and the result count, then asks to
     * open the add-symptom flow with the query, a copy of the selection and the source.
     */
    override fun onCloseClick() {
        val query = searchState.currentInput
        val counter = getSymptomCount()
        onCloseSearchPressEvent(
            query, counter, isTelemed = isTelemed(),
        )

        emit(
            SymptomatorSearchUiEvent.AddNewSymptom(
                AddSymptomParams(
                    searchState.currentInput,
                    ArrayList(searchState.selectedSuggests),
                    input.source,
                )
            )
        )
    }

    /**
     * Only logs the delete-button event; the local input is the query text and shadows the input
     * property.
     */
    override fun onClearSearchClick() {
        val input = searchState.currentInput
        val counter = getSymptomCount()
        onDeleteButtonPressEvent(
            input, counter, isTelemed = isTelemed(),
        )
    }

    /**
     * Reruns the current, untrimmed input directly, without waiting for the debounce.
     */
    override fun onRetryClick() {
        viewModelScope.launch {
            updateScreenState(searchState.currentInput)
        }
    }

    /**
     * Logs a cancel with the selected Existing suggestions and the count, then emits CancelSearch.
     */
    override fun onContinueClick() {
        val query = searchState.currentInput
        val counter = getSymptomCount()
        trackCancel(query, getSelectedExisting(), counter)
        emit(SymptomatorSearchUiEvent.CancelSearch)
    }

    /**
     * Returns null for any state other than Content, such as Initial or Error; for popular Content
     * it counts the popular list.
     */
    private fun SymptomatorSearchUiState.getSymptomCount(): Int? {
        return (this as? SymptomatorSearchUiState.Content)?.data?.suggests?.count()
    }

    /**
     * Keeps only Existing suggestions, so any other kind of selected suggestion is left out of ids
     * and analytics.
     */
    private fun getSelectedExisting(): ArrayList<SymptomatorSuggestUiModel.Existing> {
        return ArrayList(
            searchState
                .selectedSuggests
                .filterIsInstance<SymptomatorSuggestUiModel.Existing>()
        )
    }

    /**
     * Logged once from init for every client type.
     */
    private fun SymptomatorSearchInput.analyticsOpen() {
        analyticsLogger.logEvent(
            SubscriptionSymptomSearchAnalytics(
                mapOf(
                    "eventaction" to "open",
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed()).value,
                )
            )
        )
    }

    private fun getSymptomCount(): Int? {
        return searchState.currentScreenState.getSymptomCount()
    }

    /**
     * Drives the symptomator_type value in each analytics event.
     */
    internal fun isTelemed(): Boolean {
        return input.source is SymptomatorSource.Telemed
    }

    private fun onCloseSearchPressEvent(
        input: String,
        counter: Int?,
        isTelemed: Boolean,
    ) {
        analyticsLogger.logEvent(
            SubscriptionSymptomSearchAnalytics(
                mapOf(
                    "eventaction" to "select",
                    "eventlabel" to "other",
                    "search_info_input" to input,
                    "symptom_counter" to counter,
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                )
            )
        )
    }

    private fun onDeleteButtonPressEvent(
        input: String,
        counter: Int?,
        isTelemed: Boolean,
    ) {
        analyticsLogger.logEvent(
            SubscriptionSymptomSearchAnalytics(
                mapOf(
                    "eventaction" to "delete_button",
                    "search_info_input" to input,
                    "symptom_counter" to counter,
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                )
            )
        )
    }

    /**
     * The payload carries the ids of the selected Existing suggestions. onlyFilterType is true for
     * APP_TESTS and null otherwise, because takeIf turns false into null. If the flow emits
     * nothing or its first emission holds no value, the result is an empty list rather than an
     * Error screen.
     */
    private suspend fun search(query: String): SearchSymptomsData {
        return searchUseCase(
            SearchSymptomsPayload(
                term = query,
                symptomatorProfileId = input.symptomatorProfileId,
                symptomIds = ArrayList(getSelectedExisting().map { it.id }),
                type = input.type,
                onlyFilterType = (input.clientType == SymptomatorClientType.APP_TESTS)
                    .takeIf { it },
            )
        )
            .firstOrNull()
            ?.getOrNull()
            .orEmpty()
            .map(SymptomatorSearchSuggest::toExistingUiModel)
            .filter { it !in initialSymptoms } // skip symptoms passed in with the screen input
            .let { SearchSymptomsData(query, it) }
    }

    /**
     * Called from init only when the client type is APP_TESTS.
     */
    private fun SymptomatorSearchInput.analyticsOpenSearch() {
        analyticsLogger.logEvent(
            SymptomatorFreeAnalytics(
                mapOf(
                    "eventaction" to "open_search",
                    "patient_id" to patientId,
                    "patient_new" to isPatientNew,
                    "start_flow" to startFlow.value,
                    "start_flow_analytic_name" to startFlowAnalyticName,
                )
            )
        )
    }

    /**
     * The event label is the symptom id, and the query and synonym go with it.
     */
    private fun trackSelect(
        id: Int?,
        query: String,
        name: String?,
        synonym: String?,
        counter: Int?,
        isTelemed: Boolean,
    ) {
        analyticsLogger.logEvent(
            SubscriptionSymptomSearchAnalytics(
                mapOf(
                    "eventaction" to "select",
                    "eventlabel" to id,
                    "search_info_name" to name,
                    "search_info_input" to query,
                    "symptom_synonym" to synonym,
                    "symptom_counter" to counter,
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                )
            )
        )
    }

    /**
     * The label is the id list as text, for example ids 3 and 7 give "[3, 7]".
     */
    private fun trackFinish(
        query: String,
        symptoms: List<SymptomatorSuggestUiModel.Existing>,
        counter: Int?,
        isTelemed: Boolean,
    ) {
        val symptomIds = symptoms.map { it.id }
        analyticsLogger.logEvent(
            SubscriptionSymptomSearchAnalytics(
                mapOf(
                    "eventaction" to "submit",
                    "eventlabel" to symptomIds.toString(),
                    "search_info_input" to query,
                    "symptom_counter" to counter,
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                )
            )
        )
    }

    /**
     * Only logs the selection; it does not change the screen state or saved state.
     */
    override fun onSuggestionSelected(symptom: SymptomatorSuggestUiModel.Existing) {
        val input = searchState.currentInput
        val counter = getSymptomCount()
        trackSelect(
            id = symptom.id,
            query = input,
            name = symptom.name,
            synonym = symptom.searchSynonym,
            counter = counter,
            isTelemed = isTelemed(),
        )
    }

    /**
     * Analytics counts only Existing suggestions, but CompleteSearch carries every selected
     * suggestion.
     */
    override fun onBackClick() {
        val query = searchState.currentInput
        val symptoms = getSelectedExisting()
        val counter = getSymptomCount()
        trackFinish(query, symptoms, counter, isTelemed())
        emit(SymptomatorSearchUiEvent.CompleteSearch(state.selectedSuggests))
    }

    /**
     * Popular suggests become the screen shown while the query is too short to search; an empty
     * list leaves the initial screen.
     */
    private fun loadPopularSuggests(suggests: List<SymptomatorSearchSuggest>) {
        defaultScreenState = if (suggests.isNotEmpty()) {
            SymptomatorSearchUiState.Content(
                data = SearchSymptomsData(term = "", suggests = suggests.map { it.toExistingUiModel() }),
                popular = true,
                showAddSymptomSuggest = input.showAddCustomSymptomSuggest,
            )
        } else {
            SymptomatorSearchUiState.Initial
        }
        // A search result already on screen is not replaced by the popular list.
        if (searchState.currentInput.trim().length <= 2) {
            searchState.screenState.value = defaultScreenState
        }
    }

    /**
     * Takes the same path as closing the screen, with the same analytics event and the same
     * AddNewSymptom event.
     */
    override fun onAddCustomSymptomClick() {
        onCloseClick()
    }

    companion object {
        /**
         * Delay after the last keystroke before a query is processed.
         */
        private val SEARCH_DEBOUNCE = 300.milliseconds
        /**
         * Keys in the SavedStateHandle under which updateScreenState stores its state and the
         * property initializers read it back.
         */
        private const val SAVED_QUERY_KEY = "query"
        private const val SAVED_SELECTED_SUGGESTS_KEY = "selected_suggests"
        private const val SAVED_SCREEN_STATE_KEY = "screen_state"
    }
}
