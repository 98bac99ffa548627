/*
 * Definition that extendedSubscriptionModule registers for ExtendedSubscriptionSuspendViewModel.
 * It gathers six collaborators from the scope: suspend reasons, back offers, the suspend action,
 * the extended user subscription, patients and AnalyticsLogger. Unlike the benefits, landing and
 * back offer definitions, it takes no SavedStateHandle.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.GetExtendedBackOffersUseCase
import ru.evlarex.domain.payments.GetExtendedSubscriptionSuspendReasonsUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.SuspendExtendedSubscriptionUseCase
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionSuspendViewModel

class ExtendedSubscriptionModuleExtendedSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure3x3: Function2<Scope, ParametersHolder,
        ExtendedSubscriptionSuspendViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ExtendedSubscriptionSuspendViewModel {
        // The trailing comma after the last argument is allowed in Kotlin and changes nothing. The
        // six positions must follow the constructor's parameter order.
        return ExtendedSubscriptionSuspendViewModel(
            p1.get(GetExtendedSubscriptionSuspendReasonsUseCase::class, null, null) as GetExtendedSubscriptionSuspendReasonsUseCase,
            p1.get(GetExtendedBackOffersUseCase::class, null, null) as GetExtendedBackOffersUseCase,
            p1.get(SuspendExtendedSubscriptionUseCase::class, null, null) as SuspendExtendedSubscriptionUseCase,
            p1.get(GetExtendedUserSubscriptionUseCase::class, null, null) as GetExtendedUserSubscriptionUseCase,
            p1.get(GetPatientsUseCase::class, null, null) as GetPatientsUseCase,
            p1.get(AnalyticsLogger::class, null, null) as AnalyticsLogger,
        )

    }
}
