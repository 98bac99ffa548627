/*
 * Creates FavoriteFilterClinicsViewModel from the saved state handle and the analytics logger,
 * both resolved by type from the requesting scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.favorites.clinics.FavoriteFilterClinicsViewModel

class FavoritesModuleFavoritesModuleLambdaInlinedViewModelOfDefaultClosure4x3 : Function2<Scope, ParametersHolder, FavoriteFilterClinicsViewModel> {
  /**
   * It has the same two lookups as the doctors filter factory. Only the view model type differs,
   * which lets Koin keep the two definitions apart.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FavoriteFilterClinicsViewModel = FavoriteFilterClinicsViewModel(
    scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
  )
}
