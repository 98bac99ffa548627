/*
 * Opens the extended subscription landing from the payment methods flow with remote tariff
 * benefits. The benefits layout is picked from the current extended subscription status.
 */
package ru.dorretro.feature.subscription.payment

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsInput
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsType

internal class PaymentMethodSelectionScreenPaymentMethodSelectionScreenClosure3x1(
    private val viewModel: PaymentMethodSelectionViewModel,
) : () -> Unit {

    override fun invoke() {
        // Only an EXPIRED status gives the list layout; a null subscription or any other status
        // gives the table layout.
        val benefitsInput = if (viewModel.extendedSubscription?.status == SubscriptionStatus.EXPIRED) {
            ExtendedSubscriptionBenefitsInput.ListBenefits(
                startFlow = StartFlow.PAYMENT_METHODS,
                type = ExtendedSubscriptionBenefitsType.REMOTE_TARIFF,
            )
        } else {
            ExtendedSubscriptionBenefitsInput.TableBenefits(
                startFlow = StartFlow.PAYMENT_METHODS,
                type = ExtendedSubscriptionBenefitsType.REMOTE_TARIFF,
            )
        }
        viewModel.emitRoute(PaymentMethodRoute.ExtendedSubscriptionLanding(benefitsInput))
    }
}
