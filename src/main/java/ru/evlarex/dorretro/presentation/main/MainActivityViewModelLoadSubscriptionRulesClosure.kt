/*
 * Republishes each received SubscriptionRules, wrapped in an Event, on the view model's
 * eventsSharedFlow for observers of one-off events.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.Event
import ru.evlarex.domain.telemed.model.SubscriptionRules

internal class MainActivityViewModelLoadSubscriptionRulesClosure(
    private val viewModel: MainActivityViewModel,
) : suspend (SubscriptionRules) -> Unit {

    override suspend fun invoke(it: SubscriptionRules) {
        viewModel.eventsSharedFlow.emit(Event(it))
    }
}
