/*
 * Supplies ExportRecordsState values to Compose previews; the sequence is empty, so it yields no
 * preview states.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsState

internal class FakeExportRecordsUiStateProvider : PreviewParameterProvider<ExportRecordsState> {

    override val values: Sequence<ExportRecordsState> = emptySequence()
}
