/*
 * Builds an AllAppointmentsFactory when Koin calls it, taking the one dependency from the scope it
 * is given.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.appointments.AllAppointmentsFactory
import ru.evlarex.domain.appointments.GetAllAppointmentsUseCase

internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x1 : Function2<Scope, ParametersHolder, AllAppointmentsFactory> {
    /**
     * params is never read, and scope.get throws if no GetAllAppointmentsUseCase definition can be
     * found.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AllAppointmentsFactory = AllAppointmentsFactory(
        pagedUseCase = scope.get<GetAllAppointmentsUseCase>()
    )
}
