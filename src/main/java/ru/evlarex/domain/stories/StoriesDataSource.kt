package ru.evlarex.domain.stories

import ru.evlarex.domain.stories.model.Story
import ru.evlarex.domain.stories.model.StoryDetails

/**
 * Remote source; loadStory returns full details with frames, lists return previews.
 */
interface StoriesDataSource {

    suspend fun loadStories(): List<Story>

    suspend fun loadStory(id: Int): StoryDetails

    suspend fun loadStoriesStudies(): List<Story>
}
