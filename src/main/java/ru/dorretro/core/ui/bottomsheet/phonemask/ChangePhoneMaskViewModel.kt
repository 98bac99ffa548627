/*
 * Runs a debounced country phone-mask search for a bottom sheet and publishes the results, grouped
 * by initial letter, into a shared UI state. Query edits in the state go through a snapshot flow
 * to search, which starts a new collection of the search use case and writes masks and the visible
 * flag back. Outside the user-profile start flow, it logs search and selection analytics.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.auth.GetPopularPhoneMasksUseCase
import ru.evlarex.domain.auth.SearchPhoneMasksUseCase
import ru.evlarex.domain.auth.SearchPhoneMasksUseCaseParams
import ru.evlarex.domain.auth.model.PhoneMask

class ChangePhoneMaskViewModel(
    input: ChangePhoneMaskInput,

    private val analyticsLogger: AnalyticsLogger,
    private val searchPhoneMasksUseCase: SearchPhoneMasksUseCase,
    private val getPopularPhoneMasksUseCase: GetPopularPhoneMasksUseCase,
) : ViewModel() {

    /**
     * Gates both analytics events, so nothing is logged when the sheet was opened from the user
     * profile.
     */
    private val isNotProfileFlow = input.startFlow != StartFlow.USER_PROFILE

    internal val uiStateImpl = ChangePhoneMaskUiStateImpl()

    val uiState: ChangePhoneMaskUiState = uiStateImpl

    /**
     * Makes the search event fire at most once per view model, on the first non-blank query.
     */
    private var analyticsSent = false

    private var searchJob: Job? = null

    init {
        // The 200 ms debounce collapses fast typing into one search, and the snapshot flow's first
        // value starts an initial search when the view model is created.
        snapshotFlow { uiState.query }
            .debounce(200)
            .distinctUntilChanged()
            .map(String::trim)
            .onEach(::search)
            .launchIn(viewModelScope)
    }

    private fun search(text: String) {
        if (isNotProfileFlow && text.isNotBlank() && !analyticsSent) {
            analyticsSent = true

            analyticsLogger.logEvent(
                LoginAnalytics(
                    parameters = mapOf(
                        "eventaction" to "choose_country_search",
                    )
                )
            )
        }

        // Cancelling the previous collection keeps results of an older query from overwriting
        // newer ones.
        searchJob?.cancel()
        searchJob = searchPhoneMasksUseCase(
            SearchPhoneMasksUseCaseParams(
                query = text,
                exactMatch = text.isNotBlank(),
            )
        )
            .onStart { uiStateImpl.visible = true }
            .onEach {
                it.getOrNull()?.let { phoneMasks ->
                    val groupedMasks = mutableMapOf<Char?, MutableList<PhoneMask>>()

                    // With an empty query the popular masks are shown first, under the null key
                    if (text.isBlank()) {
                        getPopularPhoneMasksUseCase(Unit)
                            .firstOrNull()
                            ?.getOrNull()
                            ?.let { popular ->
                                groupedMasks[null] = popular.toMutableList()
                            }
                    }

                    // The key is the uppercased first letter, so "russia" and "Romania" share 'R';
                    // the map keeps insertion order, with popular masks first.
                    phoneMasks.forEach { mask ->
                        val key = mask.name.first().uppercaseChar()

                        groupedMasks.getOrPut(key) { mutableListOf() }.add(mask)
                    }

                    uiStateImpl.masks = groupedMasks
                    // Only a successful result clears the visible flag.
                    uiStateImpl.visible = false
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Reports the chosen country outside the profile flow.
     */
    fun onPhoneMaskSelected(phoneMask: PhoneMask) {
        if (isNotProfileFlow) {
            analyticsLogger.logEvent(LoginAnalytics.chooseCountry(phoneMask.countryCode))
        }
    }
}
