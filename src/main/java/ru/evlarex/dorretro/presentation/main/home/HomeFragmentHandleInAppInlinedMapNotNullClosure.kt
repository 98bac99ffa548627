/*
 * Adapts a flow of Event wrappers into a flow of InAppUiModel. Each collect call collects the
 * source and emits only the contents for which getContentIfNotHandled returns non-null.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.inapp.InAppUiModel

class HomeFragmentHandleInAppInlinedMapNotNullClosure(
    private val source: Flow<Event<InAppUiModel>>
) : Flow<InAppUiModel> {
    // Forwards only events that have not been handled yet
    override suspend fun collect(collector: FlowCollector<InAppUiModel>) {
        source.collect {
            it.getContentIfNotHandled()?.let { actualEvents ->
                collector.emit(actualEvents)
            }
        }
    }
}
