package ru.evlarex.domain.stories

import ru.evlarex.domain.stories.model.Story

/**
 * Local store of stories and their watched flag, keyed by id.
 */
interface StoriesDbDataSource {

    suspend fun updateWatched(id: Int, isWatched: Boolean)

    suspend fun loadStoriesFromDb(): List<Story>
}
