/*
 * Supplies Compose previews with invite-rules UI states to render; the sequence is empty, so
 * previews using it get no sample states.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesUiState
import ru.dorretro.core.ui.model.UiState

internal class InviteRulesUiStateProvider : PreviewParameterProvider<UiState<InviteRulesUiState>> {
    override val values: Sequence<UiState<InviteRulesUiState>>
        get() = emptySequence()
}
