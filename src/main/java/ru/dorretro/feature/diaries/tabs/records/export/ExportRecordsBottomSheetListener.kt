/*
 * Callbacks through which the export bottom sheet reports that it was dismissed, or that an export
 * started, was cancelled, completed or failed.
 */
package ru.dorretro.feature.diaries.tabs.records.export

internal interface ExportRecordsBottomSheetListener {
    fun onExportSheetDismissed()

    fun onExportStarted()

    fun onExportFileCanceled()

    fun onExportCompleted()

    fun onExportFailed()
}
