/*
 * Declares the read side for app events: invoking it yields a Flow.
 */
package ru.evlarex.domain.events

import kotlinx.coroutines.flow.Flow

interface GetAppEventsUseCase {

  operator fun invoke(): Flow<AppEvent>
}
