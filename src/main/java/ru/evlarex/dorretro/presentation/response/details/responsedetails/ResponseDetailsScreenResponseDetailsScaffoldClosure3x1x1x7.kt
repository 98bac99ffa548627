/*
 * Renders a comment input, pre-filled with text and tied to the given comment, with two actions.
 * Submit wraps onReply and the comment in AllCommentsReplyAction. Delete wraps onDelete and the
 * comment in BtnSectionClickLambda.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.dorretro.presentation.response.details.allcomments.AllCommentsReplyAction
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsLeaveComment
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

internal class ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x7(
    private val text: String,
    private val onReply: (String?, String) -> Unit,
    private val comment: CommentUiModel,
    private val onDelete: (CommentUiModel) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each action is remembered with its callback and the comment as keys, so it is rebuilt
        // only when one of those changes. The integers 2 and 14 go to the wrapper constructors
        // unchanged.
        ResponseDetailsLeaveComment(
            commentText = text,
            onLeaveComment = remember(onReply, comment) { AllCommentsReplyAction(onReply, comment, 2) },
            modifier = Modifier.sentryTag("<anonymous>"),
            deleteComment = remember(onDelete, comment) { BtnSectionClickLambda(14, onDelete, comment) },
        )
    }
}
