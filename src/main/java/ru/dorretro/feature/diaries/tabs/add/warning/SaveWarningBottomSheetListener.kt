package ru.dorretro.feature.diaries.tabs.add.warning

/**
 * Callbacks from the save warning sheet. SaveWarningStateImpl forwards them to a delegate.
 */
internal interface SaveWarningBottomSheetListener {
    /**
     * fun for skipping saving data from bottom sheet
     *
     */
    fun onSkipSavingFromBottomSheetClick()

    /**
     * fun for saving data from BottomSheet
     *
     */
    fun onSaveFromBottomSheetClick()

    /**
     * call the fun with passing argument of bottom sheet dismissed action
     *
     * @param onDismissedAction how dismissing happened
     * @see OnBottomSheetDismissedAction
     */
    fun onSaveWarningDismissRequest(
        onDismissedAction: OnBottomSheetDismissedAction = OnBottomSheetDismissedAction.Non,
    )
}
