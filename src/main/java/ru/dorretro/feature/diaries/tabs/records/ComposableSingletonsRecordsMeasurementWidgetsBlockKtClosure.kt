/*
 * Shows RecordsMeasurementWidget with a sample seven-day average pulse of 77.3 уд/мин, plus the
 * strings "–17" and "↑". The widget is inset 16 dp and then given height(IntrinsicSize.Max).
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordWidgetUiModel

internal class ComposableSingletonsRecordsMeasurementWidgetsBlockKtClosure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // The constructor arguments are positional, so their order must match the parameter order.
    // Indexing [0] passes the entry with id -1.
    RecordsMeasurementWidget(measurement = listOf(
        MeasurementRecordWidgetUiModel(-1, "Ср. пульс за 7 дней", "уд/мин", "77.3", "–17", "↑"),
        MeasurementRecordWidgetUiModel(-2, "Макс пульс за вчера", "уд/мин", "69", "", ""),
        MeasurementRecordWidgetUiModel(-3, "Макс. вес за мес", "кг", "62.8", "", ""),
        MeasurementRecordWidgetUiModel(-4, "Мин. вес за месяц", "кг", "60.1", "", ""),
    )[0],
        modifier = Modifier.padding(16.dp).height(IntrinsicSize.Max))
  }
}
