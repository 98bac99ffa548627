package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Image is pinned to the parent end with no margin. Vertically it is placed between the
 * description top and the parent bottom, with 40 and a bias of 1.
 */
internal class NotificationImageConstraint(
    val description: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val end = scope.g
        val parent = scope.parent
        androidx.compose.material3.c.D(end, parent.f, 0f, 6)
        val parentBottom = parent.g
        ConstrainScope.c(scope, description.e, parentBottom, 40f, 1f, 56)
    }
}
