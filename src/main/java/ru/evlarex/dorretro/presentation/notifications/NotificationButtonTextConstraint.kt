package ru.evlarex.dorretro.presentation.notifications

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Hint text sits 16 above the parent bottom and 4 below the button. It spans from the parent start
 * to the image start with 16 margins.
 */
internal class NotificationButtonTextConstraint(
    val button: ConstrainedLayoutReference,
    val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val bottom = scope.i
        val parent = scope.parent
        val parentBottom = parent.g
        val margin = 16f
        androidx.compose.material3.c.C(bottom, parentBottom, margin, 4)
        androidx.compose.material3.c.C(scope.f, button.g, 4f, 4)
        ConstrainScope.d(scope, parent.d, image.d, margin, margin, 0f, 0f, 48)
    }
}
