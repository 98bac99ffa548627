/*
 * Pins the illustration flush to the card end and, with bias 1, to the bottom of the span running
 * from 40 dp below the description's top to the card bottom.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class NotificationImageConstraint(
    val description: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, 0.dp)
            linkTo(top = description.top, bottom = parent.bottom, topMargin = 40.dp, bias = 1f)
        }
    }

}
