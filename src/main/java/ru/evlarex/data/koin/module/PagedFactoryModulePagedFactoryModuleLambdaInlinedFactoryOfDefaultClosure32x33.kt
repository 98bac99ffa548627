/*
 * Supplies Koin with a MeasurementRecordsFactory, built from the GetPagedMeasurementRecordsUseCase
 * that the calling scope resolves.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.healthtracker.MeasurementRecordsFactory
import ru.evlarex.domain.healthtracker.GetPagedMeasurementRecordsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x33 : Function2<Scope, ParametersHolder, MeasurementRecordsFactory> {
    /**
     * The use case is resolved by type alone, with null qualifier and parameters, and Koin throws
     * if the scope lacks it.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): MeasurementRecordsFactory = MeasurementRecordsFactory(scope.get(GetPagedMeasurementRecordsUseCase::class,
            null, null))
}
