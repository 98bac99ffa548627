package ru.evlarex.data.db.inmemory.stories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import ru.evlarex.data.db.inmemory.stories.model.StoryEntity

@Dao
interface StoriesDao {

  @Insert(onConflict = REPLACE)
  suspend fun insertStory(story: StoryEntity)

  /**
   * Counts every row in Story regardless of forceOpen, so any stored story makes the count
   * positive.
   */
  @Query("SELECT COUNT(*) FROM Story")
  suspend fun countForceStories(): Int
}
