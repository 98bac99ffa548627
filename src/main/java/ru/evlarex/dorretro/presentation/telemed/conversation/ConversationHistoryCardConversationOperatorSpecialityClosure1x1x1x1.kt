package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension


// Constraints of the first speciality element: wrap-preferring size, linked to the parent and the anchor reference.
internal class ConversationHistoryCardConversationOperatorSpecialityClosure1x1x1x1(
    val anchorRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // preferWrap sizes to content but lets constraints shrink it when space is short.
        scope.width = Dimension.preferredWrapContent
        val anchor = scope.start
        val parent = scope.parent
        // The start is linked to the parent's start and the end to the anchor reference's start
        // with zero margin, then the element is centred vertically in the parent.
        anchor.linkTo(parent.start)
        scope.end.linkTo(anchorRef.start)
        scope.centerVerticallyTo(parent)
    }
}
