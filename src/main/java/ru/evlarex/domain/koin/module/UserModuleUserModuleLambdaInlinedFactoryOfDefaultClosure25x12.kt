/*
 * Builds GetUserCityCoordsUseCaseImpl from two other use cases, GetUserUseCase and
 * GetCityCoordsByNameUseCase, both resolved from the given Koin scope on each call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.map.GetCityCoordsByNameUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.usecaseimpl.GetUserCityCoordsUseCaseImpl

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x12 : Function2<Scope, ParametersHolder,
    GetUserCityCoordsUseCaseImpl> {
  /**
   * GetUserUseCase is resolved first and bound in let, then the city-coords use case; a missing
   * binding for either makes Koin throw before anything is constructed.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetUserCityCoordsUseCaseImpl =
      scope.get<GetUserUseCase>(GetUserUseCase::class, null,
      null).let { getUserUseCase ->
    GetUserCityCoordsUseCaseImpl(getUserUseCase,
        scope.get<GetCityCoordsByNameUseCase>(GetCityCoordsByNameUseCase::class, null, null))
  }
}
