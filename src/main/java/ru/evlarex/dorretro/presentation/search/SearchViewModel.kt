/*
 * Backs the search screen: it turns an optional popular-links section into a header-plus-links
 * list at construction, loads suggestions from the booking copilot config flow, and runs a
 * debounced observer on every query change. All of these are launched in viewModelScope, so they
 * stop when the model is cleared. Screen data is exposed through LiveData fields and a Compose
 * state for the city suggestion, while one-off UI actions go through eventHost. The analytics
 * methods read the LiveData values at call time, so the blocks and counters they log depend on
 * what has loaded so far.
 */
package ru.evlarex.dorretro.presentation.search

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration.Companion.milliseconds
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.MainSearchAnalytics
import ru.evlarex.domain.analytics.models.events.SearchSuggestionType
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.config.GetBookingCopilotConfigUseCase
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.placemetns.ChangeCityUseCaseParams
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.domain.search.GetPopularSearchingResultsUseCase
import ru.evlarex.domain.search.GetRecentDoctorsClinicsUseCase
import ru.evlarex.domain.search.GetSearchHistoryUseCase
import ru.evlarex.domain.search.GetSearchRecommendationsUseCase
import ru.evlarex.domain.search.RemoveRecentDoctorsClinicsUseCase
import ru.evlarex.domain.search.RemoveSearchHistoryUseCase
import ru.evlarex.domain.search.SearchUseCase
import ru.evlarex.domain.search.model.SearchLinkModel
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SearchSection
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.SetSegmentsUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.view.SearchCitySuggestState
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.TraceName

/**
 * section is used only during construction, for hasSection and linkItemsLive; it is not kept as a
 * property.
 */
