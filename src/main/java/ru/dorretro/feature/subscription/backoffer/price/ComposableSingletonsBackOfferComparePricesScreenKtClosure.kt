package ru.dorretro.feature.subscription.backoffer.price

import androidx.compose.runtime.Composable

// Renders the compare prices screen with a no-op listener.
internal class ComposableSingletonsBackOfferComparePricesScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each recomposition builds a new fake provider, so the listener passed to the scaffold is
        // never the same instance twice.
        BackOfferComparePricesScaffold(
            listener = FakeBackOfferComparePricesDataProvider().getUiListener()
        )
    }
}
