/*
 * Declares a store of app events: one observable Flow of events and three ways to save them.
 */
package ru.evlarex.domain.events

import kotlinx.coroutines.flow.Flow

interface AppEventDataSource {
  fun observeEvents(): Flow<AppEvent>

  fun saveEvent(event: AppEvent)

  fun saveEvents(vararg events: AppEvent)

  fun saveEventList(events: List<AppEvent>)
}
