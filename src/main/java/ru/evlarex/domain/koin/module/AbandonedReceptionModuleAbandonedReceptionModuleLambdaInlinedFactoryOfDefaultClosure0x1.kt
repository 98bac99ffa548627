/*
 * A Koin factory closure that builds SaveAbandonedReceptionUseCaseImpl from the scope's data
 * source and event-creating use case on every invocation.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.abandonedreception.AbandonedReceptionDataSource
import ru.evlarex.domain.abandonedreception.SaveAbandonedReceptionUseCaseImpl
import ru.evlarex.domain.events.CreateAppEventsUseCase

/**
 * Kotlin internal restricts this class to its compilation unit, which is where
 * abandonedReceptionModule creates its one closure object.
 */
internal class AbandonedReceptionModuleAbandonedReceptionModuleLambdaInlinedFactoryOfDefaultClosure0x1 :
    (Scope, ParametersHolder) -> SaveAbandonedReceptionUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveAbandonedReceptionUseCaseImpl {
        val source = scope.get<AbandonedReceptionDataSource>()
        val createAppEventsUseCase = scope.get<CreateAppEventsUseCase>()
        return SaveAbandonedReceptionUseCaseImpl(source, createAppEventsUseCase)
    }
}
