package ru.dorretro.feature.subscription.payment.international

import androidx.compose.runtime.Composable

/**
 * Holds a fixed composable lambda that renders the screen with a no-op click handler, so it needs
 * no captured state.
 */
internal class ComposableSingletonsPaymentInternationalUnavailableScreenKtLambda1550711608x1 : @Composable () -> Unit {

    // Shows the screen with the default modifier and a no-op click handler
    @Composable
    override fun invoke() {
        unavailableScreen(onOkClick = {})
    }
}
