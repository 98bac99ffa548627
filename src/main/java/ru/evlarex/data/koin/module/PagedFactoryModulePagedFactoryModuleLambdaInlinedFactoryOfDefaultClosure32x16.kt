/*
 * Koin definition function that creates an AppointmentOrdersFactory backed by
 * GetAppointmentOrdersUseCase from the calling scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.appointments.AppointmentOrdersFactory
import ru.evlarex.domain.appointments.GetAppointmentOrdersUseCase

internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x16 : Function2<Scope, ParametersHolder, AppointmentOrdersFactory> {
    /**
     * The use case is requested from the scope on every invocation. The holder's parameters never
     * reach the factory.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AppointmentOrdersFactory = AppointmentOrdersFactory(
        pagedUseCase = scope.get<GetAppointmentOrdersUseCase>()
    )
}
