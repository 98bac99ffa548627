/*
 * Untyped collector that forwards only UserSubscriptionUpdate events to a wrapped typed collector.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

class UserSubscriptionFilterCollector(
  private val collector: FlowCollector<AppEvent.UserSubscriptionUpdate>
) : FlowCollector<Any?> {

  /**
   * The as? cast yields null for other types and for null input, so those values are dropped
   * without error.
   */
  override suspend fun emit(value: Any?) {
    (value as? AppEvent.UserSubscriptionUpdate)?.also { event -> collector.emit(event) }
  }
}
