package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class ConversationHistoryCardConversationOperatorSpecialityClosure1x1x2x1(
    val conversationSpecialityVisibility: Visibility,
    val conversationSpecialityTopRef: ConstrainedLayoutReference,
    val conversationSpecialityDividerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Visibility comes from the caller, so a hidden element keeps its constraints while gone.
        scope.g(conversationSpecialityVisibility)
        val anchor = scope.d
        // One 10-unit margin is used on both sides, keeping the element centred between the top
        // reference's end and the divider's start.
        val margin = 10f
        androidx.compose.material3.c.D(anchor, conversationSpecialityTopRef.f, margin, 4)
        androidx.compose.material3.c.D(
            scope.g,
            conversationSpecialityDividerRef.d,
            margin,
            4,
        )
        ConstrainScope.b(scope, scope.parent)
    }
}
