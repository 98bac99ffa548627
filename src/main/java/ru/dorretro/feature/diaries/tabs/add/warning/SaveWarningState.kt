package ru.dorretro.feature.diaries.tabs.add.warning

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.UiEvent

/**
 * Read by SaveWarningBottomSheet. Showing is driven by isVisible, and an animated hide by event.
 */
@Stable
internal interface SaveWarningState : SaveWarningBottomSheetListener {
    /**
     * States whether the bottom sheet is shown
     * True if the bottom sheet is visible
     */
    val isVisible: Boolean

    /**
     * UI event app should respond
     */
    val event: UiEvent<OnBottomSheetDismissedAction>?

    /**
     * For hiding bottom sheet. Emits [event] carrying the given [OnBottomSheetDismissedAction].
     *
     * @param onBottomSheetDismissedAction defines which action should be executed
     * @see OnBottomSheetDismissedAction
     */
    fun hideBottomSheet(
        onBottomSheetDismissedAction: OnBottomSheetDismissedAction = OnBottomSheetDismissedAction.Non,
    )

    /**
     * Defines whether to enable the save button inside the Save Warning BottomSheet
     * True if the save button is enabled
     */
    val isSaveEnabled: Boolean
}
