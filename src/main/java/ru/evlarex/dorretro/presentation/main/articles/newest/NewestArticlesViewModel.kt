/*
 * Loads the newest articles into one shared NewestArticlesStateImpl and exposes the screen phase
 * as uiState, which starts at Loading; loadData runs once on creation. Successful results update
 * the shared state in place, so Content wraps that same object and later loads refresh what it
 * already shows. The track methods log LibrarySectionAnalytics events tagged with the library main
 * screen.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.LibrarySectionAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.library.all.GetNewestArticlesUseCase
import ru.dorretro.core.ui.model.UiState

class NewestArticlesViewModel(
    savedStateHandle: SavedStateHandle,
    private val getNewestArticlesUseCase: GetNewestArticlesUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    public val state: NewestArticlesStateImpl = NewestArticlesStateImpl(savedStateHandle)

    public val uiState: MutableState<UiState<NewestArticlesState>> = mutableStateOf(UiState.Loading)

    init {
        loadData()
    }

    /**
     * Each call starts a new collection of the use case flow in viewModelScope, which ends when
     * the view model is cleared; a call made during an earlier load runs alongside it.
     */
    public fun loadData() {
        getNewestArticlesUseCase.invoke(Unit)
            .onStart {
                state.isLoading.value = true
            }
            .onEach { result ->
                result.onSuccess { data ->
                    state.update(data)
                    // Example: from Loading, a success sets Content(state); a second success only
                    // refreshes state; a failure sets Error; the next success sees Error and sets
                    // Content again.
                    if (uiState.value !is UiState.Content) {
                        uiState.value = UiState.Content(state)
                    }
                }
                result.onFailure { error ->
                    uiState.value = UiState.Error(error)
                }
                // Runs after every emission, success or failure, while uiState keeps its last
                // phase.
                state.isLoading.value = false
            }
            .launchIn(viewModelScope)
    }

    public fun trackScroll(
        cardPosition: Int,
        cardType: String,
    ) {
        // Unlike the click event, the position is sent under scroll_counter and no view_link is
        // included.
        analyticsLogger.logEvent(
            LibrarySectionAnalytics(
                mapOf(
                    "eventaction" to "scroll",
                    "card_type" to cardType,
                    "scroll_counter" to incrementOrNull(cardPosition),
                    "active_screen" to ActiveScreenType.LIBRARY_MAIN_SCREEN.value,
                ),
            ),
        )
    }

    /**
     * A tap on a card of a popular block: its one-based position, the block's card type and the
     * link it opens.
     */
    public fun trackPopularArticleClick(
        cardPosition: Int,
        cardType: String,
        viewLink: String?,
    ) {
        analyticsLogger.logEvent(
            LibrarySectionAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "card_type" to cardType,
                    "card_position" to incrementOrNull(cardPosition),
                    "view_link" to viewLink,
                    "active_screen" to ActiveScreenType.LIBRARY_MAIN_SCREEN.value,
                ),
            ),
        )
    }

    public fun trackSectionClick(section: String) {
        // Sends only the section label, with no card type or position.
        analyticsLogger.logEvent(
            LibrarySectionAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to section,
                    "active_screen" to ActiveScreenType.LIBRARY_MAIN_SCREEN.value,
                ),
            ),
        )
    }
}
