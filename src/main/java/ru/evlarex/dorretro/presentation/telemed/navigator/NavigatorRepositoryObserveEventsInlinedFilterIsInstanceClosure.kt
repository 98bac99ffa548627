/*
 * Typed flow that wraps an untyped source and passes on only its UserSubscriptionUpdate items,
 * filtering through UserSubscriptionFilterCollector.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

class NavigatorRepositoryObserveEventsInlinedFilterIsInstanceClosure(private val source: Flow<*>) : Flow<AppEvent.UserSubscriptionUpdate> {
  override suspend fun collect(collector: FlowCollector<AppEvent.UserSubscriptionUpdate>) {
    // Each collection of this flow starts a new collection of source, with no buffering in
    // between.
    source.collect(
      UserSubscriptionFilterCollector(collector)
    )
  }
}
