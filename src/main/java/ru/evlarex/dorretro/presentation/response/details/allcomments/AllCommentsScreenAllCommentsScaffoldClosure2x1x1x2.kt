/*
 * Wraps a doctor's comment as a lazy-list item body that is drawn with
 * ResponseDetailsCommentDoctor.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsCommentDoctor
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

/**
 * Lazy list item for a doctor's comment card, padded 16dp on the start, end and top edges.
 */
internal class AllCommentsScreenAllCommentsScaffoldClosure2x1x1x2(
    private val comment: CommentUiModel,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope argument is unused, so the item draws the same card at any position in the
     * list.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The card gets no callbacks, so unlike a user's comment item it offers no reply or
        // profile action.
        ResponseDetailsCommentDoctor(
            comment = comment,
            modifier = Modifier
                .sentryTag("<anonymous>")
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
        )
    }
}
