package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * The button sits 8 below the description, between the parent start and the image start. The first
 * margin passed is 4 and the second is 8.
 */
internal class NotificationAnnotatedTextConstraint(
    val image: ConstrainedLayoutReference,
    val description: ConstrainedLayoutReference,
    val text: AnnotatedString,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentStart = scope.parent.d
        val margin = 8f
        ConstrainScope.d(scope, parentStart, image.d, 4f, margin, 0f, 0f, 48)
        androidx.compose.material3.c.C(scope.f, description.g, margin, 4)
        // The button is shown only when there is text for it.
        scope.visibility = if (!text.isBlank()) Visibility.b else Visibility.c
    }
}
