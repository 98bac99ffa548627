/*
 * Stretches the description between the card start and end, 16 dp and 48 dp in, 8 dp below the
 * title. Its width is the parent width minus 64 dp, so 360 dp gives 296 dp.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class NotificationDescriptionConstraint(
    val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            top.linkTo(title.bottom, 8.dp)
            linkTo(start = parent.start, end = parent.end, startMargin = 16.dp, endMargin = 48.dp)
        }
    }

}
