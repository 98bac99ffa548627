/*
 * Merges the paged list's first-page state with the screen's content state into the single
 * ContentState shown by commonContentState. The precedence is ERROR, then LOADING, then EMPTY,
 * then CONTENT.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

/**
 * Объединяет состояние первой страницы пагинации с состоянием контента
 */
internal class AppointmentsViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(
	private val viewModel: AppointmentsViewModel,
) : suspend (PagingInitialPageState, ContentState) -> ContentState {

	override suspend fun invoke(
		pagingState: PagingInitialPageState,
		contentState: ContentState,
	): ContentState {
		val transform = when (pagingState) {
			is PagingInitialPageState.Error -> {
				// An Error without a throwable still maps to ERROR but leaves errorMessage
				// unchanged.
				pagingState.throwable?.let {
					viewModel.errorMessage.postValue(it)
				}
				ContentState.ERROR
			}
			is PagingInitialPageState.Loaded -> {
				if (pagingState.hasItems) {
					ContentState.CONTENT
				} else {
					ContentState.EMPTY
				}
			}
			is PagingInitialPageState.Loading -> ContentState.LOADING
		}
		Timber.d("mergeContentState transform $transform, $contentState")

		// For example, Loaded with no items (EMPTY) together with contentState LOADING gives
		// LOADING, and Loaded with items together with CONTENT gives CONTENT.
		return when {
			transform.isError || contentState.isError -> ContentState.ERROR
			transform.isLoading || contentState.isLoading -> ContentState.LOADING
			transform.isEmpty || contentState.isEmpty -> ContentState.EMPTY
			else -> ContentState.CONTENT
		}
	}
}
