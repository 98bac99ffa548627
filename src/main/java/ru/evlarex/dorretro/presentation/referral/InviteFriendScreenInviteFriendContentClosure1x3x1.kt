/*
 * Constraint block that places a composable directly under reference with a 16 dp gap. It
 * stretches the composable between the start and end anchors with no side margins.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class InviteFriendScreenInviteFriendContentClosure1x3x1(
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

    // goneMargin keeps the 16 dp gap when reference is GONE; without it the gap would fall to the
    // 0 dp default.
    scope.top.linkTo(
        anchor = this.reference.bottom,
        margin = 16.dp,
        goneMargin = 16.dp,
    )

    scope.end.linkTo(
        anchor = this.endAnchor,
        margin = 0.dp,
    )
  }
}
