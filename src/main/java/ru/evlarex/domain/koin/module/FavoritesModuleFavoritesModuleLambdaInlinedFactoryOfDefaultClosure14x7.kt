/*
 * Builds a GetFavoriteClinicFiltersUseCaseImpl, passing the favourites data source as the
 * constructor's dataSource parameter.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.favorites.FavoritesDataSource
import ru.evlarex.domain.favorites.GetFavoriteClinicFiltersUseCaseImpl

/**
 * Koin factory for [GetFavoriteClinicFiltersUseCaseImpl].
 */
class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x7 : Function2<Scope, ParametersHolder, GetFavoriteClinicFiltersUseCaseImpl> {
  /**
   * Lookup parameters are not forwarded, and each call returns a new instance because the module
   * registers this as a factory.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): GetFavoriteClinicFiltersUseCaseImpl {
    val element: GetFavoriteClinicFiltersUseCaseImpl = GetFavoriteClinicFiltersUseCaseImpl(
      dataSource = scope.get(FavoritesDataSource::class, null, null),
    )
    return element
  }
}
