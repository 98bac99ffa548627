/*
 * Everything the delete-record sheet reads and calls: whether it is visible, whether delete is
 * enabled, an optional uiEvent of dismissal actions, and the listener callbacks.
 */
package ru.dorretro.feature.diaries.tabs.add.delete

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

@Stable
interface DeleteRecordState : DeleteRecordBottomSheetListener {
    val uiEvent: UiEvent<OnBottomSheetDismissedAction>?

    val isBottomSheetVisible: Boolean
    val isDeleteEnabled: Boolean

    fun hideBottomSheet(onBottomSheetDismissedAction: OnBottomSheetDismissedAction)
}
