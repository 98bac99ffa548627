/*
 * When invoked with isLoading true, makes the blocks visible if the screen already shows content,
 * and emits nothing into the collector.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.dorretro.core.ui.model.UiState

internal class DorretroPlusViewModelLoadDataClosure(
    private val isLoading: Boolean,
    private val model: DorretroPlusViewModel,
) : suspend (FlowCollector<Result<PlusSectionsData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<PlusSectionsData>>) {
        if (isLoading) {
            val plusState = model.plusState
            // Any other UI state leaves isBlocksVisible unchanged, and so does isLoading being
            // false.
            if (plusState.uiState.value is UiState.Content<*>) {
                plusState.isBlocksVisible.value = true
            }
        }
    }
}
