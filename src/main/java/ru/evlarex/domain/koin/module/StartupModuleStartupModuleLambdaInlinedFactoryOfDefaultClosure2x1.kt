/*
 * Builds an IsDeferredDeepLinkPropertySetUseCaseImpl for a Koin scope, fetching its one
 * AppDataSourcePrefs dependency from that scope each time it is invoked.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.startup.IsDeferredDeepLinkPropertySetUseCaseImpl

/**
 * Its Function2 of Scope and ParametersHolder has the shape of a Koin definition lambda, so an
 * instance can stand where one is expected.
 */
class StartupModuleStartupModuleLambdaInlinedFactoryOfDefaultClosure2x1 : Function2<Scope, ParametersHolder, IsDeferredDeepLinkPropertySetUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): IsDeferredDeepLinkPropertySetUseCaseImpl {
    // If the scope cannot resolve AppDataSourcePrefs, scope.get throws and no use case is built.
    return IsDeferredDeepLinkPropertySetUseCaseImpl(
      scope.get<AppDataSourcePrefs>(),
    )
  }

}
