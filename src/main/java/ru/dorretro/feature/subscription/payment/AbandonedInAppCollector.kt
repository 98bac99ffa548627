package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel

class AbandonedInAppCollector<T>(
    private val downstream: FlowCollector<InAppUiModel>
) : FlowCollector<T> {
    /**
     * The cast accepts only InApp or null; a value of any other type makes emit throw
     * ClassCastException.
     */
    override suspend fun emit(value: T) {
        // Only in-apps that map to a UI model are passed on
        val model = (value as InApp?)?.toUiModel()
        // A null in-app, or one with no UI model, is dropped silently and nothing reaches the
        // downstream collector.
        if (model != null) {
            downstream.emit(model)
        }
    }
}
