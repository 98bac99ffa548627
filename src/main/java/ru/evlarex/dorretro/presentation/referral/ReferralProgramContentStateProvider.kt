/*
 * Compose preview parameter provider typed for content states of the referral programme UI model,
 * exposing them through its values sequence.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramUiModel
import ru.dorretro.core.ui.model.UiState

class ReferralProgramContentStateProvider :
    PreviewParameterProvider<UiState.Content<ReferralProgramUiModel>> {
    override val values: Sequence<UiState.Content<ReferralProgramUiModel>>
        get() = null!!
}
