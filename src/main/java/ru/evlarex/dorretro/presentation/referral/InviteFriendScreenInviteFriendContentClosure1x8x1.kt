/*
 * Constraint block that sizes a composable horizontally against reference, inset 16 dp from each
 * of its start and end edges.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class InviteFriendScreenInviteFriendContentClosure1x8x1(
    public val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(scope: ConstrainScope): Unit {
    // The width is reference's width minus 32 dp, so a 360 dp reference gives 328 dp; no vertical
    // link is set here.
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
