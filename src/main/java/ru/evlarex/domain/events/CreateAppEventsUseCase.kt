/*
 * Declares the write side for app events: one event, several, or a list.
 */
package ru.evlarex.domain.events

interface CreateAppEventsUseCase {
  fun createEvent(event: AppEvent)

  fun createEvents(vararg events: AppEvent)

  fun createEventList(events: List<AppEvent>)
}
