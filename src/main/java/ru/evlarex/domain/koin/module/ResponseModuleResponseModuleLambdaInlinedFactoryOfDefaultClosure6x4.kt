/*
 * Supplies SendCommentUseCaseImpl to the SendCommentUseCase factory, backed by the same
 * ResponseDataSource type that the other response use cases draw on.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.response.ResponseDataSource
import ru.evlarex.domain.response.responsedetails.SendCommentUseCaseImpl

class ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x4 : Function2<Scope, ParametersHolder,
    SendCommentUseCaseImpl> {
  /**
   * Resolution happens on every call with no qualifier, so switching to a named ResponseDataSource
   * would mean passing a qualifier here.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SendCommentUseCaseImpl =
      SendCommentUseCaseImpl(
      scope.get(ResponseDataSource::class, null, null),
  )
}
