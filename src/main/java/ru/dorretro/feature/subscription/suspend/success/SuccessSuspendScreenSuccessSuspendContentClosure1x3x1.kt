/*
 * Sizes a composable in a ConstraintLayout to its own content height, places it 16 dp below the
 * bottom of the given reference, and centres it horizontally in the parent.
 */
package ru.dorretro.feature.subscription.suspend.success

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("Unused")
internal class SuccessSuspendScreenSuccessSuspendContentClosure1x3x1(
    private val parentReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            height = Dimension.wrapContent
            top.linkTo(parentReference.bottom, margin = 16.dp)
            centerHorizontallyTo(parent)
        }
    }
}
