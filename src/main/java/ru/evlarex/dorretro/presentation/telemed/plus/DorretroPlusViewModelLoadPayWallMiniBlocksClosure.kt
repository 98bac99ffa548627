/*
 * After a 200 ms pause, starts one collection per paywall block type found in blockTypes. Each
 * collection invokes a view-model source with Unit, passes it through mapResultOrNull, and sends
 * what it emits to a handler built from the view model. invoke returns once the collections are
 * launched in the given scope, not when they finish.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import kotlin.time.Duration.Companion.milliseconds

internal class DorretroPlusViewModelLoadPayWallMiniBlocksClosure(
    private val blockTypes: List<BlockTypeUiModel>,
    private val viewModel: DorretroPlusViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so if the caller is cancelled during this window, no source is
        // ever invoked.
        delay(200.milliseconds)
        // Each requested paywall block is loaded in its own flow launched in the given scope
        if (blockTypes.contains(BlockTypeUiModel.PAYWALL_MINI_REVIEWS)) {
            // A type listed twice still starts only one collection, because each type is checked
            // once with contains.
            viewModel.payWallReviews.invoke(Unit).mapResultOrNull()
                .onEach(DorretroPlusViewModelLoadPayWallMiniBlocksClosure1x1(viewModel)).launchIn(scope)
        }
        // The checks are independent: an empty list starts nothing, and any subset of types starts
        // only its own collections.
        if (blockTypes.contains(BlockTypeUiModel.PAYWALL_SHORT_LIST)) {
            viewModel.payWallShortList.invoke(Unit).mapResultOrNull()
                .onEach(DorretroPlusViewModelLoadPayWallMiniBlocksClosure1x2(viewModel)).launchIn(scope)
        }
        if (blockTypes.contains(BlockTypeUiModel.PAYWALL_NUMBERS_LIST)) {
            viewModel.payWallNumbers.invoke(Unit).mapResultOrNull()
                .onEach(DorretroPlusViewModelLoadPayWallMiniBlocksClosure1x3(viewModel)).launchIn(scope)
        }
        if (blockTypes.contains(BlockTypeUiModel.PAYWALL_POINTS_SLIDER)) {
            viewModel.payWallPointsSlider.invoke(Unit).mapResultOrNull()
                .onEach(DorretroPlusViewModelLoadPayWallMiniBlocksClosure1x4(viewModel)).launchIn(scope)
        }
    }
}
