/*
 * Places the hint 4 dp under the action button and 16 dp above the card bottom, horizontally
 * between the card start and the illustration with 16 dp on each side.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class NotificationButtonTextConstraint(
    val button: ConstrainedLayoutReference,
    val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            val margin = 16.dp
            bottom.linkTo(parent.bottom, margin)
            top.linkTo(button.bottom, 4.dp)
            linkTo(start = parent.start, end = image.start, startMargin = margin, endMargin = margin)
        }
    }

}
