package ru.evlarex.dorretro.presentation.telemed.examinations

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsState
import ru.dorretro.core.ui.model.UiState

/**
 * Supplies UiState values of ExaminationsState as parameters for Compose previews of the
 * examinations screen.
 */
class ExaminationsUiStateProvider : PreviewParameterProvider<UiState<ExaminationsState>> {
  override val values: Sequence<UiState<ExaminationsState>>
    get() = TODO("Not yet implemented")
}
