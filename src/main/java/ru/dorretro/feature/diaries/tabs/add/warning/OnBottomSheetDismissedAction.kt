/*
 * Closed set of outcomes for a dismissed bottom sheet; sealed, so a when over it can be exhaustive
 * without an else.
 */
package ru.dorretro.feature.diaries.tabs.add.warning

sealed interface OnBottomSheetDismissedAction {

    data object Non : OnBottomSheetDismissedAction

    data class Validation(val error: Throwable) : OnBottomSheetDismissedAction

    data class ErrorMessage(val error: Throwable) : OnBottomSheetDismissedAction

    data object SaveWarningAfterNavigation : OnBottomSheetDismissedAction

    data object Back : OnBottomSheetDismissedAction
}
