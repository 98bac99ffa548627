/*
 * Posts the event that opens Dorretro Plus when the Unit result arrives, whether it succeeded or
 * failed.
 */
package ru.evlarex.dorretro.presentation.search

internal class SearchViewModelNavigateToDorretroPlusClosure(
    private val viewModel: SearchViewModel
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(it: Result<Unit>) {
        viewModel.postEvent(SearchUiEvent.OpenDorretroPlus)
    }
}
