/*
 * Declares the Room database that owns ten entity tables and exposes one DAO accessor per table
 * for reading and writing them. Room generates the concrete subclass that implements each abstract
 * accessor at build time; callers obtain the database from a Room builder and then fetch DAOs from
 * it.
 */
package ru.evlarex.data.db.inmemory

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.evlarex.data.db.inmemory.slots.TimeSlotEntity
import ru.evlarex.data.db.inmemory.points.model.PointsEntity
import ru.evlarex.data.db.inmemory.stories.model.StoryEntity
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataEntity
import ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskEntity
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadEntity
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterEntity
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesDao
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataDao
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadsDao
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterDao
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionDao
import ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskDao
import ru.evlarex.data.db.inmemory.points.PointsDao
import ru.evlarex.data.db.inmemory.slots.TimeSlotsDao
import ru.evlarex.data.db.inmemory.stories.StoriesDao
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadsDao

/**
 * Each listed entity becomes a table, and a DAO below can only query tables registered here. The
 * schema starts at version 1 with no automatic migrations, so changing any entity's columns
 * requires raising the version and supplying a migration path.
 */
@Database(
  entities = [
    TimeSlotEntity::class,
    PointsEntity::class,
    StoryEntity::class,
    ChatFileUploadEntity::class,
    SearchCitiesEntity::class,
    SearchCitiesPagingDataEntity::class,
    PhoneMaskEntity::class,
    FeedbackFileUploadEntity::class,
    CustomDatesFilterEntity::class,
    HealthTrackerSessionEntity::class,
  ],
  version = 1,
  autoMigrations = [],
)
public abstract class InMemoryDatabase : RoomDatabase() {

  /**
   * Internal accessors, this one and the custom dates filter DAO, are visible only inside this
   * module, unlike the public ones below.
   */
  internal abstract fun feedbackFileUploadsDao(): FeedbackFileUploadsDao

  internal abstract fun customDatesFilterDao(): CustomDatesFilterDao

  public abstract fun chatFileUploadsDao(): ChatFileUploadsDao

  public abstract fun phoneMaskDao(): PhoneMaskDao

  public abstract fun pointsDao(): PointsDao

  public abstract fun timeSlotsDao(): TimeSlotsDao

  public abstract fun storiesDao(): StoriesDao

  public abstract fun searchCitiesDao(): SearchCitiesDao

  public abstract fun searchCitiesPagingDataDao(): SearchCitiesPagingDataDao

  public abstract fun healthTrackerSessionDao(): HealthTrackerSessionDao
}
