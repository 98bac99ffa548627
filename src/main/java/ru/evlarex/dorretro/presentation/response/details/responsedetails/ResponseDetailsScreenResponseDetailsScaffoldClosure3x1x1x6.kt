/*
 * Renders only the newest reply of a comment as a lazy-list item, marked with isLatestComment =
 * true. Its actions are hidden when the start destination is TELEMED.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.CommentContent
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

internal class ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x6(
    private val comment: CommentUiModel,
    private val onReply: (String, String) -> Unit,
    private val onLike: (String, Boolean) -> Unit,
    private val startDestination: PatientStartDestination,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // replies must be non-empty, because last() throws NoSuchElementException on an empty
        // list. This item may only be added for a comment that has at least one reply.
        val obj = comment.replies.last()
        CommentContent(
            comment = obj,
            onReply = onReply,
            onLike = onLike,
            modifier = Modifier.sentryTag("<anonymous>"),
            shouldShowCommentActions = startDestination != PatientStartDestination.TELEMED,
            isLatestComment = true,
        )
    }
}
