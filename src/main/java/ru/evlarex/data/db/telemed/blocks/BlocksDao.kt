/*
 * Stores and reads page blocks by page type: inserting blocks, watching a page's blocks, watching
 * a page's analytics row with its blocks, and deleting a page's blocks. The reads return Flows
 * that emit again whenever the tables change.
 */
package ru.evlarex.data.db.telemed.blocks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.telemed.blocks.model.BlockEntity
import ru.evlarex.data.db.telemed.blocks.model.BlocksResponseEntity

@Dao
public interface BlocksDao {
  /**
   * If a row with the same key is already stored, the incoming row replaces it.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertBlocks(blocks: ArrayList<BlockEntity>)

  @Query("SELECT * FROM Blocks WHERE page_type == :pageType ORDER BY id ASC")
  public fun observeBlocks(pageType: String): Flow<List<BlockEntity>>

  /**
   * The analytics row of the page with the page's blocks; null while nothing is stored for it.
   */
  @Transaction
  @Query("SELECT * FROM PersonalizationAnalytics WHERE page_type == :pageType")
  public fun getBlocksByPageType(pageType: String): Flow<BlocksResponseEntity?>

  @Query("DELETE FROM Blocks WHERE page_type == :pageType")
  public suspend fun deleteByPageType(pageType: String)
}
