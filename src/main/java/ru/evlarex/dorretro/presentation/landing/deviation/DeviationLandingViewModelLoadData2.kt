/*
 * Moves the deviation landing view model's state to loading when a load begins.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import ru.dorretro.core.ui.model.UiState

internal fun onLoadDataStart(viewModel: DeviationLandingViewModel) {
    viewModel.stateImpl.state = UiState.Loading
}
