/*
 * Builds the records tab's lazy list from the current state. While loading or on error it shows
 * one full-screen item, and when the content is false it shows one Empty item. Otherwise it adds a
 * fixed order of sections: top spacer, widget rows, norms, norm legends, a columns header, the
 * paged record rows and a trailing paging progress item. Each section gets keys and content types
 * so Compose can track and reuse items across recompositions.
 */
package ru.dorretro.feature.diaries.tabs.records

import android.content.res.Configuration
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.ui.ActionDispatchFunction
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsNavigation
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.notification.compose.ComposeCallbackDispatcher
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordColumnUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordRowUiModel
import ru.dorretro.feature.diaries.tabs.records.state.RecordsState
import ru.dorretro.feature.diaries.tabs.records.state.RecordsStateImpl

/**
 * Holds the inputs for building the list. State is read on every invoke, so each build reflects
 * the uiState and item lists current at that moment.
 */
internal class RecordsLazyColumnBuilder(
    val state: RecordsStateImpl,
    val configuration: Configuration,
    val headerColumns: List<MeasurementRecordColumnUiModel>,
    val pagingItems: LazyPagingItems<MeasurementRecordRowUiModel>,
    val onAction: (RecordsAction) -> Unit,
    val input: RecordsInput
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Only one branch adds items, so the full-screen states never appear together with
        // records. The error item's retry action calls onRetry on state.
        when (val uiState = state.uiState) {
            UiState.Loading -> scope.item(
                key = "FullScreenProgress",
                contentType = ContentType.FullScreenProgress,
                content = RecordsPendingOverlay
            )
            is UiState.Error -> scope.item(
                key = "FullScreenErrorHandler",
                contentType = ContentType.FullScreenErrorHandler,
                content = RecordsTabScreenErrorHandlerClosure(
                    uiState,
                    RecordsTabScreenRecordsTabScaffoldClosure2x1x1(
                        0,
                        state,
                        RecordsState::class.java,
                        "onRetry",
                        "onRetry()V",
                        0
                    )
                )
            )
            is UiState.Content -> {
                // Content holding false means there is nothing to show, and the list gets only the
                // Empty item.
                if (uiState.data) {
                    scope.item(key = "TopSpace", contentType = ContentType.TopSpace) { Spacer(Modifier.padding(top = 16.dp)) }

                    val recordItems = state.recordItems
                    // Width of each of the two widgets in a row: 40 dp is taken off the screen
                    // width and the rest is halved with integer division, so both 360 dp and 361
                    // dp give 160.
                    val itemWidth = configuration.screenWidthDp.minus(40).div(2)
                    // Pairs widgets into rows, so an odd count leaves one widget in the last row;
                    // for example, 5 items give 3 rows.
                    val parts = recordItems.chunked(2)
                    // These rows are keyed by row index as Widgets-0, Widgets-1 and so on.
                    val widgetsKey = RecordsItemLambda(1)
                    scope.items(
                        count = parts.size,
                        key = RecordsTabScreenWidgetsInlinedItemsIndexedClosure(widgetsKey, parts),
                        contentType = RecordsTabScreenWidgetsInlinedItemsIndexedClosure2(parts),
                        itemContent = RecordsTabScreenWidgetsInlinedItemsIndexedClosure3(parts, parts, itemWidth)
                    )

                    val normItems = state.sectionItems
                    // A null pendingRecord value counts as not pending, the same as false.
                    val isExportRecordsPending = state.pendingRecord.value == true
                    val normNavigation = PatientEventsNavigation(16, onAction)
                    val normCallback = ComposeCallbackDispatcher(9, onAction, input)
                    // Norms are keyed by id. Compose rejects duplicate keys within one lazy list,
                    // so ids must stay unique.
                    val normsKey = RecordsItemLambda(2)
                    scope.items(
                        count = normItems.size,
                        key = RecordsTabScreenNormsInlinedItemsIndexedClosure(normsKey, normItems),
                        contentType = RecordsTabScreenNormsInlinedItemsIndexedClosure2(normItems),
                        itemContent = RecordsTabScreenNormsInlinedItemsIndexedClosure3(
                            normItems,
                            isExportRecordsPending,
                            normNavigation,
                            normCallback,
                            normItems
                        )
                    )

                    val legendItems = state.filterItems
                    // Kind 3 falls into the legend branch, so each legend is keyed by its itemKey.
                    val legendsKey = RecordsItemLambda(3)
                    scope.items(
                        count = legendItems.size,
                        key = RecordsTabScreenNormsLegendsInlinedItemsIndexedClosure(legendsKey, legendItems),
                        contentType = RecordsTabScreenNormsLegendsInlinedItemsIndexedClosure2(legendItems),
                        itemContent = RecordsTabScreenNormsLegendsInlinedItemsIndexedClosure3(legendItems, legendItems)
                    )

                    scope.item(
                        key = "ColumnsHeader",
                        contentType = ContentType.ColumnsHeader,
                        content = RecordsTabScreenColumnsHeaderClosure(headerColumns)
                    )

                    val actionDispatch = ActionDispatchFunction(17, onAction, input, state)
                    val pagingData = pagingItems
                    // Paged rows are keyed by diaryProfileId and share the Record content type.
                    // The paging-compose itemKey and itemContentType helpers supply their own
                    // values for placeholders that have not loaded yet.
                    scope.items(
                        count = pagingData.itemCount,
                        key = pagingData.itemKey(key = RecordsItemMapper(1)),
                        contentType = pagingData.itemContentType(contentType = RecordsItemMapper(0)),
                        itemContent = RecordsTabScreenPagingRecordsClosure3(pagingData, actionDispatch, headerColumns)
                    )

                    // Added after all paged rows, so it always sits at the end of the list.
                    scope.item(
                        key = "PagingProgress",
                        contentType = ContentType.PagingProgress,
                        content = RecordsTabScreenPagingProgressClosure(pagingData)
                    )
                } else {
                    scope.item(key = "Empty", contentType = ContentType.Empty, content = RecordsTitleProvider)
                }
            }
        }
    }
}
