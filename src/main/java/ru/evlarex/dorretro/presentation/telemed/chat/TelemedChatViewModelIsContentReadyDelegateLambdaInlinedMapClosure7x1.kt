/*
 * Maps the filtered ContentState flow to Booleans: collecting it collects source with a
 * ContentReadyMapCollector around the downstream collector, so each state that passes becomes one
 * Boolean.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TelemedChatViewModelIsContentReadyDelegateLambdaInlinedMapClosure7x1(private val source: TelemedChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ContentReadyMapCollector(collector))
    }
}
