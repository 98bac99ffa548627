package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

/**
 * Arrow sits at the top end with 16 margins, but its visibility is set to Visibility.c on every
 * pass.
 */
internal class NotificationIconConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val top = scope.f
        val parent = scope.parent
        val parentTop = parent.e
        val margin = 16f
        androidx.compose.material3.c.C(top, parentTop, margin, 4)
        androidx.compose.material3.c.D(scope.g, parent.f, margin, 4)
        scope.visibility = Visibility.c
    }
}
