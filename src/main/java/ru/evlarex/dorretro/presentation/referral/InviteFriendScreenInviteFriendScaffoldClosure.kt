/*
 * Composable slot content that draws InviteFriendAppBar, passing the stored onBackClick into it.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.Composable

internal class InviteFriendScreenInviteFriendScaffoldClosure(
    public val onBackClick: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  public override operator fun invoke(): Unit {
    InviteFriendAppBar(this.onBackClick)
  }
}
