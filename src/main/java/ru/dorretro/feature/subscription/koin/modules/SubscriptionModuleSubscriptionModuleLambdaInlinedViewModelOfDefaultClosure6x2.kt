/*
 * Factory used by Koin for the suspend subscription view model. The SavedStateHandle is read from
 * the scope into a local. The analytics logger and five use cases are then resolved by type: user,
 * suspend reasons, put-back offers, patients and user subscription.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionViewModel

internal class SubscriptionModuleSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure6x2 :
    Function2<Scope, ParametersHolder, SuspendSubscriptionViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): SuspendSubscriptionViewModel {
        val savedStateHandle: SavedStateHandle = scope.get()
        return scope.run {
            SuspendSubscriptionViewModel(
                savedStateHandle = savedStateHandle,
                analyticsLogger = get(),
                getUserUseCase = get(),
                getSuspendReasonsUseCase = get(),
                putBackOffersUseCase = get(),
                getPatientsUseCase = get(),
                getUserSubscriptionUseCase = get(),
            )
        }
    }
}
