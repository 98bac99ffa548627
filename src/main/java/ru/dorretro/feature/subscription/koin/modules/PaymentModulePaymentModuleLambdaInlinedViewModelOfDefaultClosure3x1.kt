/*
 * Builds the payment method selection view model for Koin. Its invoke takes the resolving scope
 * and fetches the Application first. It then resolves every other constructor dependency by type
 * from the same scope and passes each one by name.
 */
package ru.dorretro.feature.subscription.koin.modules

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionViewModel

internal class PaymentModulePaymentModuleLambdaInlinedViewModelOfDefaultClosure3x1 :
    Function2<Scope, ParametersHolder, PaymentMethodSelectionViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): PaymentMethodSelectionViewModel {
        // The Application is fetched before the constructor call, so a missing Application
        // definition fails here before any use case is resolved.
        val app: Application = scope.get()

        return scope.run {
            // Inside scope.run each bare get() belongs to the scope, and its type is inferred from
            // the parameter it fills. Arguments are evaluated in the order written, so the first
            // missing definition stops construction.
            PaymentMethodSelectionViewModel(
                application = app,
                savedStateHandle = get(),
                getPaymentMethodsUseCase = get(),
                subscribeUseCase = get(),
                getAppEventsUseCase = get(),
                checkTransactionStatusUseCase = get(),
                getInAppUseCase = get(),
                remoteConfigInteractor = get(),
                analyticsLogger = get(),
                paymentTransactionManager = get(),
                changeUserInfoUseCase = get(),
                getReceiptUseCase = get(),
                getUserUseCase = get(),
                getUserAnalyticUseCase = get(),
                getExtendedTariffUseCase = get(),
                getUserSubscriptionUseCase = get(),
                getExtendedUserSubscriptionUseCase = get(),
                getTariffUseCase = get(),
                getTariffsAnalyticsUseCase = get(),
                triggerAfterPaymentUpdatesUseCase = get(),
                getVpnStatusUseCase = get(),
            )
        }
    }
}
