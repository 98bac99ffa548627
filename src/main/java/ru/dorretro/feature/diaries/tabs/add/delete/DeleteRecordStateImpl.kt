/*
 * Holds the Compose-observable state of a delete-record bottom sheet and forwards every listener
 * callback to the supplied listener through interface delegation. Two snapshot flags are written
 * together by setBottomSheetVisible. hideBottomSheet only publishes a one-off UiEvent carrying the
 * dismissal action and leaves both flags unchanged.
 */
package ru.dorretro.feature.diaries.tabs.add.delete

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

@Stable
class DeleteRecordStateImpl(
    private val listener: DeleteRecordBottomSheetListener
) : DeleteRecordState,
    DeleteRecordBottomSheetListener by listener {

    private val _sheetVisible = mutableStateOf(false)
    private val _confirmVisible = mutableStateOf(false)

    /**
     * Both properties read their snapshot state through its getValue delegate, so composables
     * reading them recompose on each write. Only setBottomSheetVisible writes either state, always
     * with the same value, so the two never differ.
     */
    override val isDeleteEnabled: Boolean by _sheetVisible
    override val isBottomSheetVisible: Boolean by _confirmVisible

    /**
     * Starts null and is replaced only in hideBottomSheet, with a fresh UiEvent on every call.
     */
    override var uiEvent: UiEvent<OnBottomSheetDismissedAction>? by mutableStateOf(null)
        private set

    override fun hideBottomSheet(onBottomSheetDismissedAction: OnBottomSheetDismissedAction) {
        uiEvent = UiEvent(onBottomSheetDismissedAction)
    }

    /** Opens (with delete enabled) or closes the sheet; the owner calls it on a delete request and on dismissal. */
    fun setBottomSheetVisible(visible: Boolean) {
        _sheetVisible.value = visible
        _confirmVisible.value = visible
    }
}