class SearchViewModel(
    application: Application,
    section: PopularLinkSection?,
    internal val startFlow: StartFlowMainSearch,
    internal val searchUseCase: SearchUseCase,
    internal val removeSearchHistoryUseCase: RemoveSearchHistoryUseCase,
    internal val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    internal val getPopularSearchingResultsUseCase: GetPopularSearchingResultsUseCase,
    internal val getRecentDoctorsClinicsUseCase: GetRecentDoctorsClinicsUseCase,
    internal val removeRecentDoctorsClinicsUseCase: RemoveRecentDoctorsClinicsUseCase,
    internal val getSearchRecommendationsUseCase: GetSearchRecommendationsUseCase,
    internal val setSegmentsUseCase: SetSegmentsUseCase,
    internal val getActualUserUseCase: GetActualUserUseCase,
    internal val changeCityUseCase: ChangeCityUseCase,
    private val getBookingCopilotConfigUseCase: GetBookingCopilotConfigUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    internal val performanceMonitoring: PerformanceMonitoring,
) : AndroidViewModel(application), UiEventHost<SearchUiEvent> {

    internal val eventHost = UiEventHostImpl<SearchUiEvent>()

    /**
     * Selects the init branch without the loading trace, and the "header_click_search" screen name
     * in analytics instead of "main_search".
     */
    internal val hasSection = section != null

    internal var searchJob: Job? = null

    /**
     * Filled once at construction and not rebuilt by the code here; with no section it starts as
     * an empty list rather than null.
     */
    val linkItemsLive = MutableLiveData(
        section?.let {
            // The header always comes first and carries the section's total, followed by the links
            // in source order.
            buildList {
                add(
                    SearchLinkModel.Header(
                        title = getStringRes(R.string.not_found_header),
                        total = it.total,
                    ),
                )
                // Both result shapes keep only PopularLink entries whose isMock is false; other
                // element types are dropped without notice.
                when (val res = it.result) {
                    is SplitResult.Elements -> {
                        res.items
                            .filterIsInstance<PopularLink>()
                            .filter { it.isMock.not() }
                            .forEach { add(SearchLinkModel.Link(it)) }
                    }

                    is SplitResult.SplitPages -> {
                        // Pages are flattened in order, so for pages [[a, b], [c]] with b a mock
                        // the list becomes Header, a, c.
                        res.pages
                            .flatMap { it.items }
                            .filterIsInstance<PopularLink>()
                            .filter { it.isMock.not() }
                            .forEach { add(SearchLinkModel.Link(it)) }
                    }
                }
            }
        }.orEmpty(),
    )

    /**
     * These lists start with a null value; getBlocksConfiguration treats null and empty alike as
     * an absent block.
     */
    val popularLive = MutableLiveData<List<Any>>()
    val searchHistoryLive = MutableLiveData<List<Any>>()
    val recentlyWatchedLive = MutableLiveData<List<Any>>()
    val recommendationsLive = MutableLiveData<List<Any>>()
    /**
     * Source for getSectionCounters; while it is null no counters are logged.
     */
    val sectionsLive = MutableLiveData<List<SearchSection>>()
    val recentDoctorsClinicsLive = MutableLiveData<List<Any>>()
    val contentStateLive = MutableLiveData(ContentState.LOADING)
    val flagLive = MutableLiveData(false)
    val errorLive = MutableLiveData<Event<Throwable>>()

    /**
     * Compose state, so composables reading it recompose on change; null means no suggestion is
     * shown.
     */
    val citySuggestState = mutableStateOf<SearchCitySuggestState?>(null)

    /**
     * Built on the first read of value and reused afterwards; the annotation silences the warning
     * for the generic cast.
     */
    @Suppress("UNCHECKED_CAST")
    internal val suggestionsLazy = lazy { SearchActivityFactory(6, this).invoke() as Event<MainSearchAnalytics> }

    /**
     * Read by trackLargestInput; it is separate from queryFlow, and clearSearchInput writes only
     * queryFlow, not this field.
     */
    var query: String = ""
    /**
     * Null only before the first query; as a StateFlow it drops a value equal to the current one,
     * so setting the same text twice reaches the observer once.
     */
    val queryFlow = MutableStateFlow<String?>(null)

    init {
        // With a section, each config value goes straight to the closure, with no performance
        // trace and no catch operator.
        if (hasSection) {
            getBookingCopilotConfigUseCase(Unit)
                .onEach(SearchViewModelLoadSearchSuggestionsClosure(this))
                .launchIn(viewModelScope)
        } else {
            // Started only on this path; onCleared stops it together with the searching trace.
            performanceMonitoring.startTrace(TraceName.SearchScreenLoading)

            // transformLatest cancels the work still running for an older config value when a new
            // one arrives, and catch receives exceptions from the config flow or the transform.
            getBookingCopilotConfigUseCase(Unit)
                .transformLatest(SearchViewModelLoadSearchSuggestionsInlinedFlatMapLatestClosure(this))
                .catch(SearchViewModelLoadSearchSuggestionsClosure3(this))
                .launchIn(viewModelScope)
        }

        // Each entered query is checked after a short pause in typing
        queryFlow
            .filterNotNull()
            .debounce(200.milliseconds)
            .onEach(
                SearchViewModelObserveSearchStateFlowClosure(this),
            )
            .launchIn(viewModelScope)
    }

    /**
     * Both traces are stopped here whichever branch ran in init.
     */
    override fun onCleared() {
        performanceMonitoring.stopTrace(TraceName.SearchScreenLoading)
        performanceMonitoring.stopTrace(TraceName.SearchScreenSearching)
    }

    override val eventFlow: SharedFlow<Event<SearchUiEvent>>
        get() = eventHost.eventFlow

    /**
     * emit and postEvent behave the same: both hand the event to eventHost, whose flow eventFlow
     * exposes.
     */
    override fun emit(event: SearchUiEvent) {
        eventHost.emit(event)
    }

    fun postEvent(event: SearchUiEvent) {
        eventHost.emit(event)
    }

    fun setCitySuggestState(state: SearchCitySuggestState?) {
        citySuggestState.value = state
    }

    /**
     * "Yes" on the city suggestion: a suggested city is switched to (the suggestion shows loading
     * until the change ends), a suggestion of any city opens the city picker.
     */
    fun onCitySuggestChangeClick() {
        // The city change flow runs in viewModelScope: its onStart closure runs before the use
        // case produces its first value, and the onEach closure runs for each value. A null state
        // falls to else and does nothing.
        when (val state = citySuggestState.value) {
            is SearchCitySuggestState.ChangeToCity ->
                changeCityUseCase(ChangeCityUseCaseParams(state.changeTo))
                    .onStart(SearchViewModelOnCitySuggestChangeClickClosure(this, state))
                    .onEach(SearchViewModelOnCitySuggestChangeClickClosure2(this, state))
                    .launchIn(viewModelScope)

            is SearchCitySuggestState.ChangeToAnyCity -> postEvent(SearchUiEvent.OpenChangeCity)
            else -> Unit
        }
    }

    /**
     * "No" on the city suggestion hides it.
     */
    fun onCitySuggestNoClick() {
        setCitySuggestState(null)
    }

    /**
     * Logs the delete event while queryFlow still holds the text, then clears it; this order keeps
     * the erased text in search_info_input.
     */
    fun clearSearchInput() {
        val query = queryFlow.value
        val sections = getSectionCounters()
        val blocks = getBlocksConfiguration()

        val screenFieldValue = if (hasSection) {
            "header_click_search"
        } else {
            "main_search"
        }
        analyticsLogger.logEvent(
            MainSearchAnalytics(
                name = screenFieldValue,
                parameters = buildMap<String, Any?> {
                    put("flow", "search")
                    put("eventaction", "delete")
                    put("start_flow", startFlow.value)
                    put("search_info_input", query)
                    put("blocks_configuration", blocks.toString())
                    // putAll runs last, so a section analyticsKey equal to one of the fixed keys
                    // above replaces that value.
                    putAll(sections)
                },
            ),
        )

        // An empty string passes filterNotNull, so after the debounce the observer also runs for
        // an empty query; ClearQuery then asks the UI to clear its field.
        queryFlow.value = ""
        postEvent(SearchUiEvent.ClearQuery)
    }

    /**
     * Lists the non-empty blocks in fixed order: with 2 history items, empty popular, null
     * recommendations and 1 recently watched item the result is [search_history,
     * recently_watched], logged through toString as "[search_history, recently_watched]".
     */
    internal fun getBlocksConfiguration() = listOf(
        searchHistoryLive.value.takeIf { it.isNullOrEmpty().not() }?.let { "search_history" },
        popularLive.value.takeIf { it.isNullOrEmpty().not() }?.let { "popular" },
        recommendationsLive.value.takeIf { it.isNullOrEmpty().not() }?.let { "recommendations" },
        recentlyWatchedLive.value.takeIf { it.isNullOrEmpty().not() }?.let { "recently_watched" },
    ).filterNotNull()

    /**
     * Pairs each section's analyticsKey with its result count, so a section with 3 results yields
     * its key paired with 3; a null sectionsLive gives an empty list.
     */
    internal fun getSectionCounters(): List<Pair<String, Int>> = sectionsLive.value?.map {
        it.analyticsKey to it.results.size
    } ?: emptyList()

    /**
     * Every argument may be null; missing parts of result leave the matching keys null in the
     * logged map.
     */
    fun trackLargestInput(
        sectionsCount: Int?,
        result: SearchRequestInfo?,
    ) {
        val searchInfoName = result?.searchResult?.title
        // A blank query field, including spaces only, falls back to the highlight of the chosen
        // result.
        val searchQuery = if (query.isBlank()) {
            result?.searchResult?.highlight
        } else {
            query
        }
        val selectionId = result?.searchResult?.params?.selectionId
        // At most one of clinicId and doctorId is set, chosen by the result's section; for other
        // sections both stay null.
        val clinicId = result?.searchResult?.takeIf {
            it.section == SearchSectionType.CLINIC
        }?.params?.id
        val doctorId = result?.searchResult?.takeIf {
            it.section == SearchSectionType.DOCTOR
        }?.params?.id

        val sections = getSectionCounters()
        val blocks = getBlocksConfiguration()

        analyticsLogger.logEvent(
            MainSearchAnalytics(
                parameters = buildMap<String, Any?> {
                    put("flow", "search")
                    put("eventaction", "largest_input")
                    put("eventlabel", sectionsCount.positiveOrNull())
                    put("popular_list", false)
                    put("history_list", false)
                    put("search_info_name", searchInfoName)
                    put("search_info_input", searchQuery)
                    put("start_flow", startFlow.value)
                    put("selection_id", selectionId.positiveOrNull())
                    put("clinic_id", clinicId.positiveOrNull())
                    put("doctor_id", doctorId.positiveOrNull())
                    put("blocks_configuration", blocks.toString())
                    putAll(sections)
                },
            ),
        )
    }

    /**
     * USER_INPUT logs section counters, suggest_position and all list flags false; every other
     * type logs no counters or suggest_position, sets the one flag matching type, and adds clinic
     * and doctor ids. Neither branch logs start_flow.
     */
    fun trackSearchSubmit(
        sectionsCount: Int?,
        type: SearchSuggestionType,
        sectionType: SearchSectionType,
        listPosition: Int,
        suggestPosition: Int? = null,
        title: String = "",
        highlight: String = "",
    ) {
        when (type) {
            SearchSuggestionType.USER_INPUT -> {
                val sections = getSectionCounters()
                val blocks = getBlocksConfiguration()

                val screenFieldValue = if (hasSection) {
                    "header_click_search"
                } else {
                    "main_search"
                }
                analyticsLogger.logEvent(
                    MainSearchAnalytics(
                        name = screenFieldValue,
                        parameters = buildMap<String, Any?> {
                            put("flow", "search")
                            put("eventaction", "submit")
                            put("eventlabel", sectionsCount.positiveOrNull())
                            put("popular_list", false)
                            put("history_list", false)
                            put("recently_watched", false)
                            put("recommendations", false)
                            put("suggest_type", MainSearchAnalytics.sectionValue(sectionType))
                            put("list_position", listPosition.incrementOrNull())
                            put("suggest_position", suggestPosition.incrementOrNull())
                            put("search_info_name", title)
                            put("search_info_input", highlight)
                            put("blocks_configuration", blocks.toString())
                            putAll(sections)
                        },
                    ),
                )
            }

            else -> {
                val blocks = getBlocksConfiguration()
                // sectionsCount doubles as the id here: with sectionType CLINIC and sectionsCount
                // 42, clinic_id is built from 42 and doctor_id from null.
                val clinicId = sectionsCount
                    ?.takeIf { sectionType == SearchSectionType.CLINIC }
                val doctorId = sectionsCount
                    ?.takeIf { sectionType == SearchSectionType.DOCTOR }

                val screenFieldValue = if (hasSection) {
                    "header_click_search"
                } else {
                    "main_search"
                }
                analyticsLogger.logEvent(
                    MainSearchAnalytics(
                        name = screenFieldValue,
                        parameters = mapOf(
                            "flow" to "search",
                            "eventaction" to "submit",
                            "eventlabel" to sectionsCount.positiveOrNull(),
                            "popular_list" to (type == SearchSuggestionType.POPULAR),
                            "history_list" to (type == SearchSuggestionType.HISTORY),
                            "recently_watched" to (type == SearchSuggestionType.RECENTLY_WATCHED),
                            "recommendations" to (type == SearchSuggestionType.RECOMMENDATION),
                            "suggest_type" to MainSearchAnalytics.sectionValue(sectionType),
                            "list_position" to listPosition.incrementOrNull(),
                            "search_info_name" to title,
                            "search_info_input" to highlight,
                            "blocks_configuration" to blocks.toString(),
                            "clinic_id" to clinicId.positiveOrNull(),
                            "doctor_id" to doctorId.positiveOrNull(),
                        ),
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * Takes the model as an argument because it sits in the companion; it logs only the block
         * list, so calling it before any list has loaded logs "[]".
         */
        fun trackSearchOpen(viewModel: SearchViewModel) {
            val blocks = viewModel.getBlocksConfiguration()
            viewModel.analyticsLogger.logEvent(
                MainSearchAnalytics(
                    name = if (viewModel.hasSection) {
                        "header_click_search"
                    } else {
                        "main_search"
                    },
                    parameters = mapOf(
                        "flow" to "search",
                        "eventaction" to "open",
                        "start_flow" to viewModel.startFlow.value,
                        "blocks_configuration" to blocks.toString(),
                    ),
                ),
            )
        }
    }
}
