/*
 * Builds a ChangeCountryUseCaseImpl for Koin from three dependencies resolved in the scope: the
 * placements data source, the user target group use case and the analytics logger. It creates a
 * new instance on each invoke call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.GetUserTargetGroupUseCase
import ru.evlarex.domain.placemetns.ChangeCountryUseCaseImpl
import ru.evlarex.domain.placemetns.PlacementsDataSource

class PlacementsModulePlacementsModuleLambdaInlinedFactoryOfDefaultClosure2x3 :
    (Scope, ParametersHolder) -> ChangeCountryUseCaseImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = run {
        // If any of the three types has no definition, get throws and no instance is built.
        ChangeCountryUseCaseImpl(
            scope.get(PlacementsDataSource::class, null, null),
            scope.get(GetUserTargetGroupUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null)
        )
    }
}
