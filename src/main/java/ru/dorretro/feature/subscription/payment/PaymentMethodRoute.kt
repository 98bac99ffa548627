package ru.dorretro.feature.subscription.payment

import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.subscription.model.PaymentParams
import ru.evlarex.domain.payments.model.TransactionPage
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsInput

/**
 * Where the payment method screen goes next; the fragment turns each route into one navigation.
 */
sealed interface PaymentMethodRoute {

    data object PaymentWithInternationCardUnavailable : PaymentMethodRoute

    data object PendingOkScreen : PaymentMethodRoute

    data object ForceClose : PaymentMethodRoute

    data class SuccessOkScreen(val page: TransactionPage?) : PaymentMethodRoute

    data class FailureOkScreen(val cancellationReasonText: String?) : PaymentMethodRoute

    /** The payment page the server returned for the transaction. */
    data class PaymentForm(val params: PaymentParams) : PaymentMethodRoute

    data class InnApp(val inApp: InAppUiModel) : PaymentMethodRoute

    data class ExtendedSubscriptionLanding(
        val benefitsInput: ExtendedSubscriptionBenefitsInput,
    ) : PaymentMethodRoute
}
