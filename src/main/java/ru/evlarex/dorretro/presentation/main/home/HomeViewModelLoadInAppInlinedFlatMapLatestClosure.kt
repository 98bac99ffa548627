/*
 * Builds the in-app flow for the home screen from a flag saying whether display is allowed. When
 * allowed, it requests banners for the main page and keeps only the first result. That result is
 * unwrapped with mapResultOrSkip and passed through
 * HomeViewModelLoadInAppLambdaInlinedMapNotNullClosure11x1. Each in-app that passes the filter is
 * published to inAppEvents and then re-emitted to the collector.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.Event
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrSkip
import ru.dorretro.core.ui.inapp.InAppUiModel

class HomeViewModelLoadInAppInlinedFlatMapLatestClosure(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<InAppUiModel>, Boolean) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<InAppUiModel>,
        canDisplayInApp: Boolean,
    ) {
        val inAppFlow: Flow<InAppUiModel> = if (canDisplayInApp) {
            // take(1) stops the banners flow after its first result, so at most one request result
            // is consumed.
            val bannersFlow = viewModel.getInAppUseCase.invoke(GetBannerParams(pageType = GetBannersPageType.MAIN))
            // Only in-apps without config items pass through
            val filteredFlow = HomeViewModelLoadInAppLambdaInlinedMapNotNullClosure11x1(
                bannersFlow.take(1).mapResultOrSkip(),
            )
                .filter { it.config?.events.isNullOrEmpty() }
            // onEach publishes the Event before the same in-app reaches the collector.
            filteredFlow.onEach { inApp: InAppUiModel ->
                viewModel.inAppEvents.emit(Event(inApp))
            }
        } else {
            // When display is not allowed, the collector receives nothing and completes at once.
            emptyFlow()
        }
        collector.emitAll(inAppFlow)
    }
}
