/*
 * Fourth definition in extendedSubscriptionModule. It builds ExtendedDefaultBackOfferViewModel
 * from a SavedStateHandle, the back offer data use case, the suspend action and AnalyticsLogger.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.GetExtendedBackOfferDataUseCase
import ru.evlarex.domain.payments.SuspendExtendedSubscriptionUseCase
import ru.dorretro.feature.subscription.extended.backoffer.ExtendedDefaultBackOfferViewModel

internal class ExtendedSubscriptionModuleExtendedSubscriptionModuleLambdaInlinedViewModelOfDefaultClosure3x4: Function2<Scope, ParametersHolder, ExtendedDefaultBackOfferViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ExtendedDefaultBackOfferViewModel {
        // SuspendExtendedSubscriptionUseCase is also injected into the suspend view model. Whether
        // both screens receive the same instance depends on how that use case is defined in Koin.
        return (ExtendedDefaultBackOfferViewModel(
            p1.get(SavedStateHandle::class, null, null) as SavedStateHandle,
            p1.get(GetExtendedBackOfferDataUseCase::class,null,null) as GetExtendedBackOfferDataUseCase,
            p1.get(SuspendExtendedSubscriptionUseCase::class,null,null) as SuspendExtendedSubscriptionUseCase,
            p1.get(AnalyticsLogger::class,null,null) as AnalyticsLogger
        ))

    }
}
