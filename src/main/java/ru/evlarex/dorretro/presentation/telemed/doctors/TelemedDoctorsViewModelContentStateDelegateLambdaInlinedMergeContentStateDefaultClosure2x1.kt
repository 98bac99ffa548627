/*
 * Merges the first-page paging state with the screen's own ContentState; combine calls it each
 * time either input emits. The paging state is first mapped to a ContentState, and then both are
 * ranked with ERROR first, then LOADING, then EMPTY, then CONTENT.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

internal class TelemedDoctorsViewModelContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(
    private val viewModel: TelemedDoctorsViewModel,
) : suspend (PagingInitialPageState, ContentState) -> ContentState {

    override suspend fun invoke(
        pagingState: PagingInitialPageState,
        currentState: ContentState,
    ): ContentState {
        val result: ContentState = when (pagingState) {
            is PagingInitialPageState.Error -> {
                // An Error with a null throwable still yields ERROR; it just posts nothing to
                // errors.
                pagingState.throwable?.let { postErrorEvent(it, viewModel.errors) }
                ContentState.ERROR
            }
            is PagingInitialPageState.Loaded -> {
                // Выбираем целевое состояние для этой страницы
                when {
                    pagingState.hasItems -> ContentState.CONTENT
                    else -> ContentState.EMPTY
                }
            }
            PagingInitialPageState.Loading -> ContentState.LOADING
        }

        Timber.d("mergeContentState transform $result, $currentState")
        // Приоритет ошибки/загрузки НАД EMPTY/CONTENT
        return when {
            // For example, Loaded with items (CONTENT) and a current LOADING give LOADING.
            result.isError || currentState.isError -> ContentState.ERROR
            result.isLoading || currentState.isLoading -> ContentState.LOADING
            // EMPTY on either side wins over CONTENT, so a loaded empty page combined with a
            // current CONTENT gives EMPTY.
            result.isEmpty || currentState.isEmpty -> ContentState.EMPTY
            else -> ContentState.CONTENT
        }
    }
}
