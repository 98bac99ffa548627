/*
 * Supplies Koin with a factory for the payment form view model. The payment parameters are pulled
 * from the scope by type, and then the state handle, event use case and analytics logger are
 * resolved and passed in.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.subscription.model.PaymentParams
import ru.dorretro.feature.subscription.payment.form.PaymentFormViewModel

class PaymentModulePaymentModuleLambdaInlinedViewModelOfDefaultClosure3x2 :
    Function2<Scope, ParametersHolder, PaymentFormViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): PaymentFormViewModel {
        val paymentParams: PaymentParams = scope.get()

        return scope.run {
            PaymentFormViewModel(
                paymentParams = paymentParams,
                stateHandle = get(),
                createAppEventsUseCase = get(),
                analyticsLogger = get(),
            )
        }
    }
}
