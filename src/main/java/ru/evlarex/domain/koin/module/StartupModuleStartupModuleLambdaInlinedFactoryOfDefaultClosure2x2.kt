/*
 * Creates a SetDeferredDeepLinkPropertyUseCaseImpl from a Koin scope, wrapping whichever
 * AppDataSourcePrefs that scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.startup.SetDeferredDeepLinkPropertyUseCaseImpl

/**
 * The Scope and ParametersHolder arguments follow Koin's definition signature.
 */
class StartupModuleStartupModuleLambdaInlinedFactoryOfDefaultClosure2x2 : Function2<Scope, ParametersHolder, SetDeferredDeepLinkPropertyUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): SetDeferredDeepLinkPropertyUseCaseImpl {
    // Every invoke constructs a fresh use case object, and a failed AppDataSourcePrefs lookup
    // propagates out as an exception.
    return SetDeferredDeepLinkPropertyUseCaseImpl(
      scope.get<AppDataSourcePrefs>(),
    )
  }

}
