/*
 * Turns a flow of Event-wrapped favourite results into plain FavoriteResult values. Each collect
 * re-collects upstream through MapNotNullFavoriteCollector, which emits only non-null
 * getContentIfNotHandled results.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.domain.favorites.model.FavoriteResult

class DoctorsSearchResultFragmentObserveViewModelInlinedMapNotNullClosure2(
    private val upstream: Flow<Event<FavoriteResult>>,
) : Flow<FavoriteResult> {
    override suspend fun collect(collector: FlowCollector<FavoriteResult>) {
        upstream.collect(MapNotNullFavoriteCollector(collector))
    }
}
