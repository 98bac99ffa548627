/*
 * Unwraps a flow of Event wrappers into their SearchUiEvent payloads. It emits a payload only when
 * getContentIfNotHandled returns one and skips null results. Each collect call collects the source
 * anew.
 */
package ru.evlarex.dorretro.presentation.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

internal class SearchActivitySetObserversLambdaInlinedMapNotNullClosure26x1(
    private val source: Flow<Event<SearchUiEvent>>
) : Flow<SearchUiEvent> {

    override suspend fun collect(collector: FlowCollector<SearchUiEvent>) {
        source.collect { event ->
            event.getContentIfNotHandled()?.let { data ->
                collector.emit(data)
            }
        }
    }
}
