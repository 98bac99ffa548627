/*
 * Shows the promote-subscription preview inside NpTheme with dark theme turned off, so it renders
 * independently of the system theme.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSlowingWarningScreenKtLambda545029924x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTheme(
            darkTheme = false,
            content = ComposableSingletons.promoteSubscriptionPreview,
        )
    }
}
