/*
 * Supplies ToggleResponseLikeUseCaseImpl instances to the ToggleResponseLikeUseCase factory,
 * wiring in the default ResponseDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.response.ResponseDataSource
import ru.evlarex.domain.response.ToggleResponseLikeUseCaseImpl

class ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x3 : Function2<Scope, ParametersHolder,
    ToggleResponseLikeUseCaseImpl> {
  /**
   * A new use case is built on each call. The ResponseDataSource it receives is whatever that
   * type's own definition yields, so it is shared only if that definition is a single.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ToggleResponseLikeUseCaseImpl =
      ToggleResponseLikeUseCaseImpl(
      scope.get(ResponseDataSource::class, null, null),
  )
}
