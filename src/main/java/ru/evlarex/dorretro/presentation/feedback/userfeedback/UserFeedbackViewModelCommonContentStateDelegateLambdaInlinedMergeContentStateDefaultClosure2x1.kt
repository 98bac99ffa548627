/*
 * Merges the paging list's initial-page state with another ContentState into one screen state. The
 * paging state is mapped first: Error becomes ERROR, Loaded becomes CONTENT or EMPTY depending on
 * hasItems, and Loading becomes LOADING. The two states are then combined by priority, ERROR over
 * LOADING over EMPTY over CONTENT, so EMPTY with LOADING gives LOADING.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import ru.evlarex.domain.Event
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class UserFeedbackViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(
  private val viewModel: UserFeedbackViewModel
) : suspend (PagingInitialPageState, ContentState) -> ContentState {

  override suspend fun invoke(paging: PagingInitialPageState, state: ContentState): ContentState {
    val contentState = when (paging) {
      is PagingInitialPageState.Error -> {
        // An Error that carries a throwable also emits it once; setting value directly must happen
        // on the main thread.
        paging.throwable?.let { viewModel.errorEvents.value = Event(it) }
        ContentState.ERROR
      }

      is PagingInitialPageState.Loaded -> {
        if (paging.hasItems) {
          ContentState.CONTENT
        } else {
          ContentState.EMPTY
        }
      }

      PagingInitialPageState.Loading -> ContentState.LOADING
    }

    Timber.d("mergeContentState transform $contentState, $state")

    val result = when {
      contentState.isError || state.isError -> ContentState.ERROR
      contentState.isLoading || state.isLoading -> ContentState.LOADING
      contentState.isEmpty || state.isEmpty -> ContentState.EMPTY
      else -> ContentState.CONTENT
    }
    return result
  }
}
