/*
 * Builds the GetPagedResponsesUseCaseImpl for its factory from a single ResponsesDataSource
 * resolved from the scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.response.clinicordoctor.GetPagedResponsesUseCaseImpl
import ru.evlarex.domain.response.clinicordoctor.ResponsesDataSource

class ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x2 : Function2<Scope, ParametersHolder,
    GetPagedResponsesUseCaseImpl> {
  /**
   * The dependency is ResponsesDataSource, plural, not ResponseDataSource. Params are ignored, so
   * lookup arguments never reach the use case.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetPagedResponsesUseCaseImpl =
      GetPagedResponsesUseCaseImpl(
      scope.get(ResponsesDataSource::class, null, null),
  )
}
