/*
 * Forwards each received query to viewModel.updateScreenState, so every collected query refreshes
 * the screen state.
 */
package ru.dorretro.feature.telemed.symptomator.search

internal class SymptomatorSearchViewModelObserveSearchQueryClosure3(
    private val viewModel: SymptomatorSearchViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        viewModel.updateScreenState(value)
    }
}
