/*
 * Builds a ChangeCityUseCaseImpl for Koin by resolving six dependencies from the given scope: the
 * placements, user, user database and app preferences data sources, a geo-filter removal use case
 * and an analytics logger. Each invoke call creates a new instance.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.placemetns.ChangeCityUseCaseImpl
import ru.evlarex.domain.placemetns.PlacementsDataSource
import ru.evlarex.domain.search.RemoveGeoFilterUseCase
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource

class PlacementsModulePlacementsModuleLambdaInlinedFactoryOfDefaultClosure2x2 :
    (Scope, ParametersHolder) -> ChangeCityUseCaseImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = run {
        // A null qualifier makes Koin pick the default, unnamed definition of each type. The
        // resolved values are passed to the constructor by position.
        ChangeCityUseCaseImpl(
            scope.get(PlacementsDataSource::class, null, null),
            scope.get(UserDataSource::class, null, null),
            scope.get(UserDbDataSource::class, null, null),
            scope.get(AppDataSourcePrefs::class, null, null),
            scope.get(RemoveGeoFilterUseCase::class, null, null),
            scope.get(AnalyticsLogger::class, null, null)
        )
    }
}
