/*
 * Supplies Koin with a PointsHistoryPagedFactory, built from the GetPointsHistoryUseCase that the
 * calling scope resolves.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.user.PointsHistoryPagedFactory
import ru.evlarex.domain.points.GetPointsHistoryUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x32 : Function2<Scope, ParametersHolder, PointsHistoryPagedFactory> {
    /**
     * The lookup uses the type alone, with null qualifier and parameters, and Koin throws if the
     * scope has no such definition.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PointsHistoryPagedFactory = PointsHistoryPagedFactory(scope.get(GetPointsHistoryUseCase::class, null, null))
}
