/*
 * Collects the screen's one-off events and turns each PasswordChange into a call of the current
 * save callback with true. flowWithLifecycle suspends collection when the lifecycle drops below
 * STARTED and resumes it when the lifecycle returns to STARTED.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.evlarex.domain.Event

internal class EditPasswordScreenHandleEditPasswordEventsEffectClosure1x1(
    private val events: Flow<Event<EditPasswordUiEvent>>,
    private val lifecycleOwner: LifecycleOwner,
    private val onSaveClick: State<(Boolean) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    // Delivers each not yet handled event only while the screen is at least started
    override suspend fun invoke(scope: CoroutineScope) {
        events
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { event -> event.getContentIfNotHandled() }
            .collect { action ->
                when (action) {
                    EditPasswordUiEvent.PasswordChange -> {
                        // The callback is read through State at the moment each event arrives, so
                        // a newer lambda is used without restarting the collection.
                        onSaveClick.value(true)
                    }
                }
            }
    }
}
