/*
 * Re-runs updateScreenState with the current search input text, so the screen is rebuilt for the
 * same query.
 */
package ru.dorretro.feature.telemed.symptomator.search

import kotlinx.coroutines.CoroutineScope

internal class SymptomatorSearchViewModelOnRetryClickClosure(
    private val viewModel: SymptomatorSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchState.input.value.let { viewModel.updateScreenState(query = it) }
    }
}
