/*
 * Places an element directly below titleTag at the parent's start edge. It keeps its own wrapped
 * size because no width or height is set.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartFirstConversationSectionStartFirstConversationCardClosure1x3x1(
    val titleTag: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(titleTag.bottom)
            start.linkTo(parent.start)
        }
    }
}
