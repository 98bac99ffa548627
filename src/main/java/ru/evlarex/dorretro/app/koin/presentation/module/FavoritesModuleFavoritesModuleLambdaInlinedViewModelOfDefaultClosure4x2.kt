/*
 * Creates FavoriteFilterDoctorsViewModel from the saved state handle and the analytics logger,
 * both resolved by type from the requesting scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteFilterDoctorsViewModel

class FavoritesModuleFavoritesModuleLambdaInlinedViewModelOfDefaultClosure4x2 : Function2<Scope, ParametersHolder, FavoriteFilterDoctorsViewModel> {
  /**
   * The arguments are evaluated in order, so the saved state handle is resolved before the logger;
   * params is not used.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FavoriteFilterDoctorsViewModel = FavoriteFilterDoctorsViewModel(
    scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
  )
}
