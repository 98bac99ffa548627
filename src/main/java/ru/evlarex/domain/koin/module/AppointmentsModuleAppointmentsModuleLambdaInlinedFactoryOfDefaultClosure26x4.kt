/*
 * Builds a GetADFlowWorkplacesUseCaseImpl for Koin. Each invoke resolves
 * GetDoctorsWorkplacesUseCase from the given scope and wraps it in a new workplaces use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.GetADFlowWorkplacesUseCaseImpl
import ru.evlarex.domain.doctors.GetDoctorsWorkplacesUseCase

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x4 : Function2<Scope, ParametersHolder, GetADFlowWorkplacesUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetADFlowWorkplacesUseCaseImpl {
        // The dependency is looked up by interface type. A missing binding for
        // GetDoctorsWorkplacesUseCase makes this call throw.
        return GetADFlowWorkplacesUseCaseImpl(
            getDoctorsWorkplacesUseCase = scope.get(
                clazz = GetDoctorsWorkplacesUseCase::class,
            )
        )
    }
}
