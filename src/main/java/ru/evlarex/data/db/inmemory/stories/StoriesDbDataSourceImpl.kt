package ru.evlarex.data.db.inmemory.stories

import ru.evlarex.data.db.inmemory.stories.model.StoryEntity
import ru.evlarex.domain.stories.StoriesDbDataSource

internal class StoriesDbDataSourceImpl(private val storiesDao: StoriesDao) : StoriesDbDataSource {

  /**
   * True once a story has been stored through updateWatched with forceOpen true.
   */
  override suspend fun hasWatchedForceStory(): Boolean {
    return storiesDao.countForceStories() > 0
  }

  /**
   * Stores or overwrites the row for id; a second call with the same id replaces forceOpen.
   */
  override suspend fun updateWatched(id: Int, forceOpen: Boolean) {
    val story = StoryEntity(id, forceOpen)
    storiesDao.insertStory(story)
  }
}
