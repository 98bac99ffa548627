/*
 * Draws PaymentFailureScreen with a message from a fixed string resource and two empty callbacks,
 * so taps do nothing. Each empty callback is created inside remember, so the same instance is kept
 * across recompositions.
 */
package ru.dorretro.feature.subscription.payment.failure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.subscription.R

internal class ComposableSingletonsPaymentFailureScreenKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PaymentFailureScreen(
            message = stringResource(id = R.string.PaymentFailure_Message),
            onTryAgainClick = remember { {} },
            onCloseClick = remember { {} },
        )
    }
}
