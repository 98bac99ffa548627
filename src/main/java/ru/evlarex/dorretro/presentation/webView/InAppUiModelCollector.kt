/*
 * Wraps a collector of in-app UI models so that it can collect nullable in-app banners. Each
 * banner is mapped to a UI model before it is passed downstream.
 */
package ru.evlarex.dorretro.presentation.webView

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel

class InAppUiModelCollector(
    private val downstream: FlowCollector<InAppUiModel>
) : FlowCollector<InApp?> {

    // Values without a UI model are skipped
    override suspend fun emit(value: InApp?) {
        value?.toUiModel()?.let { downstream.emit(it) }
    }
}
