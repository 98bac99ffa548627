/*
 * Adapts a flow of Event-wrapped UI events into a flow of bare events by wrapping the downstream
 * collector in EventContentCollector, keeping only the contents that getContentIfNotHandled
 * returns.
 */
package ru.dorretro.feature.subscription.extended.suspend

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendUiEvent

/**
 * Поток UI-событий экрана приостановки продления подписки, извлечённых из Event.
 */
internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenInvokeSuspendInlinedMapNotNullClosure1x1x1(
    val source: Flow<Event<ExtendedSubscriptionSuspendUiEvent>>,
) : Flow<ExtendedSubscriptionSuspendUiEvent> {
    override suspend fun collect(collector: FlowCollector<ExtendedSubscriptionSuspendUiEvent>): Unit {
        // Nothing is read from source until collect is called, and each call collects source again
        // with its own new wrapper.
        source.collect(
            collector = EventContentCollector(collector),
        )
    }
}
