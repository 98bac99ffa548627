package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class ConversationHistoryCardConversationOperatorSpecialityClosure1x1x3x1(
    val conversationSpecialityVisibility: Visibility,
    val conversationSpecialityDividerRef: ConstrainedLayoutReference,
    val conversationSpecialityEmptyBottomRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The element sits right after the divider with no gap and keeps 4 units before the
        // empty-bottom reference.
        scope.g(conversationSpecialityVisibility)
        androidx.compose.material3.c.D(
            scope.d,
            conversationSpecialityDividerRef.f,
            0.0f,
            6,
        )
        androidx.compose.material3.c.D(
            scope.g,
            conversationSpecialityEmptyBottomRef.d,
            4.0f,
            4,
        )
        ConstrainScope.b(scope, scope.parent)
    }
}
