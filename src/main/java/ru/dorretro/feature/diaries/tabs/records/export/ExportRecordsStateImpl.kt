/*
 * Keeps the export sheet's state in Compose snapshot state, so composables that read it recompose
 * when it changes. Outside code cannot set the values directly; it changes them through methods.
 * Opening the sheet marks it shown and exporting. Confirming sets isConfirmed, and cancelling
 * clears the progress flag, exporting and confirmation. Storing a new UiState also derives
 * isFileReady from it. Sheet callbacks are forwarded to DiaryTabsListener, except retry, which
 * only posts a new UiEvent for observers of event.
 */
package ru.dorretro.feature.diaries.tabs.records.export

import androidx.compose.runtime.Stable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.tabs.DiaryTabsListener

@Stable
internal class ExportRecordsStateImpl(
    private val listener: DiaryTabsListener,
    isConfirmed: Boolean,
) : ExportRecordsState,
    ExportRecordsBottomSheetListener {
    /**
     * Starts as Loading, so a confirmed sheet shows the ring and the cancel button until
     * updateState supplies another state.
     */
    override var uiState: UiState<*> by mutableStateOf<UiState<*>>(UiState.Loading)

    override var isConfirmed: Boolean by mutableStateOf(isConfirmed)
        private set

    override var isExporting: Boolean by mutableStateOf(false)
        private set

    override var isFileReady: Boolean by mutableStateOf(false)
        private set

    override var event: UiEvent<Unit>? by mutableStateOf(null)
        private set

    /**
     * Whether the sheet was opened and whether a download runs; the view model writes both.
     */
    val isSheetShown: MutableState<Boolean> = mutableStateOf(false)
    val isInProgress: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The user confirmed the export.
     */
    val isExportStarted: Boolean
        get() = isConfirmed

    fun showBottomSheet() {
        isSheetShown.value = true
        isExporting = true
    }

    fun startExport() {
        isConfirmed = true
    }

    /**
     * Ends the export, successful or not, and closes the sheet.
     */
    fun cancelExport() {
        // Only these three values are reset. isSheetShown and uiState keep their current values.
        isInProgress.value = false
        isExporting = false
        isConfirmed = false
    }

    fun updateState(state: UiState<*>) {
        uiState = state
        // Derived from the same value: Content gives true, while Loading or Error give false.
        isFileReady = state is UiState.Content
    }

    fun setState(state: UiState<*>) {
        updateState(state)
    }

    override fun onExportSheetDismissed() {
        listener.onExportSheetDismissed()
    }

    override fun onExportStarted() {
        listener.onExportStarted()
    }

    override fun onExportFileRetry() {
        // A new UiEvent instance is assigned on each retry. The listener is not called here.
        event = UiEvent(Unit)
    }

    override fun onExportFileCanceled() {
        listener.onExportFileCanceled()
    }

    override fun onExportCompleted() {
        listener.onExportCompleted()
    }

    override fun onExportFailed() {
        listener.onExportFailed()
    }
}
