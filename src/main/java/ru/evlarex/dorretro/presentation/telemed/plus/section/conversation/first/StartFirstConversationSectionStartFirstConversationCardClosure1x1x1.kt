/*
 * Supplies one ConstraintLayout constraint block as a stateless singleton, so the same instance
 * can be reused every time the card lays out.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Stretches the element across the parent's width, pinned to its top.
internal object StartFirstConversationSectionStartFirstConversationCardClosure1x1x1 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // fillToConstraints sizes the width from the start and end links below, so both links
            // are required.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
