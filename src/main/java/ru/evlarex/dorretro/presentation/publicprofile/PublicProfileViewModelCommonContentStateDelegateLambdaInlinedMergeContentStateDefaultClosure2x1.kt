/*
 * Merges the paging list's first-page state with the profile's own content state into one screen
 * state. The paging state is mapped to a ContentState first, and then the two are combined by
 * priority: an error on either side wins, then loading, and otherwise the result is content.
 */
package ru.evlarex.dorretro.presentation.publicprofile

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class PublicProfileViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(
    val viewModel: PublicProfileViewModel,
) : suspend (PagingInitialPageState, ContentState) -> ContentState {

    override suspend fun invoke(pageState: PagingInitialPageState, contentState: ContentState): ContentState {
        val mergedContentState = when (pageState) {
            is PagingInitialPageState.Error -> {
                // A paging error with a null throwable still yields ERROR but posts no event.
                pageState.throwable?.let { postErrorEvent(it, viewModel.errorEvent) }
                ContentState.ERROR
            }
            is PagingInitialPageState.Loaded -> ContentState.CONTENT
            PagingInitialPageState.Loading -> ContentState.LOADING
        }

        Timber.d("mergeContentState transform $mergedContentState, $contentState")

        // Example: Loaded with LOADING gives LOADING; Loading with ERROR gives ERROR.
        return when {
            mergedContentState.isError || contentState.isError -> ContentState.ERROR
            mergedContentState.isLoading || contentState.isLoading -> ContentState.LOADING
            else -> ContentState.CONTENT
        }
    }
}
