/*
 * Loads one conclusion by the uuid from the navigation arguments and joins it with the current
 * user. The result goes into a shared screen state that the UI reads. loadData combines the two
 * flows, and each joint emission rebuilds the section list and the state fields inside one mutable
 * snapshot. A not-found error shows a single in-progress section as content, while any other error
 * sets the state to Error. Loading starts in init, and calling loadData again cancels the previous
 * collection first.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import android.app.Application
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionChatConclusionAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.telemed.GetConclusionUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.evlarex.dorretro.R

internal class ConclusionViewModel(
    savedStateHandle: SavedStateHandle,
    application: Application,
    val analyticsLogger: AnalyticsLogger,
    private val getConclusionUseCase: GetConclusionUseCase,
    private val getActualUserUseCase: GetActualUserUseCase,
) : AndroidViewModel(application) {

    /**
     * Read once from the saved navigation arguments and reused on every reload.
     */
    val uuid: String = ConclusionFragmentArgs.fromSavedStateHandle(savedStateHandle).uuid

    val state = ConclusionStateImpl(savedStateHandle)

    /**
     * Holds the running collection so that a reload can cancel it. It stays null only before the
     * first load.
     */
    private var dataJob: Job? = null

    /**
     * Written on every emission; the fragment hands it to the diary selection.
     */
    var conclusionId: Int? = null
        private set

    init {
        // The first load runs as soon as the view model is created.
        loadData()
    }

    fun loadData() {
        // Cancelling first stops an older collection from writing into the same state alongside
        // the new one.
        dataJob?.cancel()
        val conclusionFlow = getConclusionUseCase(uuid).mapResultOrThrow()
        // distinctUntilChanged drops repeated equal users. A new conclusion value still re-runs
        // the combine block.
        val conclusionUserFlow = getActualUserUseCase(Unit).mapResultOrThrow().distinctUntilChanged()
        // combine waits until both flows have emitted once, then re-runs the block with the latest
        // pair whenever either flow emits.
        dataJob = combine(conclusionFlow, conclusionUserFlow) { conclusion, user ->
            conclusionId = conclusion.healthTrackerId
            // All writes are applied together, so observers never see, for example, an emptied
            // services list before it is refilled.
            Snapshot.withMutableSnapshot {
                val uiConclusions = NewConclusionUiModel
                    .buildSections(getApplication<Application>(), conclusion)
                state.user.value = user
                state.createdAt = DateTimeFormatUtils.format(conclusion.createdAt?.toLocalDate())
                state.conclusionByEmailAllowed = user.isEmailConclusionAllowed
                state.services.run {
                    clear()
                    addAll(uiConclusions)
                }
                state.isInitializedWithData = true
                // The state only moves to Content if it is not Content already, so later emissions
                // keep the existing Content value.
                if (state.state !is UiState.Content<*>) {
                    state.state = UiState.Content(Unit)
                }
            }
            // This event is logged on every joint emission where e-mail conclusions are not
            // allowed, not just the first.
            if (!user.isEmailConclusionAllowed) {
                val eventLabel = mapOf(
                    "eventaction" to "view",
                    "eventlabel" to "email_banner",
                )
                analyticsLogger.logEvent(SubscriptionChatConclusionAnalytics(eventLabel))
            }
        }
            .catch { exception ->
                when (exception) {
                    is NotFoundException -> {
                        // A missing conclusion is shown as one InProgress section with Content
                        // state, not as an error.
                        state.services.run {
                            clear()
                            addAll(listOf(NewConclusionUiModel.InProgress))
                        }
                        state.state = UiState.Content(Unit)
                    }
                    else -> state.state = UiState.Error(exception)
                }
            }
            .launchIn(viewModelScope)
    }

    /** The share sheet sent the conclusion: the screen says it went to the e-mail. */
    fun onSharingConclusion() {
        // Posts a one-shot message built from a string resource for the screen to show.
        state.event = UiEvent(UiText.StringResource(R.string.conclusion_sent_message))
    }

}
