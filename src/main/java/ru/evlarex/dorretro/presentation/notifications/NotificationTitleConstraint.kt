package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Title constraint: its width is set by a dimension value, its top sits 16 below the parent top,
 * and it spans from the parent start to the arrow start with 16 margins.
 */
internal class NotificationTitleConstraint(
    val arrow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.h(Dimension.Companion.a())
        val top = scope.f
        val parent = scope.parent
        val parentTop = parent.e
        val margin = 16f
        androidx.compose.material3.c.C(top, parentTop, margin, 4)
        ConstrainScope.d(scope, parent.d, arrow.d, margin, 2f, margin, 0f, 80)
    }
}
