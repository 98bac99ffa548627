/*
 * Preview content that draws InviteFriendScaffold with uiState null and four remembered
 * IndexedClickAction callbacks.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evlarex.dorretro.presentation.main.profile.IndexedClickAction

internal class InviteFriendScreenPreviewInviteFriendScreenClosure : @Composable () -> Unit {
  @Composable
  public override operator fun invoke(): Unit {
    // remember keeps each callback instance across recompositions, so the scaffold receives the
    // same objects every time instead of new ones.
    val onBackClick = remember { IndexedClickAction<Unit>(22) }
    val onInviteClick = remember { IndexedClickAction<Unit>(23) }
    val onShareClick = remember { IndexedClickAction<Unit>(24) }
    val onRetryClick = remember { IndexedClickAction<Unit>(25) }

    InviteFriendScaffold(
        uiState = null,
        onBackClick = onBackClick,
        onInviteClick = onInviteClick,
        onShareClick = onShareClick,
        onRetryClick = onRetryClick,
    )
  }
}
