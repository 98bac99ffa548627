/*
 * Supplies preview parameters for SearchCitySuggestState, but its sequence is empty, so it yields
 * no states.
 */
package ru.evlarex.dorretro.presentation.search.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class SearchCitySuggestStateProvider:
    PreviewParameterProvider<SearchCitySuggestState> {
    override val values: Sequence<SearchCitySuggestState> = emptySequence()
}
