/*
 * Compose preview parameter provider for the examinations content state; it returns an empty
 * sequence, so previews using it receive no parameter values.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsState
import ru.dorretro.core.ui.model.UiState

class ExaminationsContentStateProvider : PreviewParameterProvider<UiState.Content<ExaminationsState>> {

  override val values: Sequence<UiState.Content<ExaminationsState>>
    get() = emptySequence()
}
