/*
 * Shows the do-not-promote preview inside NpTheme with dark theme turned off, so it renders
 * independently of the system theme.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSlowingWarningScreenKtClosure5 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTheme(
            darkTheme = false,
            content = ComposableSingletons.doNotPromotePreview,
        )
    }
}
