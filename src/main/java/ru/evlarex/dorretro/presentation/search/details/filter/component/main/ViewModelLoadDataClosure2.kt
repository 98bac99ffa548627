/*
 * Replaces the view model's sections with newly loaded ones and publishes the list as content
 * state.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.ui.model.UiState

internal class ViewModelLoadDataClosure2(
    private val model: ViewModel,
) : suspend (List<FilterSection>) -> Unit {
    override suspend fun invoke(newSections: List<FilterSection>) {
        with(model) {
            // Clearing first drops sections from any earlier load, so repeated loads never pile up
            // duplicates.
            sections.clear()
            sections.addAll(newSections)
            uiState.value = UiState.Content(sections)
        }
    }
}
