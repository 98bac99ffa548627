/*
 * Renders a sample of the subscription option inside a rounded border, with colors from
 * createColors, fixed texts, a checked state and no-op handlers.
 */
package ru.dorretro.feature.subscription.extended.option

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Sample option inside a rounded border.
 */
internal class ComposableSingletonsExtendedSubscriptionOptionKtLambda125698430x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExtendedSubscriptionOptionBox { size ->
            val colors = ExtendedSubscriptionOptionDefaults.createColors()
            // Order matters here: the first padding keeps the border 16dp from the box edge, the
            // border uses gray8 with 20dp corners, and the second padding keeps the content 16dp
            // inside it.
            val modifier = Modifier
                .padding(16.dp)
                .border(1.dp, NpTheme.colors.gray8, RoundedCornerShape(20.dp))
                .padding(16.dp)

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
