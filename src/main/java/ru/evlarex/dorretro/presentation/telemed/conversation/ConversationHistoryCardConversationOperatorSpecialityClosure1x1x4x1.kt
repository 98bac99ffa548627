/*
 * Supplies the constraints for the last speciality element, as a function applied to a
 * ConstrainScope: it starts after the empty-top reference and reaches the parent's end.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility


internal class ConversationHistoryCardConversationOperatorSpecialityClosure1x1x4x1(
    val conversationSpecialityVisibility: Visibility,
    val conversationSpecialityEmptyTopRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Visibility is supplied by the caller rather than decided here.
        scope.visibility = conversationSpecialityVisibility
        scope.start.linkTo(conversationSpecialityEmptyTopRef.end)
        val anchor = scope.end
        val parent = scope.parent
        anchor.linkTo(parent.end)
        scope.centerVerticallyTo(parent)
    }
}
