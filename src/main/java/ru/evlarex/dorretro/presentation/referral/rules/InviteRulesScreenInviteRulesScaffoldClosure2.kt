/*
 * Supplies the scaffold body. It cross-fades between UI states and passes the scaffold's inner
 * padding, the retry callback and six numbered action callbacks to InviteRulesStateLambda, which
 * decides what to draw for each state.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

internal class InviteRulesScreenInviteRulesScaffoldClosure2(
    private val state: UiState<InviteRulesUiState>,
    private val onRetry: () -> Unit,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val onAction5: () -> Unit,
    private val onAction6: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // During a fade, Crossfade keeps the outgoing state's content while it shows the incoming
        // one. As a result, InviteRulesStateLambda can be invoked with two different states in the
        // same frame.
        Crossfade(
            targetState = state,
            content = InviteRulesStateLambda(
                paddingValues = paddingValues,
                onRetry = onRetry,
                onAction1 = onAction1,
                onAction2 = onAction2,
                onAction3 = onAction3,
                onAction4 = onAction4,
                onAction5 = onAction5,
                onAction6 = onAction6
            )
        )
    }
}
