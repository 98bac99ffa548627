/*
 * Renders a comment input as a lazy-list item, pre-filled with text. Its submit action is
 * AllCommentsReplyAction, which wraps onLeaveComment together with the given comment.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.response.details.allcomments.AllCommentsReplyAction
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsLeaveComment
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

internal class ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x10(
    private val text: String,
    private val onLeaveComment: (String?, String) -> Unit,
    private val comment: CommentUiModel,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ResponseDetailsLeaveComment(
            commentText = text,
            onLeaveComment = remember(onLeaveComment, comment) {
                // The remember keys are both onLeaveComment and comment, so the action object is
                // rebuilt only when either changes. The third argument, 1, is passed through as
                // is.
                AllCommentsReplyAction(onLeaveComment, comment, 1)
            },
            modifier = Modifier.sentryTag("<anonymous>"),
        )
    }
}
