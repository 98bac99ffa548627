package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class ConversationHistoryCardConversationOperatorSpecialityClosure1x1x4x1(
    val conversationSpecialityVisibility: Visibility,
    val conversationSpecialityEmptyTopRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The element is anchored from the empty-top reference's end to the parent's end, filling
        // the trailing span.
        scope.g(conversationSpecialityVisibility)
        androidx.compose.material3.c.D(
            scope.d,
            conversationSpecialityEmptyTopRef.f,
            0.0f,
            6,
        )
        val anchor = scope.g
        val parent = scope.parent
        androidx.compose.material3.c.D(anchor, parent.f, 0.0f, 6)
        ConstrainScope.b(scope, parent)
    }
}
