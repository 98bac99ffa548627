/*
 * Draws one row of the measurement widget grid, placing its widgets side by side at a fixed width.
 * Each widget reports its measured height into a shared saved state. Every widget then takes the
 * largest height seen so far as its minimum, so all widgets in the row end up equally tall.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordWidgetUiModel

class RecordsTabScreenWidgetsInlinedItemsIndexedClosure3(
    private val rows: ArrayList<*>,
    private val widgets: ArrayList<*>,
    private val width: Int,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast checks only that the entry is a list; the type of its elements is not checked
        // until they are used.
        val widget = rows[index] as List<MeasurementRecordWidgetUiModel>
        // Tallest widget height measured in this row, applied as minimum height to all widgets of the row.
        val rowHeightState = rememberSaveable(init = RecordsTabScreenWidgetsMaxRowHeightClosure3x2x1)

        // The bottom padding is 12dp when the index equals the widgets list's last index, and 8dp
        // otherwise.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = if (index == widgets.lastIndex) 12.dp else 8.dp,
                ),
        ) {
            for (element in widget) {
                // Until a height is recorded, widgets fill the row height; after that, the stored
                // pixel height is converted to dp and used as the minimum. Example: heights of
                // 120px and 150px leave the state at 150, and both widgets get a 150px minimum.
                val layoutSpec = Modifier
                    .width(width.dp)
                    .then(
                        if (rowHeightState.intValue > 0) {
                            Modifier.heightIn(
                                min = with(LocalDensity.current) { rowHeightState.intValue.toDp() },
                            )
                        } else {
                            Modifier.fillMaxHeight()
                        },
                    )

                // The state only grows, so a widget that shrinks does not lower the row's minimum.
                RecordsMeasurementWidget(
                    item = element,
                    modifier = layoutSpec.onSizeChanged { size ->
                        rowHeightState.intValue = maxOf(rowHeightState.intValue, size.height)
                    },
                )
            }
        }
    }
}
