/*
 * Constraint block that stacks a composable tightly under reference, 4 dp below its bottom, and
 * stretches it across the full span between startAnchor and endAnchor.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class InviteFriendScreenInviteFriendContentClosure1x5x1(
    public val reference: ConstrainedLayoutReference,
    public val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    public val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(scope: ConstrainScope): Unit {
    scope.width = Dimension.fillToConstraints

    scope.start.linkTo(
        anchor = this.startAnchor,
        margin = 0.dp,
    )

    // The 4 dp gap is the smallest among the sibling blocks that link under a reference, which
    // otherwise use 16 or 40 dp.
    scope.top.linkTo(
        anchor = this.reference.bottom,
        margin = 4.dp,
    )

    scope.end.linkTo(
        anchor = this.endAnchor,
        margin = 0.dp,
    )
  }
}
