/*
 * Composable function object that renders TimerBottomSheet with a fixed Russian title and button
 * label, a click handler that does nothing, and a freshly remembered sheet state.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

internal class ComposableSingletonsTimerBottomSheetKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TimerBottomSheet(
            title = "Аккаунт будет удален в течение 3 дней",
            buttonText = "Отменить",
            onButtonClick = {},
            state = rememberTimerBottomSheetState(),
        )
    }
}
