/*
 * Builds a GetFavoriteDoctorFiltersUseCaseImpl from the unnamed FavoritesDataSource, in the same
 * way as the clinic filters factory.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.favorites.FavoritesDataSource
import ru.evlarex.domain.favorites.GetFavoriteDoctorFiltersUseCaseImpl

/**
 * Koin factory for [GetFavoriteDoctorFiltersUseCaseImpl].
 */
class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x8 : Function2<Scope, ParametersHolder, GetFavoriteDoctorFiltersUseCaseImpl> {
  /**
   * Koin calls this on every GetFavoriteDoctorFiltersUseCase lookup, the ParametersHolder goes
   * unused, and a missing data source definition makes Koin throw.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): GetFavoriteDoctorFiltersUseCaseImpl {
    val element: GetFavoriteDoctorFiltersUseCaseImpl = GetFavoriteDoctorFiltersUseCaseImpl(
      dataSource = scope.get(FavoritesDataSource::class, null, null),
    )
    return element
  }
}
