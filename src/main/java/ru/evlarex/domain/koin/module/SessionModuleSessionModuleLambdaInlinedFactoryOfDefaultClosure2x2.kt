/*
 * Creates an UpdateSessionUseCaseImpl that depends on a SessionManager rather than on the
 * SessionDataSource used by GetSessionUseCaseImpl.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.session.UpdateSessionUseCaseImpl

/** Factory for [UpdateSessionUseCaseImpl] */
public class SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x2 : Function2<Scope, ParametersHolder, UpdateSessionUseCaseImpl>{
  /**
   * SessionManager is looked up with no qualifier or parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): UpdateSessionUseCaseImpl = 
    UpdateSessionUseCaseImpl(scope.get(SessionManager::class,null,null)) 
}
