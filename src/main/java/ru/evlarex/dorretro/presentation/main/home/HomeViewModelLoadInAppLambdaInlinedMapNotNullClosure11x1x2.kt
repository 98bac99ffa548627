/*
 * Collector that converts each incoming InApp with toUiModel and forwards the result downstream.
 * It drops the value when the input or the converted model is null.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel

class HomeViewModelLoadInAppLambdaInlinedMapNotNullClosure11x1x2(
    private val downstream: FlowCollector<InAppUiModel>,
) : FlowCollector<InApp?> {

    override suspend fun emit(value: InApp?) {
        value?.toUiModel()?.also {
            downstream.emit(it)
        }
    }
}
