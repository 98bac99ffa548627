/*
 * Builds ChangeUserInfoAndCityUseCaseImpl from ChangeUserInfoUseCase and ChangeCityUseCase, both
 * resolved from the given Koin scope on each call instead of from data sources directly.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.evlarex.domain.user.usecaseimpl.ChangeUserInfoAndCityUseCaseImpl

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x5 : Function2<Scope, ParametersHolder,
    ChangeUserInfoAndCityUseCaseImpl> {
  /**
   * ChangeUserInfoUseCase is resolved first and bound in let; a missing binding for either use
   * case makes Koin throw before anything is constructed.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ChangeUserInfoAndCityUseCaseImpl =
      scope.get<ChangeUserInfoUseCase>(ChangeUserInfoUseCase::class,
      null, null).let { changeUserInfoUseCase ->
    ChangeUserInfoAndCityUseCaseImpl(changeUserInfoUseCase,
        scope.get<ChangeCityUseCase>(ChangeCityUseCase::class, null, null))
  }
}
