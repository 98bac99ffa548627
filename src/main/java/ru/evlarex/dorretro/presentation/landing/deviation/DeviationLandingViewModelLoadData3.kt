/*
 * Moves the view model's state to an error state that carries the throwable ending the load.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import ru.dorretro.core.ui.model.UiState

internal fun onLoadDataError(viewModel: DeviationLandingViewModel, error: Throwable) {
    viewModel.stateImpl.state = UiState.Error(error)
}
