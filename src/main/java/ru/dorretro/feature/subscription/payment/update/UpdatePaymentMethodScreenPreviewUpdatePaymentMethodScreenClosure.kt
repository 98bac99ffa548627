/*
 * Shows UpdatePaymentMethodScreen with a null first argument and fixed callback objects.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.onboarding.standard.DispatchingLambda
import ru.dorretro.feature.subscription.payment.ActionLambda

internal class UpdatePaymentMethodScreenPreviewUpdatePaymentMethodScreenClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember creates each callback object once, so recompositions pass the same instances to
        // the screen.
        val onBack = remember { ActionLambda(13) }
        val onOpenHistory = remember { ActionLambda(14) }
        val onOpenWebView = remember { ActionLambda(15) }
        val onPaymentSuccess = remember { DispatchingLambda(29) }
        UpdatePaymentMethodScreen(null, onBack, onOpenHistory, onOpenWebView, onPaymentSuccess)
    }
}
