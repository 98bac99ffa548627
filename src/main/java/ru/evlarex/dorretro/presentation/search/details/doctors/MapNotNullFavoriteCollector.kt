package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.domain.favorites.model.FavoriteResult

// Forwards the content of each event downstream, skipping events without content
class MapNotNullFavoriteCollector(
    private val downstream: FlowCollector<FavoriteResult>,
) : FlowCollector<Event<FavoriteResult>> {
    /**
     * getContentIfNotHandled marks the event handled, so a second collector of the same event sees
     * null and emits nothing.
     */
    override suspend fun emit(value: Event<FavoriteResult>) {
        value.getContentIfNotHandled()?.let { downstream.emit(it) }
    }
}
