/*
 * Renders the media benefits scaffold with a listener that ignores clicks, so it can be composed
 * without a view model.
 */
package ru.dorretro.feature.subscription.backoffer.media

import androidx.compose.runtime.Composable

internal class ComposableSingletonsBackOfferMediaBenefitsScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackOfferMediaBenefitsScaffold(
            listener = FakeBackOfferMediaBenefitsUiListener()
        )
    }
}
