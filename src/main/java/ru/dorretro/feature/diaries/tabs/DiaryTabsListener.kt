/*
 * Declares the callbacks the diary tabs UI raises for user actions. It extends the export bottom
 * sheet's callbacks, so one implementation handles both.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsBottomSheetListener

@Immutable
internal interface DiaryTabsListener : ExportRecordsBottomSheetListener {
    fun onBackClick()

    fun onTabSelected(tabUiModel: DiaryTabUiModel)

    /**
     * typeUiModel is nullable, so implementations must accept a call with no type.
     */
    fun onAddTypeClick(typeUiModel: DiaryTabTypeUiModel?)

    fun onRetryClick()

    fun onCreateDiaryClick()

    fun onSettingsClick()

    fun onShareClick()

    fun onNotificationsClick()

    fun onExportClick()

    fun onDismiss()

    fun onExportSheetHidden()
}
