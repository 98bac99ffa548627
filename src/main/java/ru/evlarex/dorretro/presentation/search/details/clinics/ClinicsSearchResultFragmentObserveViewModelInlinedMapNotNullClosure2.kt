/*
 * Turns a flow of wrapped favorite results into a flow of their contents. Each collect collects
 * the upstream again and drops the handled events.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.domain.favorites.model.FavoriteResult

class ClinicsSearchResultFragmentObserveViewModelInlinedMapNotNullClosure2(
  val upstream: Flow<Event<FavoriteResult>>,
) : Flow<FavoriteResult> {
  override suspend fun collect(collector: FlowCollector<FavoriteResult>) {
    upstream.collect(ClinicsSearchResultFragmentFavoriteFlowCollector(collector))
  }
}
