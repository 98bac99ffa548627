/*
 * Backs the feedback congratulations screen by reading its navigation args from the
 * SavedStateHandle. On creation it checks the current user once and emits a single Unit event only
 * if that user is not banned.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.user.GetActualUserUseCase

internal class FeedbackCongratulationsViewModel(
    state: SavedStateHandle,
    @get:JvmName("getAnalyticsLogger")
    internal val analyticsLogger: AnalyticsLogger,
    private val getActualUserUseCase: GetActualUserUseCase,
) : ViewModel() {
    @get:JvmName("getArgs")
    internal val args = FeedbackCongratulationsFragmentArgs.fromSavedStateHandle(state)

    /**
     * With replay = 1, a collector that subscribes after the emit still receives the event.
     * DROP_OLDEST means emit never suspends.
     */
    private val events = MutableSharedFlow<Event<Unit>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val eventsFlow: Flow<Event<Unit>> = events.asSharedFlow()

    init {
        // Because of take(1), only the first user value that gets past mapResultOrSkip is checked,
        // and later user updates are ignored. The collection runs in viewModelScope and stops when
        // the ViewModel is cleared.
        getActualUserUseCase(Unit)
            .mapResultOrSkip()
            .take(1)
            .onEach { user ->
                if (user.isNotBanned) {
                    val event = Event(Unit)
                    events.emit(event)
                }
            }
            .launchIn(viewModelScope)
    }
}
