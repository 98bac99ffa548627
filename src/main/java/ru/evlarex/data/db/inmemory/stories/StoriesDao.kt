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
   * Counts the rows in Story whose forceOpen is set, so only stored force stories make the count
   * positive.
   */
  @Query("SELECT COUNT(*) FROM Story WHERE forceOpen = 1")
  suspend fun countForceStories(): Int
}
