/*
 * Room DAO that upserts one slot and observes the slots whose rtaId is in a given list.
 */
package ru.evlarex.data.db.inmemory.slots

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface TimeSlotsDao {
  /**
   * A row with the same rtaId is overwritten.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(slot: TimeSlotEntity)

  @Query("SELECT * FROM TimeSlots WHERE rtaId in(:rtaIds)")
  fun observeByRtaIds(rtaIds: List<String>): Flow<List<TimeSlotEntity>>
}
