/*
 * Lets a flow of wrapped events feed a collector of plain feedback events.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

class NotNullEventCollector(
  private val downstream: FlowCollector<TelemedCreateFeedbackEvent>,
) : FlowCollector<Event<TelemedCreateFeedbackEvent>> {

  override suspend fun emit(value: Event<TelemedCreateFeedbackEvent>) {
    // A null result is dropped, and nothing is emitted for that value.
    value.getContentIfNotHandled()?.let { downstream.emit(it) }
  }
}
