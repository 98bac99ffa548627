package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel

/** Converts in-app banners to UI models and skips empty ones. */
internal class AbandonedBannerCollector(
    private val collector: FlowCollector<InAppUiModel>,
) : FlowCollector<InApp?> {

    /**
     * A null banner, or one whose UI model is null, is dropped, and nothing is emitted for it.
     */
    override suspend fun emit(value: InApp?) {
        value?.toUiModel()
            ?.let { collector.emit(it) }
    }
}
