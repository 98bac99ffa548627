package ru.evlarex.data.db.inmemory

import androidx.room.Database
import androidx.room.RoomDatabase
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
 * Room compares this version with the stored schema. Any change to the entity or DAO layout needs
 * a higher version, and a migration path, since no auto-migrations are declared.
 */
@Database(
  entities = [],
  version = 1,
  autoMigrations = [],
)
/**
 * Room generates the concrete subclass, so every abstract DAO getter here gets its implementation
 * at build time. Adding a DAO means adding a getter like these.
 */
public abstract class InMemoryDatabase : RoomDatabase() {

  public abstract fun feedbackFileUploadsDao(): FeedbackFileUploadsDao

  public abstract fun customDatesFilterDao(): CustomDatesFilterDao

  public abstract fun chatFileUploadsDao(): ChatFileUploadsDao

  public abstract fun phoneMaskDao(): PhoneMaskDao

  public abstract fun pointsDao(): PointsDao

  public abstract fun timeSlotsDao(): TimeSlotsDao

  public abstract fun storiesDao(): StoriesDao

  public abstract fun searchCitiesDao(): SearchCitiesDao

  public abstract fun searchCitiesPagingDataDao(): SearchCitiesPagingDataDao

  public abstract fun healthTrackerSessionDao(): HealthTrackerSessionDao
}
