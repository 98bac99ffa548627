/*
 * Builds FavoritesViewModel for Koin, with the analytics logger from the requesting scope as its
 * only dependency.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.favorites.FavoritesViewModel

class FavoritesModuleFavoritesModuleLambdaInlinedViewModelOfDefaultClosure4x1 : Function2<Scope, ParametersHolder, FavoritesViewModel> {
  /**
   * The lookup uses no qualifier and no parameters, so the default AnalyticsLogger definition is
   * injected; params is ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FavoritesViewModel = FavoritesViewModel(
    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
  )
}
