/*
 * Builds the main subscription view model for Koin. An Activity is resolved from the scope first,
 * and then the push status sender and the state object are looked up by the types their
 * constructor parameters declare.
 */
package ru.dorretro.feature.subscription.koin.modules

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.subscription.SubscriptionMainViewModel

class SubscriptionModuleSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure6x1 :
    Function2<Scope, ParametersHolder, SubscriptionMainViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): SubscriptionMainViewModel {
        val activity: Activity = scope.get()

        return scope.run {
            SubscriptionMainViewModel(
                activity = activity,
                pushStatusSender = get(),
                state = get(),
            )
        }
    }
}
