/*
 * Preview parameter provider for predict states; its values getter returns an empty sequence, so
 * it supplies no values.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.model.UiState

class PredictStateDataProvider : PreviewParameterProvider<UiState<DraftConnectTimePredictUiModel>> {

    override val values: Sequence<UiState<DraftConnectTimePredictUiModel>>
        get() = emptySequence()
}
