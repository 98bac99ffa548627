/*
 * Fills a lazy list from the screen's UI state: a spinner centered in the viewport while loading,
 * the paged conversation rows plus a trailing paging-progress item when content data is true, a
 * blank full-size box when it is false, and an error handler in the error state. The class is
 * itself a LazyListScope receiver, so a lazy list's content block calls it with its scope, and the
 * four row callbacks pass straight through to the row content closure.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel
import ru.dorretro.core.ui.model.UiState

class ConversationHistoryContent(
    private val state: ConversationHistoryState,
    private val pagingItems: LazyPagingItems<ConversationHistoryUiModel>,
    private val onConversationClick: (ConversationHistoryUiModel) -> Unit,
    private val onConversationAction: (ConversationHistoryUiModel) -> Unit,
    private val onConversationSecondaryAction: (ConversationHistoryUiModel) -> Unit,
    private val onConversationTertiaryAction: (ConversationHistoryUiModel) -> Unit,
    private val onRetryClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The state is read once for each call, so a change to it takes effect only when the list
        // content is rebuilt.
        when (val uiState = state.uiState) {
            UiState.Loading -> scope.item(
                key = "FullScreenProgress",
                contentType = ConversationHistoryContentType.FullScreenProgress,
            ) {
                // fillParentMaxSize sizes the single item to the list viewport, which centers the
                // spinner on screen rather than in a wrap-content row.
                Box(Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            is UiState.Content -> if (uiState.data) {
                // The count follows pagingItems.itemCount, so rows are added as pages load, and
                // the itemKey and itemContentType wrappers also give keys and content types to
                // slots whose page is not loaded yet.
                scope.items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey(ConversationTypeMapper(5) as (ConversationHistoryUiModel) -> Any),
                    contentType = pagingItems.itemContentType(ConversationTypeMapper(0)),
                    itemContent = ConversationHistoryScreenContentClosure3(
                        pagingItems,
                        onConversationClick,
                        onConversationAction,
                        onConversationSecondaryAction,
                        onConversationTertiaryAction,
                    ),
                )
                // Added after every row in the content branch, so the paging indicator always sits
                // last, and its fixed key keeps it stable as rows are appended.
                scope.item(
                    key = "ConversationPagingProgress",
                    contentType = ConversationHistoryContentType.ConversationPagingProgress,
                    content = ConversationHistoryScreenPagingProgressIndicatorClosure(pagingItems),
                )
            } else {
                // With data false, an empty box still fills the viewport, so the list stays full
                // height.
                scope.item(
                    key = "FullScreenEmpty",
                    contentType = ConversationHistoryContentType.FullScreenEmpty,
                ) {
                    Box(Modifier.fillParentMaxSize())
                }
            }

            is UiState.Error -> scope.item(
                key = "FullScreenErrorHandler",
                contentType = ConversationHistoryContentType.FullScreenErrorHandler,
                content = ConversationHistoryScreenErrorHandlerClosure(uiState, onRetryClick),
            )
        }
    }
}
