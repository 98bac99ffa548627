/*
 * Feeds Compose previews a one-element sequence: a single UiState.Content wrapping a
 * BtnSuccessData whose fields are all null, zero or false.
 */
package ru.dorretro.feature.appointment.screen.success.btn

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.screen.success.btn.model.BtnSuccessData

internal class FakeBtnSuccessScreenUiStateProvider : PreviewParameterProvider<UiState<BtnSuccessData>> {

    override val values: Sequence<UiState<BtnSuccessData>> = sequenceOf(
        UiState.Content(data = FakeBtnSuccessScreenUiStateProviderGetBtnSuccessDataClosure()),
    )
}
