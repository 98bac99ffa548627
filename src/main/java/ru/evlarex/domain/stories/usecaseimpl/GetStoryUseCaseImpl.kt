/*
 * Inside a cold flow, loads a story by its id, marks it watched in the local database, records a
 * story-watched app event and then emits the story as a success. Nothing runs until the flow is
 * collected, and it runs again on each collection.
 */
package ru.evlarex.domain.stories.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.stories.GetStoryUseCase
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.StoriesDbDataSource
import ru.evlarex.domain.stories.model.StoryDetails
import ru.evlarex.domain.stories.model.StoryParams

class GetStoryUseCaseImpl(
    private val storiesDataSource: StoriesDataSource,
    private val storiesDbDataSource: StoriesDbDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : GetStoryUseCase, FlowUseCaseImpl<StoryParams, StoryDetails>() {

    override fun createFlow(param: StoryParams): Flow<Result<StoryDetails>> {
        return flow {
            val story = storiesDataSource.getStory(param.storyId)
            // This runs only after getStory returns, so a load that throws stops the flow before
            // the story is marked watched or any event is created. forceOpen is passed through
            // unchanged.
            storiesDbDataSource.updateWatched(param.storyId, param.forceOpen)
            createAppEventsUseCase.createEvent(AppEvent.StoryWatched)
            emit(kotlin.Result.success(story))
        }
    }
}
