/*
 * Supplies the constraints for the speciality element placed between the top element and the
 * divider, as a function applied to a ConstrainScope.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility


internal class ConversationHistoryCardConversationOperatorSpecialityClosure1x1x2x1(
    val conversationSpecialityVisibility: Visibility,
    val conversationSpecialityTopRef: ConstrainedLayoutReference,
    val conversationSpecialityDividerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.visibility = conversationSpecialityVisibility
        val anchor = scope.start
        val margin = 10f
        // Both horizontal links use the same 10 dp margin, giving equal gaps to the top element on
        // the start side and to the divider on the end side.
        anchor.linkTo(conversationSpecialityTopRef.end, margin.dp)
        scope.end.linkTo(conversationSpecialityDividerRef.start, margin.dp)
        scope.centerVerticallyTo(scope.parent)
    }
}
