/*
 * Creates a GetReferralInteractionUseCaseImpl on each call around the UserDataSource resolved from
 * the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.GetReferralInteractionUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x21 : Function2<Scope, ParametersHolder,
    GetReferralInteractionUseCaseImpl> {
  /**
   * params goes unused, and a missing UserDataSource binding makes Koin throw here.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetReferralInteractionUseCaseImpl =
      GetReferralInteractionUseCaseImpl(scope.get<UserDataSource>(UserDataSource::class, null,
      null))
}
