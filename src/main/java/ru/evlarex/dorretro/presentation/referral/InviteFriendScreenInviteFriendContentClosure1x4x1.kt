/*
 * Constraint block that puts a composable 16 dp below reference and makes it as wide as the span
 * between startAnchor and endAnchor.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class InviteFriendScreenInviteFriendContentClosure1x4x1(
    public val reference: ConstrainedLayoutReference,
    public val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    public val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(scope: ConstrainScope): Unit {
    // fillToConstraints makes the width equal the distance between the two anchors, since both
    // side margins are 0 dp.
    scope.width = Dimension.fillToConstraints

    scope.start.linkTo(
        anchor = this.startAnchor,
        margin = 0.dp,
    )

    // No goneMargin is set, so if reference is GONE the gap uses the 0 dp default.
    scope.top.linkTo(
        anchor = this.reference.bottom,
        margin = 16.dp,
    )

    scope.end.linkTo(
        anchor = this.endAnchor,
        margin = 0.dp,
    )
  }
}
