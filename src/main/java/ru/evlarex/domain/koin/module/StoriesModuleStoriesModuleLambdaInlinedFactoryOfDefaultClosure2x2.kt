/*
 * Constructs GetStoryUseCaseImpl by pulling a StoriesDataSource, a StoriesDbDataSource and a
 * CreateAppEventsUseCase from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.StoriesDbDataSource
import ru.evlarex.domain.stories.usecaseimpl.GetStoryUseCaseImpl

class StoriesModuleStoriesModuleLambdaInlinedFactoryOfDefaultClosure2x2 : Function2<Scope, ParametersHolder, GetStoryUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetStoryUseCaseImpl {
    // Each argument is a separate scope.get evaluated in the order written, so the first missing
    // definition aborts the whole call with an exception.
    return GetStoryUseCaseImpl(
      scope.get<StoriesDataSource>(),
      scope.get<StoriesDbDataSource>(),
      scope.get<CreateAppEventsUseCase>(),
    )
  }

}
