/*
 * Preview content that draws the scaffold with every callback as a no-op, including a two-argument
 * lambda for the longer-tariff action, so taps in the preview do nothing.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.compose.runtime.Composable
import ru.evlarex.domain.payments.model.TariffUuid

internal class BackOfferRepurchaseSavePriceScreenPreviewBackOfferRepurchaseSavePriceScreenClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        backOfferRepurchaseSavePriceScaffold(
            onBackClick = {},
            onSaveCurrentPriceClick = {},
            onContinueSuspendClick = {},
            onRetryClick = {},
            onBuyLongerTariffClick = { _: String, _: TariffUuid -> }
        )
    }
}
