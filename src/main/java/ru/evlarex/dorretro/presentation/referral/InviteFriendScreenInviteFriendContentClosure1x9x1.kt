/*
 * Constraint block that matches a composable's horizontal extent to reference, inset by 16 dp on
 * both sides.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class InviteFriendScreenInviteFriendContentClosure1x9x1(
    public val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(scope: ConstrainScope): Unit {
    // The stretched width equals reference's width less 16 dp at each end, so a 300 dp reference
    // gives 268 dp.
    scope.width = Dimension.fillToConstraints

    scope.start.linkTo(
        anchor = this.reference.start,
        margin = 16.dp,
    )

    scope.end.linkTo(
        anchor = this.reference.end,
        margin = 16.dp,
    )
  }
}
