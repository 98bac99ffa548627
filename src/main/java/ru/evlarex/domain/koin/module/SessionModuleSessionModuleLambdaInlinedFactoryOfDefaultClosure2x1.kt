/*
 * Creates a GetSessionUseCaseImpl around the SessionDataSource resolved from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.session.GetSessionUseCaseImpl
import ru.evlarex.domain.session.SessionDataSource

/** Factory for [GetSessionUseCaseImpl] */
public class SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x1 : Function2<Scope, ParametersHolder, GetSessionUseCaseImpl>{
  /**
   * Throws if no unqualified SessionDataSource is registered, since the lookup has no fallback.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetSessionUseCaseImpl = 
    GetSessionUseCaseImpl(scope.get(SessionDataSource::class,null,null)) 
}
