/*
 * Builds an UnfavoriteClinicUseCaseImpl, the removal counterpart that the clinic action bundles
 * pair with FavoriteClinicUseCase.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.FavoritesDataSource
import ru.evlarex.domain.favorites.UnfavoriteClinicUseCaseImpl

/**
 * Koin factory for [UnfavoriteClinicUseCaseImpl].
 */
class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x6 : Function2<Scope, ParametersHolder, UnfavoriteClinicUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): UnfavoriteClinicUseCaseImpl {
    // Dependencies resolve left to right from the scope with no qualifier or parameters, so a
    // missing definition throws here, when the clinic actions are requested.
    val element: UnfavoriteClinicUseCaseImpl = UnfavoriteClinicUseCaseImpl(
      favoritesDataSource = scope.get(FavoritesDataSource::class, null, null),
      createAppEventsUseCase = scope.get(CreateAppEventsUseCase::class, null, null),
    )
    return element
  }
}
