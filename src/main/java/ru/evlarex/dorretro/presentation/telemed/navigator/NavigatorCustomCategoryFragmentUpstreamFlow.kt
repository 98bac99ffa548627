/*
 * Turns a flow of one-shot UiEvent strings into plain strings, passing on an event's content only
 * if getContentIfNotHandled still returns it.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiEvent

class NavigatorCustomCategoryFragmentUpstreamFlow(
    val upstream: Flow<UiEvent<String>>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            it.getContentIfNotHandled()?.let { collector.emit(it) }
        }
    }
}
