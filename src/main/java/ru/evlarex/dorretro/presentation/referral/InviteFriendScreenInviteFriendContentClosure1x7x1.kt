/*
 * Constraint block that places a composable 40 dp below reference and stretches it between
 * startAnchor and endAnchor with no side margins.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class InviteFriendScreenInviteFriendContentClosure1x7x1(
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

    // 40 dp is the largest vertical gap among these blocks; with no goneMargin, a GONE reference
    // drops it to the 0 dp default.
    scope.top.linkTo(
        anchor = this.reference.bottom,
        margin = 40.dp,
    )

    scope.end.linkTo(
        anchor = this.endAnchor,
        margin = 0.dp,
    )
  }
}
