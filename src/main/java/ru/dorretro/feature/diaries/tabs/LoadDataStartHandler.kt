/*
 * Switches uiState to Loading when a data load starts.
 */
package ru.dorretro.feature.diaries.tabs

import ru.dorretro.core.ui.model.UiState

internal class LoadDataStartHandler(
    private val viewModel: DiaryTabsViewModel,
) {
    fun handle() {
        viewModel.initialState.uiState.value = UiState.Loading
    }
}
