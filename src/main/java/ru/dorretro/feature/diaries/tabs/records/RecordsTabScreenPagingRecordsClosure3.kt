/*
 * Draws one row of the paged measurement records table for a given index. The paged item is cast
 * to a record row. For each column, in the given order, the cell whose column id matches is drawn;
 * if none matches, an empty gap of that column's width keeps later cells aligned. The row is
 * clickable only when it carries a diary profile id, and that id is passed to the action
 * dispatcher. A divider closes the row and a chevron sits at its end.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import ru.dorretro.core.compose.icons.outlined.chevronRight_16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementColumnWidthUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordRowUiModel
import app.ui.ActionDispatchFunction

internal class RecordsTabScreenPagingRecordsClosure3(
    private val pagingItems: LazyPagingItems<*>,
    private val onCellClick: ActionDispatchFunction,
    private val columns: List<MeasurementColumnWidthUiModel>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Indexing the paging items can trigger loading of nearby pages; a null means the item is
        // not loaded yet, and nothing is drawn for it.
        val item = pagingItems[index]
        if (item != null) {
            // The cast throws if the paged list holds anything other than record rows.
            val rowItem = item as MeasurementRecordRowUiModel
            val diaryProfileId = rowItem.diaryProfileId
            // The click is disabled when there is no profile id, and the handler checks again so
            // that a null is never dispatched.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        enabled = diaryProfileId != null,
                        onClick = { if (diaryProfileId != null) onCellClick(diaryProfileId) },
                    )
                    .padding(start = 16.dp, end = 16.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Column {
                    Row(
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Cells are matched by column id, not by position, so their order in the
                        // row model does not matter; with duplicate ids the first match wins.
                        columns.forEachIndexed { columnIndex, column ->
                            val cell =
                                rowItem.cells.firstOrNull { it.columnId == column.id }
                            if (cell != null) {
                                RecordCell(
                                    columnIndex = columnIndex,
                                    column = column,
                                    cell = cell,
                                    lastIndex = columns.lastIndex,
                                )
                            } else {
                                Spacer(Modifier.width(column.width))
                            }
                        }
                    }
                    HorizontalDivider(
                        color = NpTheme.colors.v_TacticalPolar,
                    )
                }
                Icon(
                    imageVector = chevronRight_16,
                    contentDescription = null,
                    tint = NpTheme.colors.ic_TacticalslateGrey,
                )
            }
        }
    }
}
