/*
 * Composes GetResponseDataUseCaseImpl from two other use cases, resolved through their interfaces
 * rather than from data sources.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.response.GetResponseDataUseCaseImpl
import ru.evlarex.domain.response.GetResponseUseCase

class ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x7 : Function2<Scope, ParametersHolder,
    GetResponseDataUseCaseImpl> {
  /**
   * GetResponseUseCase comes from its factory in responseModule, so each build also creates a
   * fresh GetResponseUseCaseImpl. GetPointsUseCase must be bound by some loaded module, or this
   * get throws.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetResponseDataUseCaseImpl =
      GetResponseDataUseCaseImpl(
      scope.get(GetResponseUseCase::class, null, null),
      scope.get<GetPointsUseCase>(GetPointsUseCase::class, null, null),
  )
}
