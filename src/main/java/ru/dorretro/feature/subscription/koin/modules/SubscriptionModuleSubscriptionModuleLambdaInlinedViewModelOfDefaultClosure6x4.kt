/*
 * Koin factory for the view model that resumes both subscriptions. The resume use case is resolved
 * from the scope first, with its type written out. The analytics logger and the event creation use
 * case are then resolved by inferred type.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.ResumeSubscriptionsUseCase
import ru.dorretro.feature.subscription.extended.renewal.ResumeBothSubscriptionsViewModel

internal class SubscriptionModuleSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure6x4 :
    Function2<Scope, ParametersHolder, ResumeBothSubscriptionsViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ResumeBothSubscriptionsViewModel {
        val resumeSubscriptionsUseCase: ResumeSubscriptionsUseCase = scope.get()
        return scope.run {
            ResumeBothSubscriptionsViewModel(
                resumeSubscriptionsUseCase = resumeSubscriptionsUseCase,
                analyticsLogger = get(),
                createAppEventsUseCase = get(),
            )
        }
    }
}
