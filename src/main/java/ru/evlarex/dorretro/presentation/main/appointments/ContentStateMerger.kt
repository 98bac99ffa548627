/*
 * Combines the paged list's first-page state with the points fetch state into one ContentState for
 * the screen. As a side effect, it posts paging failures to the view model's errors.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

internal class ContentStateMerger(private val viewModel: AppointmentOrdersViewModel) {
    fun merge(pagingState: PagingInitialPageState, contentState: ContentState): ContentState {
        val pagingContentState = when (pagingState) {
            is PagingInitialPageState.Error -> {
                // Each merge of an Error state posts again; a null throwable still yields ERROR
                // but posts nothing.
                pagingState.throwable?.let { postErrorEvent(it, viewModel.errors) }
                ContentState.ERROR
            }

            is PagingInitialPageState.Loaded -> if (pagingState.hasItems) ContentState.CONTENT else ContentState.EMPTY
            PagingInitialPageState.Loading -> ContentState.LOADING
        }

        Timber.d("mergeContentState transform $pagingContentState, $contentState")
        // Error outranks loading and loading outranks empty: paging Loaded with no items plus
        // CONTENT gives EMPTY, while paging Loading plus ERROR gives ERROR.
        return when {
            pagingContentState.isError || contentState.isError -> ContentState.ERROR
            pagingContentState.isLoading || contentState.isLoading -> ContentState.LOADING
            pagingContentState.isEmpty || contentState.isEmpty -> ContentState.EMPTY
            else -> ContentState.CONTENT
        }
    }
}
