/*
 * Collects view-model UI events only while the lifecycle is at least STARTED. Each event's content
 * is taken once, and NameChange payloads are pushed into the name field through the current update
 * function.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.evlarex.domain.Event

internal class EditNameScreenHandleEditNameEventsEffectClosure1x1(
    val events: Flow<Event<EditNameUiEvent>>,
    val lifecycleOwner: LifecycleOwner,
    val nameFieldUpdateFunction: State<((String) -> Unit)>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .collect { uiEvent ->
                when (uiEvent) {
                    is EditNameUiEvent.NameChange -> nameFieldUpdateFunction.value.invoke(uiEvent.name)
                }
            }
    }
}
