/*
 * Builds a FavoriteDoctorUseCaseImpl from two scope lookups: the favourites data source and the
 * app-event creation use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.FavoriteDoctorUseCaseImpl
import ru.evlarex.domain.favorites.FavoritesDataSource

/**
 * Koin factory for [FavoriteDoctorUseCaseImpl].
 */
class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x3 : Function2<Scope, ParametersHolder, FavoriteDoctorUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): FavoriteDoctorUseCaseImpl {
    // Both dependencies are resolved in argument order, so a missing FavoritesDataSource fails
    // before CreateAppEventsUseCase is looked up, and neither lookup uses a qualifier or
    // parameters.
    val element: FavoriteDoctorUseCaseImpl = FavoriteDoctorUseCaseImpl(
      favoritesDataSource = scope.get(FavoritesDataSource::class, null, null),
      createAppEventsUseCase = scope.get(CreateAppEventsUseCase::class, null, null),
    )
    return element
  }
}
