/*
 * Renders MobileIdBottomSheet with true, so the Crossfade shows the loading title and spinner.
 */
package ru.dorretro.core.ui.compose.component.auth

import androidx.compose.runtime.Composable

internal class ComposableSingletonsMobileIdBottomSheetKtLambda813385443x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MobileIdBottomSheet(
            showMobileIdBottomSheet = true,
        )
    }
}
