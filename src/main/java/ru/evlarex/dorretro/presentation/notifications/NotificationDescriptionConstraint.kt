package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Description sits 8 below the title and spans the parent width, with 16 at the start and 48 at
 * the end.
 */
internal class NotificationDescriptionConstraint(
    val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.h(Dimension.Companion.a())
        androidx.compose.material3.c.C(scope.f, title.g, 8f, 4)
        val parent = scope.parent
        ConstrainScope.d(scope, parent.d, parent.f, 16f, 48f, 0f, 0f, 112)
    }
}
