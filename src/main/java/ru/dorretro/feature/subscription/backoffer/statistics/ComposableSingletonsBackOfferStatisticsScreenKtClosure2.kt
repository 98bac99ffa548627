/*
 * Renders the scaffold with fixed sample content and no-op callbacks, which shows the content
 * layout without loading data or reacting to clicks.
 */
package ru.dorretro.feature.subscription.backoffer.statistics

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsBackOfferStatisticsScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = UiState.Content(
            data = FakeBackOfferStatisticsProvider.statisticsState
        )
        BackOfferStatisticsScaffold(
            state = state,
            onKeepSubscriptionClick = {},
            onContinueSuspendClick = {},
            onBackClick = {},
            onRetryClick = {},
        )
    }
}
