/*
 * Builds a FetchFavoriteDoctorsUseCaseImpl, resolving its one dependency from the scope that Koin
 * passes in on each lookup.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.favorites.FavoritesDataSource
import ru.evlarex.domain.favorites.FetchFavoriteDoctorsUseCaseImpl

/**
 * Koin factory for [FetchFavoriteDoctorsUseCaseImpl].
 */
class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x2 : Function2<Scope, ParametersHolder, FetchFavoriteDoctorsUseCaseImpl> {
  /**
   * Parameters given at lookup are not read, and only the unnamed FavoritesDataSource definition
   * is resolved.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): FetchFavoriteDoctorsUseCaseImpl {
    val element: FetchFavoriteDoctorsUseCaseImpl = FetchFavoriteDoctorsUseCaseImpl(
      favoritesDataSource = scope.get(FavoritesDataSource::class, null, null),
    )
    return element
  }
}
