/*
 * Composable lambda that renders subtitleText with the target group subtitle of a fake tariffs
 * model. The model is not remembered, so it is rebuilt on each recomposition.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider

internal class ComposableSingletonsPayWallSubtitleKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        subtitleText(
            text = FakeSubscriptionDataProvider.createTariffs().targetGroup.subtitle
        )
    }
}
