/*
 * A Koin factory closure that builds GetAbandonedCardsUseCaseImpl from the scope's data source and
 * app-events use case each time it is invoked.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.abandonedcards.AbandonedCardsDataSource
import ru.evlarex.domain.abandonedcards.GetAbandonedCardsUseCaseImpl
import ru.evlarex.domain.events.GetAppEventsUseCase

class AbandonedCardsModuleAbandonedCardsModuleLambdaInlinedFactoryOfDefaultClosure0x1 :
    (Scope, ParametersHolder) -> GetAbandonedCardsUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): GetAbandonedCardsUseCaseImpl {
        // Both dependencies resolve from the calling scope, so a missing definition fails this
        // lookup and not module loading.
        val source = scope.get<AbandonedCardsDataSource>()
        val getAppEventsUseCase = scope.get<GetAppEventsUseCase>()
        return GetAbandonedCardsUseCaseImpl(source, getAppEventsUseCase)
    }
}
