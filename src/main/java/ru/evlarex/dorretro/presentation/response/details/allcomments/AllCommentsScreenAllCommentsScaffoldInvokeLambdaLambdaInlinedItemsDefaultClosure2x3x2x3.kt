/*
 * Supplies the per-index item body for the lazy list over a thread's replies. The list passes each
 * index, which picks a reply from the captured list to draw with CommentContent. The scaffold
 * provides the callbacks, and the state's start destination decides whether actions show.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.CommentContent
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

/**
 * Items content of the thread's replies: each reply as a compact comment; a reply answers the
 * reply's author under the same thread.
 */
internal class AllCommentsScreenAllCommentsScaffoldInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x3(
    private val items: List<CommentUiModel>,
    private val onCommentAction: (Int?, String?) -> Unit,
    private val onLeaveCommentAction: (Int?, ResponderType) -> Unit,
    private val state: AllCommentsStateImpl,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The lazy list passes only indices below items.size, so this lookup stays in range.
        val reply = items[index]
        // Replying uses reply.parentId and ignores the id that CommentContent passes, so a new
        // comment joins the thread instead of nesting under the reply.
        CommentContent(
            comment = reply,
            onReplyClick = { _, name -> onCommentAction(reply.parentId, name) },
            onAuthorClick = { id, _ -> reply.responder?.type?.let { onLeaveCommentAction(id, it) } },
            modifier = Modifier.sentryTag("<anonymous>"),
            showActions = state.startDestination != PatientStartDestination.TELEMED,
            compact = true,
        )
    }
}
