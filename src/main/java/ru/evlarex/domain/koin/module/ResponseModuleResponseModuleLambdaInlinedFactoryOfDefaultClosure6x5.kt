/*
 * Constructs GetResponseUseCaseImpl over the default ResponseDataSource. This binding also feeds
 * GetResponseDataUseCaseImpl through its interface.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.response.GetResponseUseCaseImpl
import ru.evlarex.domain.response.ResponseDataSource

class ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x5 : Function2<Scope, ParametersHolder,
    GetResponseUseCaseImpl> {
  /**
   * Any parameters given when GetResponseUseCase is requested are dropped here.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetResponseUseCaseImpl =
      GetResponseUseCaseImpl(
      scope.get(ResponseDataSource::class, null, null),
  )
}
