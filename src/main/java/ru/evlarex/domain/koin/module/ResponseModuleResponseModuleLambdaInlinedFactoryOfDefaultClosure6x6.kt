/*
 * Constructs GetPagedNestedResponsesUseCaseImpl for its factory, sharing the ResponsesDataSource
 * dependency with the paged-responses use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.response.clinicordoctor.GetPagedNestedResponsesUseCaseImpl
import ru.evlarex.domain.response.clinicordoctor.ResponsesDataSource

class ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x6 : Function2<Scope, ParametersHolder,
    GetPagedNestedResponsesUseCaseImpl> {
  /**
   * Returns the concrete type, but the factory in responseModule binds it as
   * GetPagedNestedResponsesUseCase, which is the only type lookups can use.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetPagedNestedResponsesUseCaseImpl
      = GetPagedNestedResponsesUseCaseImpl(
      scope.get(ResponsesDataSource::class, null, null),
  )
}
