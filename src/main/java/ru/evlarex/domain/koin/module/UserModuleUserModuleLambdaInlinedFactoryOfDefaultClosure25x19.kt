/*
 * Builds ManageUserRefererUseCaseImpl from three use cases, HasReferrerUseCase,
 * SetUserReferrerUseCase and ClearReferrerUseCase, each resolved from the given Koin scope on
 * every call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.startup.HasReferrerUseCase
import ru.evlarex.domain.user.ClearReferrerUseCase
import ru.evlarex.domain.user.ManageUserRefererUseCaseImpl
import ru.evlarex.domain.user.SetUserReferrerUseCase

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x19 : Function2<Scope, ParametersHolder,
    ManageUserRefererUseCaseImpl> {
  /**
   * HasReferrerUseCase is resolved first inside let, then the set and clear use cases in argument
   * order; all three need default bindings or Koin throws.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ManageUserRefererUseCaseImpl =
      scope.get<HasReferrerUseCase>(HasReferrerUseCase::class, null,
      null).let { hasReferrerUseCase ->
    ManageUserRefererUseCaseImpl(hasReferrerUseCase, scope.get<SetUserReferrerUseCase>(SetUserReferrerUseCase::class, null,
        null), scope.get<ClearReferrerUseCase>(ClearReferrerUseCase::class, null, null))
  }
}
