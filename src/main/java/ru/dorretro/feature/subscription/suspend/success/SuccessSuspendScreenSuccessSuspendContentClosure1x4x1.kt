/*
 * Sizes a composable in a ConstraintLayout to its own content height and places it across the
 * parent's width, in the vertical gap between the given reference's bottom and the parent's
 * bottom.
 */
package ru.dorretro.feature.subscription.suspend.success

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("Unused")
internal class SuccessSuspendScreenSuccessSuspendContentClosure1x4x1(
    private val parentReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            height = Dimension.wrapContent
            // A vertical bias of 1 puts all free space above the item, so it rests 16 dp above the
            // parent's bottom instead of centring in the gap.
            linkTo(
                start = parent.start,
                top = parentReference.bottom,
                end = parent.end,
                bottom = parent.bottom,
                topMargin = 32.dp,
                bottomMargin = 16.dp,
                verticalBias = 1f,
            )
        }
    }
}
