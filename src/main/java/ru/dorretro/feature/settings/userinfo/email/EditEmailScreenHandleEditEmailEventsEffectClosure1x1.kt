/*
 * Collects email events while the lifecycle is at least STARTED and passes each email to the
 * callback held in the state. flowWithLifecycle stops collecting below STARTED and starts again on
 * return. mapNotNull drops every event whose getContentIfNotHandled returns null.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.evlarex.domain.Event

internal class EditEmailScreenHandleEditEmailEventsEffectClosure1x1(
    private val flow: Flow<Event<EditEmailUiEvent>>,
    private val owner: LifecycleOwner,
    private val state: MutableState<(String) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .collect { event ->
                when (event) {
                    is EditEmailUiEvent.EmailChange -> state.value(event.email)
                }
            }
    }
}
