/*
 * Builds an UnfavoriteDoctorUseCaseImpl from the favourites data source and the app-event creation
 * use case, both looked up in the resolving scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.FavoritesDataSource
import ru.evlarex.domain.favorites.UnfavoriteDoctorUseCaseImpl

/**
 * Koin factory for [UnfavoriteDoctorUseCaseImpl].
 */
class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x5 : Function2<Scope, ParametersHolder, UnfavoriteDoctorUseCaseImpl> {
  /**
   * The ParametersHolder is ignored, and the result is returned as the concrete type, which the
   * module's bind exposes as UnfavoriteDoctorUseCase.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): UnfavoriteDoctorUseCaseImpl {
    val element: UnfavoriteDoctorUseCaseImpl = UnfavoriteDoctorUseCaseImpl(
      favoritesDataSource = scope.get(FavoritesDataSource::class, null, null),
      createAppEventsUseCase = scope.get(CreateAppEventsUseCase::class, null, null),
    )
    return element
  }
}
