/*
 * Shows one comment thread in a scaffold with a back bar over a lazy list. The screen-level
 * function gets its view model from Koin and hands its state and callbacks to the scaffold. The
 * scaffold reads the loaded comment from that state and fills the list through
 * AllCommentsLazyListContent.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ContentBottomPadding
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsScreenResponseDetailsScaffoldClosure
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.ui.compose.utils.plusPadding

/**
 * All replies of one comment of the response details flow; the comment comes from the view model
 * by the route's comment id.
 */
@Composable
fun AllCommentsScreen(
    onLeaveComment: (commentId: Int?, reply: String?) -> Unit,
    onAuthorClick: (id: Int?, type: ResponderType) -> Unit,
    onBackClick: () -> Unit,
) {
    // koinViewModel resolves the view model from the nearest ViewModelStoreOwner, so the same
    // instance is kept across recompositions.
    val viewModel = koinViewModel<AllCommentsViewModel>()
    // Arguments go by position: onLeaveComment becomes the scaffold's onCommentAction, and
    // onAuthorClick becomes its onLeaveCommentAction.
    AllCommentsScaffold(viewModel.state, onBackClick, onLeaveComment, onAuthorClick)
}

@Composable
internal fun AllCommentsScaffold(
    state: AllCommentsStateImpl,
    onBackClick: () -> Unit,
    onCommentAction: (Int?, String?) -> Unit,
    onLeaveCommentAction: (Int?, ResponderType) -> Unit,
) {
    NpScaffold(
        modifier = Modifier.sentryTag("AllCommentsScaffold"),
        topBar = ResponseDetailsScreenResponseDetailsScaffoldClosure(onBackClick),
    ) { contentPadding: PaddingValues ->
        // Nothing is listed until the comment has been loaded.
        val comment = state.commentState.value
        // The list keeps its scroll position in state.lazyListState and adds ContentBottomPadding
        // to the scaffold's padding.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state.lazyListState,
            contentPadding = contentPadding plusPadding ContentBottomPadding,
        ) {
            if (comment != null) {
                // invoke(this) runs the content builder inside this LazyListScope, which adds the
                // thread's items to the list.
                AllCommentsLazyListContent(onCommentAction, onLeaveCommentAction, state, comment).invoke(this)
            }
        }
    }
}
