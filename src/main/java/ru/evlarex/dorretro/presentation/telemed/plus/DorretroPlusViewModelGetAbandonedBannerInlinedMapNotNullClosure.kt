/*
 * Exposes a flow of nullable banners as UI models: each collect runs the source through
 * AbandonedBannerCollector, so null or unconvertible banners emit nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class DorretroPlusViewModelGetAbandonedBannerInlinedMapNotNullClosure(
    private val source: Flow<InApp?>,
) : Flow<InAppUiModel> {

    override suspend fun collect(collector: FlowCollector<InAppUiModel>) {
        source.collect(AbandonedBannerCollector(collector))
    }
}
