/*
 * Supplies HasReferrerUseCaseImpl objects to Koin, passing in the AppDataSourcePrefs found in the
 * calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.startup.HasReferrerUseCaseImpl

class StartupModuleStartupModuleLambdaInlinedFactoryOfDefaultClosure2x3 : Function2<Scope, ParametersHolder, HasReferrerUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): HasReferrerUseCaseImpl {
    // The prefs are looked up at call time, so a definition for AppDataSourcePrefs must be
    // reachable from this scope before the first request.
    return HasReferrerUseCaseImpl(
      scope.get<AppDataSourcePrefs>(),
    )
  }

}
