/*
 * Read-only view of the export sheet's state, plus the listener callbacks and a retry action.
 * @Stable promises Compose that changes to these reads are observable.
 */
package ru.dorretro.feature.diaries.tabs.records.export

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

@Stable
internal interface ExportRecordsState : ExportRecordsBottomSheetListener {
    val uiState: UiState<*>

    val isConfirmed: Boolean

    val isExporting: Boolean

    val isFileReady: Boolean

    val event: UiEvent<Unit>?

    fun onExportFileRetry()
}
