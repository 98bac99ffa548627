/*
 * Supplies the stories and keeps them current. After one initial load, it listens to app events
 * and reloads the stories from the data source for each story-watched event.
 */
package ru.evlarex.domain.stories.usecaseimpl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.stories.GetStoriesUseCase
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.model.StoriesData

class GetStoriesUseCaseImpl(
  private val dataSource: StoriesDataSource,
  private val getAppEventsUseCase: GetAppEventsUseCase
) : FlowUseCaseImpl<Unit, StoriesData>(), GetStoriesUseCase {

  override fun createFlow(param: Unit): Flow<Result<StoriesData>> = flow {
    val data = StoriesData(dataSource.getStories())
    emit(Result.success(data))

    // emitAll suspends for as long as the event flow runs, so this flow stays open after the first
    // emission.
    emitAll(
      getAppEventsUseCase()
        .filterIsInstance<AppEvent.StoryWatched>()
        .map {

          // short pause before reloading the stories
          delay(500)

          // Each watched event produces a freshly loaded StoriesData snapshot.
          Result.success(
            StoriesData(dataSource.getStories())
          )
        }
    )
  }

  companion object
}
