/*
 * Supplies Koin with a PatientEventsFactory, built from the GetPagedPatientEventsUseCase that the
 * calling scope resolves.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.patients.PatientEventsFactory
import ru.evlarex.domain.patients.GetPagedPatientEventsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x29 : Function2<Scope, ParametersHolder, PatientEventsFactory> {
    /**
     * The lookup uses the type alone, with null qualifier and parameters, and Koin throws if the
     * scope has no such definition.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PatientEventsFactory = PatientEventsFactory(scope.get(GetPagedPatientEventsUseCase::class, null, null))
}
