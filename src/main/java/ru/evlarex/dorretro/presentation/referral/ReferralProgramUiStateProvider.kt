/*
 * Supplies screen states, typed as UiState of ReferralProgramUiModel, to Compose previews through
 * PreviewParameterProvider; count is computed by iterating values rather than stored.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramUiModel
import ru.dorretro.core.ui.model.UiState

// Набор состояний экрана для превью.
class ReferralProgramUiStateProvider : PreviewParameterProvider<UiState<ReferralProgramUiModel>> {
    override val values: Sequence<UiState<ReferralProgramUiModel>>
        get() = null!!

    override val count: Int
        get() = values.count()
}
