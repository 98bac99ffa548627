/*
 * Renders BackOfferSaveCurrentPriceScaffold in the Content state with fixed sample prices and
 * empty callbacks. It needs no view model or loaded data, and the Loading and Error states are
 * never shown through this class.
 */
package ru.dorretro.feature.subscription.backoffer.save.current

import androidx.compose.runtime.Composable
import ru.evlarex.domain.payments.model.BackOfferData
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsBackOfferSaveCurrentPriceScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackOfferSaveCurrentPriceScaffold(
            state = UiState.Content(
                BackOfferData.SaveCurrentPrice(
                    oldPrice = "1499 ₽/мес",
                    newPrice = "899₽"
                )
            ),
            onBackClick = {},
            onRetryClick = {},
            onSaveCurrentPriceClick = {},
            onContinueSuspendClick = {}
        )
    }
}
