package ru.dorretro.core.ui.bottomsheet

import androidx.compose.runtime.Composable

// Shows the refresh sheet with no-op callbacks.
internal class ComposableSingletonsRefreshBottomSheetKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // All three callbacks do nothing, so taps in this rendering have no effect.
        RefreshBottomSheetScreen(
            {},
            {},
            {}
        )
    }
}
