/*
 * Fills a LazyListScope with the feedback request screen's items, chosen from the state's current
 * UiState. Loading and Error each add one full-screen item, and the error item also gets
 * retryAction. Content adds a start card, then an active section built from state.requests, then
 * an archived section backed by archivedItems that ends in a paging progress item. Since the class
 * is itself a (LazyListScope) -> Unit, an instance can be passed straight to a lazy list as its
 * content, and each call rereads the state.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsStateImpl
import ru.dorretro.core.ui.model.UiState

internal class FeedbackRequestsListBuilder(
    private val state: FeedbackRequestsStateImpl,
    private val retryAction: () -> Unit,
    private val archivedItems: LazyPagingItems<FeedbackRequestUiModel>,
) : (LazyListScope) -> Unit {

    @Suppress("CyclomaticComplexMethod")
    override fun invoke(scope: LazyListScope) {
        // Read once into a local so every branch sees the same value and the `is` checks can
        // narrow it before it is passed to the error closure.
        val uiState = state.uiState
        when (uiState) {
            UiState.Loading -> {
                // Keys must be unique across the whole list, so these fixed strings share one key
                // space with the request uuids used below.
                scope.item(
                    key = "FullScreenProgress",
                    contentType = FeedbackRequestsContentType.FullScreenProgress,
                    content = FeedbackRequestsScreenKtLambda2,
                )
            }
            is UiState.Error -> {
                scope.item(
                    key = "FullScreenErrorHandler",
                    contentType = FeedbackRequestsContentType.FullScreenErrorHandler,
                    content = FeedbackRequestsScreenErrorHandlerClosure(uiState, retryAction),
                )
            }
            is UiState.Content -> {
                val navigateToExistedRequest = state::onRequestSelected
                val navigateToNewRequest = state::onBackClick

                scope.item(
                    key = "StartRequestCard",
                    contentType = FeedbackRequestsContentType.StartRequestCard,
                    content = FeedbackRequestsScreenContentClosure(navigateToNewRequest),
                )

                // The title and rows are skipped when there are no active requests, so an empty
                // list shows no header.
                if (state.requests.isNotEmpty()) {
                    scope.item(
                        key = "RequestsSectionTitle",
                        contentType = FeedbackRequestsContentType.RequestsSectionTitle,
                        content = FeedbackRequestsScreenKtLambda2092485545,
                    )

                    // Each row's key is the uuid at that index, so three requests give the keys
                    // uuid0, uuid1 and uuid2; a repeated uuid, even one shared with an archived
                    // row, is rejected by the lazy list.
                    scope.items(
                        count = state.requests.size,
                        key = { index -> RequestKeySelector()(index, state.requests[index]) },
                        itemContent = FeedbackRequestsScreenActiveRequestsInlinedItemsIndexedClosure3(
                            state.requests,
                            state.requests,
                            navigateToExistedRequest,
                        ),
                    )
                }

                // itemCount is 0 until the first page loads, so the title, rows and progress item
                // only appear after that.
                if (archivedItems.itemCount > 0) {
                    scope.item(
                        key = "ArchivedSectionTitle",
                        contentType = FeedbackRequestsContentType.ArchivedSectionTitle,
                        content = FeedbackRequestsScreenKtLambda1,
                    )

                    // The paging helpers give a positional key and a placeholder type to slots not
                    // yet loaded, and use the uuid and Request type once the item arrives.
                    scope.items(
                        count = archivedItems.itemCount,
                        key = archivedItems.itemKey { it.uuid },
                        contentType = archivedItems.itemContentType(RequestTypeProvider()),
                        itemContent = FeedbackRequestsScreenArchivedRequestsClosure3(
                            archivedItems,
                            navigateToExistedRequest,
                        ),
                    )

                    scope.item(
                        key = "PagingProgress",
                        contentType = FeedbackRequestsContentType.PagingProgress,
                        content = FeedbackRequestsScreenArchivedRequestsClosure4(archivedItems),
                    )
                }
            }
        }
    }
}
