/*
 * Builds a GetADFlowServiceUseCaseImpl for Koin. Each invoke resolves GetWorkplaceServicesUseCase
 * from the scope and passes it to a newly created service use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.GetADFlowServiceUseCaseImpl
import ru.evlarex.domain.workplace.GetWorkplaceServicesUseCase

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x5 : Function2<Scope, ParametersHolder, GetADFlowServiceUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetADFlowServiceUseCaseImpl {
        // The lookup is by interface type. Resolution fails with a Koin error if that type has no
        // definition reachable from this scope.
        return GetADFlowServiceUseCaseImpl(
            getWorkplaceServicesUseCase = scope.get(
                clazz = GetWorkplaceServicesUseCase::class,
            )
        )
    }
}
