/*
 * Renders MobileIdBottomSheet with false, which its Crossfade maps to the success content.
 */
package ru.dorretro.core.ui.compose.component.auth

import androidx.compose.runtime.Composable

internal class ComposableSingletonsMobileIdBottomSheetKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MobileIdBottomSheet(
            showMobileIdBottomSheet = false,
        )
    }
}
