/*
 * Suspend lambda that clears stored search history by running the view model's removal use case
 * with Unit.
 */
package ru.evlarex.dorretro.presentation.search

import kotlinx.coroutines.CoroutineScope

internal class SearchViewModelClearSearchHistoryClosure(
    private val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeSearchHistoryUseCase.execute(Unit)
    }
}
