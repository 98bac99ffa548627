package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import androidx.compose.ui.unit.dp

/**
 * Arrow sits at the top end with 16 margins, but its visibility is set to Visibility.Gone on every
 * pass.
 */
internal class NotificationIconConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            val margin = 16.dp
            top.linkTo(parent.top, margin)
            end.linkTo(parent.end, margin)
            visibility = Visibility.Gone
        }
    }

}
