package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsLeaveComment
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

/**
 * Lazy list item with the leave-comment field under the thread, showing the user's avatar; a tap
 * opens the comment form for the thread's comment.
 */
internal class AllCommentsScreenAllCommentsScaffoldClosure2x1x1x6(
    private val state: AllCommentsStateImpl,
    private val onCommentAction: (Int?, String?) -> Unit,
    private val comment: CommentUiModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ResponseDetailsLeaveComment(
            imageUrl = state.userState.value?.picture,
            onLeaveCommentClick = { onCommentAction(comment.id, comment.responder?.userName) },
            modifier = Modifier.sentryTag("<anonymous>"),
        )
    }
}
