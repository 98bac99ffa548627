/*
 * Supplies the constraints for the speciality element that follows the divider, as a function
 * applied to a ConstrainScope.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility


internal class ConversationHistoryCardConversationOperatorSpecialityClosure1x1x3x1(
    val conversationSpecialityVisibility: Visibility,
    val conversationSpecialityDividerRef: ConstrainedLayoutReference,
    val conversationSpecialityEmptyBottomRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.visibility = conversationSpecialityVisibility
        // The start meets the divider with no margin, while the end keeps a 4 dp gap before the
        // empty-bottom reference; vertical centring is against the parent.
        scope.start.linkTo(conversationSpecialityDividerRef.end)
        scope.end.linkTo(conversationSpecialityEmptyBottomRef.start, 4.0f.dp)
        scope.centerVerticallyTo(scope.parent)
    }
}
