/*
 * Scaffold body content that cross-fades between invite-friend UI states. It hands each state to
 * an InviteFriendScaffoldBody built from the scaffold's padding and the stored callbacks.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.referral.model.InviteFriendUiState

internal class InviteFriendScreenInviteFriendScaffoldClosure2(
    public val uiState: InviteFriendUiState,
    public val onInviteClick: () -> Unit,
    public val onShareClick: () -> Unit,
    public val onRetryClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  public override operator fun invoke(paddingValues: PaddingValues): Unit {
    // Crossfade passes the body the state it is drawing, not uiState itself. While a change
    // animates, the outgoing state keeps rendering its own branch beside the new one.
    Crossfade(
        targetState = this.uiState,
        modifier = Modifier.sentryTag("InviteFriendScaffold"),
        label = "UiState Crossfade",
        content = InviteFriendScaffoldBody(
            paddingValues = paddingValues,
            onInviteClick = this.onInviteClick,
            onShareClick = this.onShareClick,
            onRetryClick = this.onRetryClick,
        ),
    )
  }
}
