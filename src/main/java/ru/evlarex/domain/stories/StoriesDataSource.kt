package ru.evlarex.domain.stories

import ru.evlarex.domain.stories.model.Story
import ru.evlarex.domain.stories.model.StoryDetails

/**
 * Remote source; getStory returns full details with frames, lists return previews.
 */
interface StoriesDataSource {

    suspend fun getStories(): List<Story>

    suspend fun getStory(storyId: Int): StoryDetails

    suspend fun getStudies(): List<Story>
}
