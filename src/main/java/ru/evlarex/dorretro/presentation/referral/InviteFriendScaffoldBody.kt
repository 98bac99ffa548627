/*
 * Renders one invite-friend UI state as screen content: a skeleton while loading, the invite
 * content when data is present, and an error view with retry otherwise. The instance holds the
 * scaffold's padding and the three click callbacks. The content lambda therefore takes only the
 * state and is called once for each state it is asked to draw.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendUiState
import ru.dorretro.core.ui.compose.component.SkeletonLayout
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler

internal class InviteFriendScaffoldBody(
    public val paddingValues: PaddingValues,
    public val onInviteClick: () -> Unit,
    public val onShareClick: () -> Unit,
    public val onRetryClick: () -> Unit,
) : @Composable (InviteFriendUiState) -> Unit {
  @Composable
  public override operator fun invoke(state: InviteFriendUiState): Unit {
    when (state) {
      InviteFriendUiState.Loading -> {
        // Padding comes before fillMaxSize, so the skeleton takes the whole area but lays out
        // inside the scaffold insets.
        SkeletonLayout(
            layoutRes = R.layout.skeleton_invite_friend,
            modifier = Modifier
                .sentryTag("InviteFriendScaffold")
                .then(
                    other = Modifier.padding(paddingValues = this.paddingValues).fillMaxSize(1.0f),
                ),
        )
      }
      is InviteFriendUiState.Content -> {
        // Unlike the other two branches, the insets go in as values rather than onto the modifier.
        InviteFriendContent(
            inviteFriendInfo = state.info,
            modifier = Modifier.sentryTag("InviteFriendScaffold"),
            onClick = this.onInviteClick,
            onShareClick = this.onShareClick,
            values = this.paddingValues,
        )
      }
      is InviteFriendUiState.Error -> {
        UniversalErrorHandler(
            throwable = state.throwable,
            modifier = Modifier
                .sentryTag("InviteFriendScaffold")
                .then(other = Modifier.padding(paddingValues = this.paddingValues)),
            onRetry = this.onRetryClick,
        )
      }
    }
  }
}
