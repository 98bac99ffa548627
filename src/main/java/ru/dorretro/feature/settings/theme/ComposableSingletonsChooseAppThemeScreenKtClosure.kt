package ru.dorretro.feature.settings.theme

import androidx.compose.runtime.Composable

/**
 * Shows the theme picker screen with click handlers that do nothing.
 */
internal class ComposableSingletonsChooseAppThemeScreenKtClosure : @Composable () -> Unit {
    /**
     * Renders the picker with no-op callbacks, so taps have no effect.
     */
    @Composable
    override fun invoke() {
        ChooseAppThemeScreen(
            onFollowSystemClick =  {},
            onDarkClick =  {},
            onLightClick =  {},
        )
    }
}
