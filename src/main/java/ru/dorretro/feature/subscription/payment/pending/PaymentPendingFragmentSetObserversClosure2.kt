package ru.dorretro.feature.subscription.payment.pending

import androidx.navigation.fragment.findNavController

/**
 * Handles the pending screen's events: a finished payment opens the success or failure screen, and
 * OK leaves the flow while the payment is still being processed.
 */
internal class PaymentPendingFragmentSetObserversClosure2(
    private val fragment: PaymentPendingFragment,
) : suspend (PaymentPendingEvent) -> Unit {

    override suspend fun invoke(event: PaymentPendingEvent) {
        when (event) {
            PaymentPendingEvent.Close -> fragment.activity?.finish()
            is PaymentPendingEvent.Success -> fragment.findNavController().navigate(
                PaymentPendingFragmentDirections.actionPendingToSuccess(event.page, event.paymentFlowType),
            )
            is PaymentPendingEvent.Failure -> fragment.findNavController().navigate(
                PaymentPendingFragmentDirections.actionPendingToFailure(event.cancellationReasonText),
            )
        }
    }
}
