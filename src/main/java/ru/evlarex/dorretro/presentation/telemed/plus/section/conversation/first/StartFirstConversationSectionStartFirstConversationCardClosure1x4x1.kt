/*
 * Pins an element to the parent's end and stretches it vertically from 10 dp below titleTag's top
 * down to presentationTitleTag's bottom.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StartFirstConversationSectionStartFirstConversationCardClosure1x4x1(
    val titleTag: ConstrainedLayoutReference,
    val presentationTitleTag: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The height is taken from the gap between the top and bottom links, so it tracks both
            // referenced elements rather than the element's own content.
            height = Dimension.fillToConstraints
            top.linkTo(titleTag.top, margin = 10.dp)
            bottom.linkTo(presentationTitleTag.bottom)
            end.linkTo(parent.end)
        }
    }
}
