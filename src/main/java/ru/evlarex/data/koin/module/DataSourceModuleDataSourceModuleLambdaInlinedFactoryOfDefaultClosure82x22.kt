/*
 * Builds a FavoritesDataSourceImpl by pulling four collaborators from the given Koin scope and
 * passing them to its constructor in the order they are fetched.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.favorites.FavoritesApi
import ru.evlarex.data.net.favorites.FavoritesDataSourceImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.rateapp.VisitsInteractor

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x22 :
    Function2<Scope, ParametersHolder, FavoritesDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): FavoritesDataSourceImpl {
    // Each lookup uses no qualifier and no parameters, so the unqualified binding of the type is
    // taken. If a binding is missing, get throws and the later lookups never run.
    val favoritesApi: FavoritesApi = scope.get(FavoritesApi::class, null, null)
    val visitsInteractor: VisitsInteractor = scope.get(VisitsInteractor::class, null, null)
    val analyticsLogger: AnalyticsLogger = scope.get(AnalyticsLogger::class, null, null)
    val remoteConfigInteractor: RemoteConfigInteractor = scope.get(RemoteConfigInteractor::class, null, null)
    return FavoritesDataSourceImpl(favoritesApi, visitsInteractor, analyticsLogger, remoteConfigInteractor)
  }
}
