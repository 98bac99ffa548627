/*
 * Callbacks from the delete-record sheet: a dismissal carrying the follow-up action, plus the
 * cancel and delete button clicks.
 */
package ru.dorretro.feature.diaries.tabs.add.delete

import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

interface DeleteRecordBottomSheetListener {
    fun onDeleteRecordDismissRequest(onBottomSheetDismissedAction: OnBottomSheetDismissedAction)

    fun onCancelDeleteFromBottomSheetClick()

    fun onDeleteFromBottomSheetClick()
}
