/*
 * Renders the back-offer general benefits scaffold with a listener that ignores every click, as a
 * composable function object.
 */
package ru.dorretro.feature.subscription.backoffer.general

import androidx.compose.runtime.Composable

internal class ComposableSingletonsBackOfferGeneralBenefitsScreenKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BackOfferGeneralBenefitsScaffold(
            listener = FakeBackOfferGeneralBenefitsUiListener(),
        )
    }
}
