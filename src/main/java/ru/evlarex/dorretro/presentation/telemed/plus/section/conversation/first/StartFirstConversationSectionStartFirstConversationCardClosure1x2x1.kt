/*
 * Places an element under titleTag and spans it from the parent's start to presentationTitleTag's
 * end. Both references must come from the same ConstraintLayout as the element.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StartFirstConversationSectionStartFirstConversationCardClosure1x2x1(
    val titleTag: ConstrainedLayoutReference,
    val presentationTitleTag: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The width comes from the span between the start and end anchors, so the element's
            // right edge follows presentationTitleTag.
            width = Dimension.fillToConstraints
            top.linkTo(titleTag.bottom)
            start.linkTo(parent.start)
            end.linkTo(presentationTitleTag.end)
        }
    }
}
