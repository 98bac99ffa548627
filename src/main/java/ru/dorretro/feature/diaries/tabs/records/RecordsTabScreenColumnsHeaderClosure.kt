/*
 * Draws the header row of the records list: one title per measurement column, each sized and
 * padded by its width model, with a divider underneath. The closure has the shape of lazy-list
 * item content, so it is drawn as a single list item. Column order follows the columns list.
 * Titles keep their fixed width, and because overflow is visible, long text may draw past it
 * rather than being cut off.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementColumnWidthUiModel

/**
 * Columns header for the paging list.
 *
 * @param columns The column width UI models.
 */
internal class RecordsTabScreenColumnsHeaderClosure(
    val columns: List<MeasurementColumnWidthUiModel>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The 16 dp side padding wraps the whole header, so every column's own start and end
        // padding comes on top of it.
        Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)) {
            // Titles of different heights are aligned on a common vertical center within the row.
            Row(
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Padding comes after width in each modifier chain, so it sits inside the fixed
                // column width: a 100 dp column with 8 dp start and 4 dp end padding leaves 88 dp
                // for text.
                columns.forEach { column ->
                    Text(
                        // Spaces become non-breaking so a title is not wrapped between words.
                        text = column.column.replace(' ', '\u00a0'),
                        modifier = Modifier.width(column.width)
                            .padding(
                                start = column.startPadding,
                                top = 12.dp,
                                end = column.endPadding,
                                bottom = 12.dp,
                            ),
                        color = NpTheme.colors.s70,
                        overflow = TextOverflow.Visible,
                        style = NpTheme.typography.t4Regular.copy(lineBreak = ColumnHeaderLineBreak),
                    )
                }
            }
            // The divider fills the padded outer column rather than the row, so it spans the
            // screen width minus 32 dp whatever the titles' total width.
            Divider(color = NpTheme.colors.s20)
        }
    }
}
