/*
 * Stretches the title across the card top, 16 dp from the top and start, ending 2 dp before the
 * arrow. Because the arrow's constraint marks it Gone, the 16 dp gone margin from its collapsed
 * position is what applies.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class NotificationTitleConstraint(
    val arrow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            val margin = 16.dp
            top.linkTo(parent.top, margin)
            linkTo(start = parent.start, end = arrow.start, startMargin = margin, endMargin = 2.dp, endGoneMargin = margin)
        }
    }

}
