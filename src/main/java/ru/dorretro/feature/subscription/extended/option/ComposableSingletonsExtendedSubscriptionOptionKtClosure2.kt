/*
 * Renders a sample of the subscription option with the default colors and 16dp padding, passing
 * fixed texts, a checked state and no-op click handlers.
 */
package ru.dorretro.feature.subscription.extended.option

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Sample option with the default colors.
 */
internal class ComposableSingletonsExtendedSubscriptionOptionKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExtendedSubscriptionOptionBox { size ->
            val colors = ExtendedSubscriptionOptionDefaults.defaultColors()
            val modifier = Modifier.padding(16.dp)

            // Arguments are positional up to colors, and the size from the surrounding box goes
            // fifth; onInfoClick is passed by name.
            ExtendedSubscriptionOptionContent(
                "Подключить расширенную подписку",
                "499 ₽/мес",
                true,
                {},
                size,
                modifier,
                colors,
                onInfoClick = {},
            )
        }
    }
}
