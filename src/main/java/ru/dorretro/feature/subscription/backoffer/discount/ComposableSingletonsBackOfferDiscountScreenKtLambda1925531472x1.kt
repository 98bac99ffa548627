/*
 * Draws BackOfferDiscountScaffold with empty callbacks and a fake listener, so it can render
 * without a ViewModel.
 */
package ru.dorretro.feature.subscription.backoffer.discount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ComposableSingletonsBackOfferDiscountScreenKtLambda1925531472x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps the same empty lambdas across recompositions.
        BackOfferDiscountScaffold(
            remember { {} },
            remember { {} },
            FakeBackOfferDiscountUiListener(),
        )
    }
}
