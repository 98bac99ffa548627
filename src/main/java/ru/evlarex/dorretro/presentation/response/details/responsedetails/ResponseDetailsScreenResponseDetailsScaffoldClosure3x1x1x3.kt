/*
 * Renders one comment as a lazy-list item through CommentContent. The reply and like callbacks are
 * passed through unchanged, with the comment's id types left to CommentContent.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.CommentContent
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

internal class ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x3(
    private val comment: CommentUiModel,
    private val onReply: (String, String) -> Unit,
    private val onLike: (String, Boolean) -> Unit,
    private val startDestination: PatientStartDestination,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Comment actions are hidden when the start destination is TELEMED and shown for every
        // other destination. isLatestComment is not passed, so CommentContent's default applies.
        CommentContent(
            comment = comment,
            onReply = onReply,
            onLike = onLike,
            modifier = Modifier.sentryTag("<anonymous>"),
            shouldShowCommentActions = startDestination != PatientStartDestination.TELEMED,
        )
    }
}
