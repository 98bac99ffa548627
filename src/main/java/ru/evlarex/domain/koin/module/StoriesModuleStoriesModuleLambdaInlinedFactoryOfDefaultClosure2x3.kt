/*
 * Produces a GetStoriesStudiesUseCaseImpl backed by the StoriesDataSource that the Koin scope
 * resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.usecaseimpl.GetStoriesStudiesUseCaseImpl

class StoriesModuleStoriesModuleLambdaInlinedFactoryOfDefaultClosure2x3 : Function2<Scope, ParametersHolder, GetStoriesStudiesUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetStoriesStudiesUseCaseImpl {
    // A new use case wraps the resolved StoriesDataSource on every call, and the lookup throws if
    // that type is not defined.
    return GetStoriesStudiesUseCaseImpl(
      scope.get<StoriesDataSource>(),
    )
  }

}
