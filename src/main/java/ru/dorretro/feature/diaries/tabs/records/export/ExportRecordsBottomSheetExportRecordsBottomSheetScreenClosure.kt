/*
 * Composable content with no arguments that shows ExportRecordsBottomSheetContent with a null
 * first argument. The modifier gives it a minimum height of SheetHeight.
 */
package ru.dorretro.feature.diaries.tabs.records.export

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ExportRecordsBottomSheetExportRecordsBottomSheetScreenClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExportRecordsBottomSheetContent(
            null,
            modifier =
                Modifier
                    .heightIn(min = SheetHeight),
        )
    }
}
