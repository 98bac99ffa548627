/*
 * Unwraps each Event from an upstream flow and forwards its content to a downstream collector of
 * plain UI events, so only contents actually returned by the event reach the screen.
 */
package ru.dorretro.feature.subscription.extended.suspend

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendUiEvent

/**
 * Коллектор сырых событий экрана приостановки продления подписки.
 */
internal class EventContentCollector(
    val collector: FlowCollector<ExtendedSubscriptionSuspendUiEvent>,
) : FlowCollector<Event<ExtendedSubscriptionSuspendUiEvent>> {
    override suspend fun emit(value: Event<ExtendedSubscriptionSuspendUiEvent>) {
        // When getContentIfNotHandled returns null the event is skipped entirely and nothing is
        // emitted downstream.
        value.getContentIfNotHandled()?.let { content ->
            collector.emit(content)
        }
    }
}
