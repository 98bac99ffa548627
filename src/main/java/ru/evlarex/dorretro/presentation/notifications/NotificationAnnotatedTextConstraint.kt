/*
 * Places the action button below the description and before the illustration, and drops it from
 * the layout when the annotated text is blank.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import androidx.compose.ui.unit.dp

internal class NotificationAnnotatedTextConstraint(
    val image: ConstrainedLayoutReference,
    val description: ConstrainedLayoutReference,
    val text: AnnotatedString,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            val margin = 8.dp
            // Both sides are linked and no width is set, so the button keeps its own width and is
            // centered between these anchors.
            linkTo(start = parent.start, end = image.start, startMargin = 4.dp, endMargin = margin)
            top.linkTo(description.bottom, margin)
            // The button is shown only when there is text for it.
            visibility = if (!text.isBlank()) Visibility.Visible else Visibility.Gone
        }
    }

}
