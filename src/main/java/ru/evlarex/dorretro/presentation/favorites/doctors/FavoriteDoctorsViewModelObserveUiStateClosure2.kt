/*
 * Copies each UiState<Boolean> it receives into the view model's state.uiState, which
 * FavoriteDoctorsLazyContent reads to choose its rows.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.dorretro.core.ui.model.UiState

@Suppress("ALL", "SUPPRESS")
internal class FavoriteDoctorsViewModelObserveUiStateClosure2(
    val viewModel: ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsViewModel
) : suspend (UiState<Boolean>) -> Unit {
    override suspend fun invoke(uiState: UiState<Boolean>) {
        viewModel.state.uiState.value = uiState
    }

}
