/*
 * Builds a FavoriteTelemedDoctorUseCaseImpl from the telemed data source alone, whereas the doctor
 * and clinic favourite use cases also take the app-event use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.favorites.FavoriteTelemedDoctorUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Koin factory for [FavoriteTelemedDoctorUseCaseImpl].
 */
class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x9 : Function2<Scope, ParametersHolder, FavoriteTelemedDoctorUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): FavoriteTelemedDoctorUseCaseImpl {
    // The TelemedDataSource is resolved without qualifier or parameters, from the scope the lookup
    // ran in.
    val element: FavoriteTelemedDoctorUseCaseImpl = FavoriteTelemedDoctorUseCaseImpl(
      telemedDataSource = scope.get(TelemedDataSource::class, null, null),
    )
    return element
  }
}
