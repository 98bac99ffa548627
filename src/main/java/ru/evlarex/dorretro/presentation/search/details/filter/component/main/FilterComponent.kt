package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.ui.model.UiState

/**
 * filterCount is the number of selected filters shown to the user.
 */
interface FilterComponent {
    val uiState: UiState<List<FilterSection>>
    val filterCount: Int
    fun onReset()
    fun onBackClick()
    fun onApplyClick()

    /** Loads the filter data again after a failed load. */
    fun retry()
}
