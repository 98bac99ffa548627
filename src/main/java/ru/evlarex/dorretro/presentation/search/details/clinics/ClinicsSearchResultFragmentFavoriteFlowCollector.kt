/*
 * Passes on only the favorite results whose event content has not been handled yet. Events whose
 * getContentIfNotHandled returns null are dropped.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.domain.favorites.model.FavoriteResult

class ClinicsSearchResultFragmentFavoriteFlowCollector(
  val downstream: FlowCollector<FavoriteResult>,
) : FlowCollector<Event<FavoriteResult>> {
  override suspend fun emit(value: Event<FavoriteResult>) {
    value.getContentIfNotHandled()?.let { downstream.emit(it) }
  }
}
