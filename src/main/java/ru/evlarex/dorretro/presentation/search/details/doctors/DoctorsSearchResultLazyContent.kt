/*
 * Fills a LazyListScope with the rows of the doctor search results, chosen from the current
 * uiState in viewData. A spacer row always comes first. Content with the data flag set and at
 * least one paged item adds one row per paged model plus a load-state row, and other content adds
 * an empty row. Loading adds a progress row, and an error adds an error row whose retry calls
 * retry on the paging items. Row keys and content types come from DoctorsSelectionLambda.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.search.model.DoctorsSelectionModel
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultDataImpl
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultListener
import ru.dorretro.core.ui.model.UiState

class DoctorsSearchResultLazyContent(
    val viewData: DoctorsSearchResultDataImpl,
    val pagingItems: LazyPagingItems<DoctorsSelectionModel>,
    val listener: DoctorsSearchResultListener,
    val coroutineScope: CoroutineScope,
    val listState: LazyListState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The spacer is added before the state check, so it sits at index 0 in every state under
        // the same fixed key.
        scope.item(
            key = "Spacer",
            contentType = ContentType.Spacer,
            content = `ComposableSingletons$DoctorsSearchResultScreenKt`.spacerItem,
        )
        when (val uiState = viewData.uiState.value) {
            is UiState.Content -> {
                // Both conditions are needed: data true with 0 items, or data false with 20 items,
                // each falls through to the empty row.
                if (uiState.data && pagingItems.itemCount > 0) {
                    // Built once per pass and handed to the content of every paged row, together
                    // with the paging items, coroutine scope and list state it holds.
                    val scrollToFirstDoctorAction =
                        ScrollToFirstDoctorAction(
                            lazyPagingItems = pagingItems,
                            coroutineScope = coroutineScope,
                            listState = listState,
                        )
                    // Keys use each model's itemKey (code 2) and content types use its model class
                    // (code 0), while the count tracks how many paged items are currently loaded.
                    scope.items(
                        count = pagingItems.itemCount,
                        key = pagingItems.itemKey(DoctorsSelectionLambda(2)),
                        contentType = pagingItems.itemContentType(DoctorsSelectionLambda(0)),
                        itemContent =
                            composableLambdaInstance(
                                -1907256218,
                                true,
                                DoctorsSearchResultScreenModelsClosure3(
                                    pagingItems,
                                    listener,
                                    viewData,
                                    scrollToFirstDoctorAction,
                                ),
                            ),
                    )
                    // Placed after the last paged row and drawn from the same paging items.
                    scope.item(
                        key = "LoadState",
                        contentType = ContentType.LoadState,
                        content =
                            composableLambdaInstance(
                                1793622062,
                                true,
                                DoctorsSearchResultScreenPagingLoadStateClosure(pagingItems),
                            ),
                    )
                } else {
                    scope.item(
                        key = "Empty",
                        contentType = ContentType.Empty,
                        content = `ComposableSingletons$DoctorsSearchResultScreenKt`.emptyItem,
                    )
                }
            }

            UiState.Loading -> {
                scope.item(
                    key = "Progress",
                    contentType = ContentType.Progress,
                    content = `ComposableSingletons$DoctorsSearchResultScreenKt`.progressItem,
                )
            }

            is UiState.Error -> {
                // onRetry is a callable bound to retry() on this pagingItems instance, so the
                // error row restarts this same paging source.
                val onRetry =
                    DoctorsSearchResultScreenDoctorsSearchResultScreenClosure2x1x1x1(
                        0,
                        pagingItems,
                        LazyPagingItems::class.java,
                        "retry",
                        "retry()V",
                        0,
                    )
                scope.item(
                    key = "ErrorHandler",
                    contentType = ContentType.ErrorHandler,
                    content =
                        composableLambdaInstance(
                            2001020375,
                            true,
                            DoctorsSearchResultScreenErrorHandlerClosure(uiState, onRetry),
                        ),
                )
            }
        }
    }
}
