/*
 * Creates a SetSegmentsUseCaseImpl on each call from the UserDataSource resolved in the given Koin
 * scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.SetSegmentsUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x24 : Function2<Scope, ParametersHolder, SetSegmentsUseCaseImpl> {
  /**
   * The lookup passes a null qualifier and null parameters, so it uses the default binding.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SetSegmentsUseCaseImpl =
      SetSegmentsUseCaseImpl(scope.get<UserDataSource>(
      UserDataSource::class, null, null))
}
