/*
 * Builds a FetchFavoriteClinicsUseCaseImpl for the module's first factory, taking its single data
 * source from the resolving scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.favorites.FavoritesDataSource
import ru.evlarex.domain.favorites.FetchFavoriteClinicsUseCaseImpl

/**
 * Koin factory for [FetchFavoriteClinicsUseCaseImpl].
 */
class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x1 : Function2<Scope, ParametersHolder, FetchFavoriteClinicsUseCaseImpl> {
  /**
   * The parameters holder is ignored, so values passed at lookup never reach the use case.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): FetchFavoriteClinicsUseCaseImpl {
    val element: FetchFavoriteClinicsUseCaseImpl = FetchFavoriteClinicsUseCaseImpl(
      favoritesDataSource = scope.get(FavoritesDataSource::class, null, null),
    )
    return element
  }
}
