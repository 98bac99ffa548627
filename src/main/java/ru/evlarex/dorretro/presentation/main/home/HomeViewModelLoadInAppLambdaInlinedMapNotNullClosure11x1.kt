package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel

// Passes every item of the source flow through the in-app mapping collector.
class HomeViewModelLoadInAppLambdaInlinedMapNotNullClosure11x1(
    private val source: Flow<InApp?>,
) : Flow<InAppUiModel> {
    /**
     * Collecting subscribes to the source anew each time; every item reaches the downstream
     * collector only through the wrapping mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<InAppUiModel>) {
        source.collect(
            collector = HomeViewModelLoadInAppLambdaInlinedMapNotNullClosure11x1x2(collector),
        )
    }
}
