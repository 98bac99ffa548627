package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.CommentContent
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

/**
 * Lazy list item of a user's comment: a reply opens the comment form for it, a tap on the name
 * opens the commenter's profile; actions are hidden for the TELEMED start destination.
 */
internal class AllCommentsScreenAllCommentsScaffoldClosure2x1x1x1(
    private val onCommentAction: (Int?, String?) -> Unit,
    private val onLeaveCommentAction: (Int?, ResponderType) -> Unit,
    private val state: AllCommentsStateImpl,
    private val comment: CommentUiModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        CommentContent(
            comment = comment,
            onReplyClick = { id, name -> onCommentAction(id, name) },
            onAuthorClick = { id, _ -> comment.responder?.type?.let { onLeaveCommentAction(id, it) } },
            modifier = Modifier.sentryTag("<anonymous>"),
            showActions = state.startDestination != PatientStartDestination.TELEMED,
        )
    }
}
