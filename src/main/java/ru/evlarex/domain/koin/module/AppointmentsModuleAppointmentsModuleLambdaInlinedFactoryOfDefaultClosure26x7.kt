/*
 * Builds a GetACFlowServiceUseCaseImpl for Koin. Each invoke resolves FetchServicesUseCase from
 * the given scope and passes it to a new service use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.GetACFlowServiceUseCaseImpl
import ru.evlarex.domain.services.FetchServicesUseCase

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x7 : Function2<Scope, ParametersHolder, GetACFlowServiceUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetACFlowServiceUseCaseImpl {
        // If FetchServicesUseCase has no definition reachable from this scope, scope.get throws
        // before the constructor runs.
        return GetACFlowServiceUseCaseImpl(
            fetchServicesUseCase = scope.get(
                clazz = FetchServicesUseCase::class,
            )
        )
    }
}
