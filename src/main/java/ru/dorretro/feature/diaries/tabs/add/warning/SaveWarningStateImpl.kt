/*
 * Keeps the warning sheet's visibility, save-enabled flag and pending event in Compose state, so
 * composables reading them recompose on change. The click and dismiss callbacks are forwarded to
 * the given listener by delegation.
 */
package ru.dorretro.feature.diaries.tabs.add.warning

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.UiEvent

@Stable
internal class SaveWarningStateImpl(
    val listener: SaveWarningBottomSheetListener
) : SaveWarningState, SaveWarningBottomSheetListener by listener {
    /**
     * Starts with saving disabled, the sheet hidden and no pending event.
     */
    val saveEnabled: MutableState<Boolean> = mutableStateOf(false)
    val visible: MutableState<Boolean> = mutableStateOf(false)
    val eventState: MutableState<UiEvent<OnBottomSheetDismissedAction>?> = mutableStateOf(null)

    override val isVisible: Boolean
        get() = visible.value

    override val event: UiEvent<OnBottomSheetDismissedAction>?
        get() = eventState.value

    override fun hideBottomSheet(onBottomSheetDismissedAction: OnBottomSheetDismissedAction) {
        // Visibility is not changed here; it stays true until something writes visible.
        eventState.value = UiEvent(onBottomSheetDismissedAction)
    }

    override val isSaveEnabled: Boolean
        get() = saveEnabled.value
}
