/*
 * Suspend function object that reloads the navigator repository's data each time it is invoked
 * with a user subscription update event.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.evlarex.domain.events.AppEvent

class NavigatorRepositoryObserveEventsClosure(
  private val repository: NavigatorRepository
) : suspend (AppEvent.UserSubscriptionUpdate) -> Unit {
  override suspend operator fun invoke(event: AppEvent.UserSubscriptionUpdate) {
    repository.loadData()
  }
}
