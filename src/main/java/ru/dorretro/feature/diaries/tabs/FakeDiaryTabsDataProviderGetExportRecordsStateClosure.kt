/*
 * Implements ExportRecordsBottomSheetListener with every callback returning Unit and doing
 * nothing, so any export sheet event passed here is ignored.
 */
package ru.dorretro.feature.diaries.tabs

import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsBottomSheetListener

class FakeDiaryTabsDataProviderGetExportRecordsStateClosure : ExportRecordsBottomSheetListener {
    override fun onExportSheetDismissed() = Unit
    override fun onExportStarted() = Unit
    override fun onExportFileCanceled() = Unit
    override fun onExportCompleted() = Unit
    override fun onExportFailed() = Unit
}
