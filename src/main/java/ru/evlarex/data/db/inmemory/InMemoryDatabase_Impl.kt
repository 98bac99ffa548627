/*
 * Implements the in-memory Room database over ten tables, serving each DAO through a lazily
 * initialised field. A DAO accessor forces its field and casts the result to the DAO interface.
 * The same ten table names feed both clearAllTables and the invalidation tracker. The open
 * delegate is built from this instance, and no auto-migrations or type converters are declared.
 */
package ru.evlarex.data.db.inmemory

import Q.InMemoryDaoFactory
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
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
import kotlin.Lazy
import kotlin.reflect.KClass

internal class InMemoryDatabase_Impl : InMemoryDatabase() {
  // Each DAO is created on first use by the factory, selected by its index.
  @JvmField val timeSlotsDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 0))

  /**
   * The indices run 0 to 9 in declaration order. Plain lazy is synchronized, so each factory runs
   * at most once even under concurrent first calls.
   */
  @JvmField val pointsDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 1))

  @JvmField val storiesDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 2))

  @JvmField val chatFileUploadsDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 3))

  @JvmField val searchCitiesDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 4))

  @JvmField val searchCitiesPagingDataDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 5))

  @JvmField val phoneMaskDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 6))

  @JvmField val feedbackFileUploadsDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 7))

  @JvmField val customDatesFilterDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 8))

  /**
   * Adding a DAO means a new lazy field and accessor, its table name in both name lists, and a key
   * in the converter map.
   */
  @JvmField val healthTrackerSessionDao: Lazy<Any?> = lazy(InMemoryDaoFactory(this, 9))

  /**
   * The open delegate lives in its own class, so it reaches the protected tracker set-up through
   * this.
   */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    // Only forwards to the inherited protected set-up, adding no behaviour of its own.
    internalInitInvalidationTracker(connection)
  }

  /**
   * Deletes the rows of every table; false means foreign-key checks are not deferred.
   */
  public override fun clearAllTables() {
    // The names are table names, not DAO names, so Story and HealthTrackerSessionEntity differ
    // from their DAOs. A table left out of this list keeps its rows on clear.
    super.performClear(false, "TimeSlots", "Points", "Story", "ChatFileUploads", "SearchCities",
        "SearchCitiesPagingData", "PhoneMask", "FeedbackFileUploads", "CustomDatesFilter",
        "HealthTrackerSessionEntity")
  }

  /**
   * The delegate is given this instance and created anew on every call.
   */
  public override fun createOpenDelegate(): RoomOpenDelegateMarker = InMemoryDatabaseImplCreateOpenDelegate_openDelegateClosure(this)

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because there are no shadow tables and no views, so a change is
    // reported only for the table it touched.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // A write to any listed table notifies observers of that table. A table missing from this list
    // would never signal a change.
    return InvalidationTracker(
        this,
        _shadowTablesMap,
        _viewTables,
        "TimeSlots",
        "Points",
        "Story",
        "ChatFileUploads",
        "SearchCities",
        "SearchCitiesPagingData",
        "PhoneMask",
        "FeedbackFileUploads",
        "CustomDatesFilter",
        "HealthTrackerSessionEntity"
    )

  }

  /**
   * The specs argument is ignored; an in-memory database starts empty, so there is nothing to
   * migrate.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()

  protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    // Every DAO maps to an empty list, meaning none of them needs a type converter.
    val _daoClassMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _daoClassMap.put(TimeSlotsDao::class, emptyList())
    _daoClassMap.put(PointsDao::class, emptyList())
    _daoClassMap.put(StoriesDao::class, emptyList())
    _daoClassMap.put(ChatFileUploadsDao::class, emptyList())
    _daoClassMap.put(SearchCitiesDao::class, emptyList())
    _daoClassMap.put(SearchCitiesPagingDataDao::class, emptyList())
    _daoClassMap.put(PhoneMaskDao::class, emptyList())
    _daoClassMap.put(FeedbackFileUploadsDao::class, emptyList())
    _daoClassMap.put(CustomDatesFilterDao::class, emptyList())
    _daoClassMap.put(HealthTrackerSessionDao::class, emptyList())
    return _daoClassMap
  }

  /**
   * Reading value triggers the factory on the first call only. The cast throws if the factory
   * returns anything else, including null.
   */
  public override fun timeSlotsDao(): TimeSlotsDao = timeSlotsDao.value as TimeSlotsDao

  public override fun pointsDao(): PointsDao = pointsDao.value as PointsDao

  public override fun storiesDao(): StoriesDao = storiesDao.value as StoriesDao

  public override fun chatFileUploadsDao(): ChatFileUploadsDao = chatFileUploadsDao.value as ChatFileUploadsDao

  public override fun searchCitiesDao(): SearchCitiesDao = searchCitiesDao.value as SearchCitiesDao

  public override fun searchCitiesPagingDataDao(): SearchCitiesPagingDataDao = searchCitiesPagingDataDao.value as SearchCitiesPagingDataDao

  public override fun phoneMaskDao(): PhoneMaskDao = phoneMaskDao.value as PhoneMaskDao

  /**
   * This override and the next are internal, so they cannot be reached from outside this module.
   */
  internal override fun feedbackFileUploadsDao(): FeedbackFileUploadsDao = feedbackFileUploadsDao.value as FeedbackFileUploadsDao

  internal override fun customDatesFilterDao(): CustomDatesFilterDao = customDatesFilterDao.value as CustomDatesFilterDao

  public override fun healthTrackerSessionDao(): HealthTrackerSessionDao = healthTrackerSessionDao.value as HealthTrackerSessionDao
}
