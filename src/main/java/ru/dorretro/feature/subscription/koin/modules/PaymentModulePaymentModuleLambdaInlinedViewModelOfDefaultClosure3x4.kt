/*
 * Koin factory for the update payment method view model. Its invoke reads the SavedStateHandle
 * from the scope and then resolves ten more dependencies by type: the application, subscription
 * input, transaction manager and several use cases. All of them go to the constructor.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.subscription.payment.update.UpdatePaymentMethodViewModel

class PaymentModulePaymentModuleLambdaInlinedViewModelOfDefaultClosure3x4 :
    Function2<Scope, ParametersHolder, UpdatePaymentMethodViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): UpdatePaymentMethodViewModel {
        // The SavedStateHandle is taken ahead of the other lookups, so a scope that cannot supply
        // one fails before any use case is built.
        val savedStateHandle: SavedStateHandle = scope.get()
        return scope.run {
            UpdatePaymentMethodViewModel(
                savedStateHandle = savedStateHandle,
                application = get(),
                subscriptionInput = get(),
                transactionManager = get(),
                getPaymentMethodsUseCase = get(),
                setDefaultPaymentMethodUseCase = get(),
                addNewDefaultPaymentMethodUseCase = get(),
                checkTransactionStatusUseCase = get(),
                getUserUseCase = get(),
                analyticsLogger = get(),
                getUpdateMethodSavePriceUseCase = get(),
            )
        }
    }
}
