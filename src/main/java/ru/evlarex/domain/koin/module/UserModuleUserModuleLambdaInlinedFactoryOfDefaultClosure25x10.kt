package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.GetAvailableAvatarsUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x10 : Function2<Scope, ParametersHolder,
    GetAvailableAvatarsUseCaseImpl> {
  /**
   * params is ignored, and the lookup has no qualifier, so only the unqualified UserDataSource
   * binding is used.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetAvailableAvatarsUseCaseImpl =
      GetAvailableAvatarsUseCaseImpl(
      scope.get<UserDataSource>(UserDataSource::class, null,
      null))
}
