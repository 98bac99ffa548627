/*
 * Exposes a MapResultOrNullFlow of InAppData as a Flow of InAppUiModel. On each collect call it
 * collects the source through an InAppFilterCollector that wraps the downstream collector.
 */
package ru.evlarex.dorretro.presentation.webView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.MapResultOrNullFlow
import ru.dorretro.core.ui.inapp.InAppUiModel

class InAppFlow(private val source: MapResultOrNullFlow<InAppData>) : Flow<InAppUiModel> {
    override suspend fun collect(collector: FlowCollector<InAppUiModel>) {
        source.collect(
            InAppFilterCollector(collector)
        )
    }
}
