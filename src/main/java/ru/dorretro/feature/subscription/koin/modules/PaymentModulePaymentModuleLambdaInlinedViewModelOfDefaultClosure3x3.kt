/*
 * Creates the pending payment view model for Koin from two scope lookups. The SavedStateHandle is
 * fetched first into a local, and the payment transaction manager is resolved inside scope.run by
 * the type the constructor expects.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.subscription.payment.pending.PaymentPendingViewModel

class PaymentModulePaymentModuleLambdaInlinedViewModelOfDefaultClosure3x3 :
    Function2<Scope, ParametersHolder, PaymentPendingViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): PaymentPendingViewModel {
        val savedStateHandle: SavedStateHandle = scope.get()
        return scope.run {
            PaymentPendingViewModel(
                savedStateHandle = savedStateHandle,
                paymentTransactionManager = get(),
            )
        }
    }
}
