/*
 * Query callback that writes every string typed in the search field straight into the screen state
 * through setQuery.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiState

internal class DiseasesScreenDiseasesScreenClosure1x1x4x1(
    val state: DiseasesUiState,
) : (String) -> Unit {
    override fun invoke(query: String) {
        state.setQuery(query)
    }
}
