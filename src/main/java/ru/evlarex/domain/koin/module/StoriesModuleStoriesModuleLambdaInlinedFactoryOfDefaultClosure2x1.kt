/*
 * Assembles a GetStoriesUseCaseImpl from two scope lookups, a StoriesDataSource and a
 * GetAppEventsUseCase, and returns the new object to Koin.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.usecaseimpl.GetStoriesUseCaseImpl

class StoriesModuleStoriesModuleLambdaInlinedFactoryOfDefaultClosure2x1 : Function2<Scope, ParametersHolder, GetStoriesUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetStoriesUseCaseImpl {
    // The arguments resolve left to right in constructor order, and if either type has no
    // definition, scope.get throws before construction.
    return GetStoriesUseCaseImpl(
      scope.get<StoriesDataSource>(),
      scope.get<GetAppEventsUseCase>(),
    )
  }

}
