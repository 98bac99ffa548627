/*
 * Builds a FavoriteClinicUseCaseImpl with the same two dependencies as the doctor favourite
 * factory.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.FavoriteClinicUseCaseImpl
import ru.evlarex.domain.favorites.FavoritesDataSource

/**
 * Koin factory for [FavoriteClinicUseCaseImpl].
 */
class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x4 : Function2<Scope, ParametersHolder, FavoriteClinicUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): FavoriteClinicUseCaseImpl {
    // Each get reads the unnamed definition of its type, and whether those come back shared or
    // fresh depends on how they are declared, not on this factory.
    val element: FavoriteClinicUseCaseImpl = FavoriteClinicUseCaseImpl(
      favoritesDataSource = scope.get(FavoritesDataSource::class, null, null),
      createAppEventsUseCase = scope.get(CreateAppEventsUseCase::class, null, null),
    )
    return element
  }
}
