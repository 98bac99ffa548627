/*
 * Produces the suspend success view model for Koin. The SavedStateHandle from the scope is passed
 * as the state argument. An analytics logger and a suspend use case go in beside it, both resolved
 * by type inside scope.run.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.subscription.suspend.success.SuccessSuspendViewModel

internal class SubscriptionModuleSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure6x3 :
    Function2<Scope, ParametersHolder, SuccessSuspendViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): SuccessSuspendViewModel {
        val savedStateHandle: SavedStateHandle = scope.get()
        return scope.run {
            SuccessSuspendViewModel(
                state = savedStateHandle,
                analyticsLogger = get(),
                suspendUserSubscriptionUseCase = get(),
            )
        }
    }
}
