/*
 * Builds an UnfavoriteTelemedDoctorUseCaseImpl for the module's last interface-bound factory,
 * using the telemed data source rather than the favourites one.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.favorites.UnfavoriteTelemedDoctorUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Koin factory for [UnfavoriteTelemedDoctorUseCaseImpl].
 */
internal class FavoritesModuleFavoritesModuleLambdaInlinedFactoryOfDefaultClosure14x10 : Function2<Scope, ParametersHolder, UnfavoriteTelemedDoctorUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): UnfavoriteTelemedDoctorUseCaseImpl {
    // A null qualifier and null parameters pick the unnamed TelemedDataSource definition, and Koin
    // throws if none is registered.
    val element: UnfavoriteTelemedDoctorUseCaseImpl = UnfavoriteTelemedDoctorUseCaseImpl(
      telemedDataSource = scope.get(TelemedDataSource::class, null, null),
    )
    return element
  }
}
