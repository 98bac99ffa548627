/*
 * Draws one comment row of a lazy list: it looks up the comment at the given index and renders it
 * with CommentContent, passing the like and report callbacks through.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.CommentContent
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

class ResponseDetailsScreenResponseDetailsScaffoldInvokeLambdaLambdaInlinedItemsDefaultClosure3x3x2x3(
    val comments: List<CommentUiModel>,
    val onCommentLike: (CommentUiModel, Boolean) -> Unit,
    val onCommentReport: (CommentUiModel, Boolean) -> Unit,
    val destination: PatientStartDestination,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lc: LazyItemScope,
        idx: Int,
        c: Composer,
        changed: Int,
    ) {
        var _skipping = changed
        // When the caller left the scope bits of changed unset, flag 4 or 2 is stored there from
        // the Composer check; the index bits (mask 48) get 32 or 16 the same way.
        if ((changed and 6) == 0) {
            _skipping = _skipping or (if (c.M(lc)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            _skipping = _skipping or (if (c.e(idx)) 32 else 16)
        }
        // With changed at 0 and both checks false, _skipping is 18, and 18 and 147 is 18, not 146,
        // so true is passed.
        if (c.p(
                _skipping and 1,
                (_skipping and 147) != 146,
            )
        ) {
            // idx must be a valid index into comments, or the lookup throws.
            val item = comments[idx]
            c.N(-1912138714)
            // canAct is false only when destination is TELEMED, and canReport is always true.
            CommentContent(
                item = item,
                onLike = onCommentLike,
                onReport = onCommentReport,
                modifier = SentryModifier.a("<anonymous>"),
                canAct = destination != PatientStartDestination.TELEMED,
                canReport = true,
                c,
                196608,
                8,
            )
            c.H()
        } else {
            c.F()
        }
    }
}
