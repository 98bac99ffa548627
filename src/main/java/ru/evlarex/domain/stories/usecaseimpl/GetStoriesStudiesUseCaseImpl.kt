/*
 * Loads the studies list once from the stories data source and hands it to the shared flow
 * use-case base as one successful result.
 */
package ru.evlarex.domain.stories.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.stories.GetStoriesStudiesUseCase
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.model.Story

class GetStoriesStudiesUseCaseImpl(
  private val dataSource: StoriesDataSource
) : FlowUseCaseImpl<Unit, List<Story>>(), GetStoriesStudiesUseCase {

  override fun createFlow(param: Unit): Flow<Result<List<Story>>> = flow {
    val list = dataSource.getStudies()
    // The flow builder emits exactly once, so collectors get one value and then completion.
    emit(Result.success(list))
  }
}
