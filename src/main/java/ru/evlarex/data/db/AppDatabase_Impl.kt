/*
 * Backs AppDatabase with the concrete pieces Room needs: each DAO is created on first request and
 * then reused, the open delegate and the invalidation tracker are built here, and the
 * version-to-version auto migrations are listed. The tracker and clearAllTables take the same
 * table names in the same order, so a new table has to be added to both. The auto migrations skip
 * some version steps, 24 to 25 for one. Exactly those steps appear in extraMigrations in
 * Database.kt, and the two lists together form one unbroken chain from version 17 to 53.
 */
package ru.evlarex.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDao
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDao_Impl
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDao_Impl
import ru.evlarex.data.db.feedback.chat.FeedbackDraftsDao_Impl
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao_Impl
import ru.evlarex.data.db.search.RecentlySearchedItemsDao_Impl
import ru.evlarex.data.db.search.RecentlyUsedCityDistrictsDao_Impl
import ru.evlarex.data.db.search.RecentlyUsedMetroStationsDao_Impl
import ru.evlarex.data.db.search.RecentlyWatchedClinicsDao_Impl
import ru.evlarex.data.db.search.RecentlyWatchedDoctorsDao_Impl
import ru.evlarex.data.db.session.SessionDao_Impl
import ru.evlarex.data.db.subscription.UserSubscriptionDao_Impl
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionDao_Impl
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffsDao_Impl
import ru.evlarex.data.db.telemed.blocks.BlocksDao_Impl
import ru.evlarex.data.db.telemed.blocks.PersonalizationAnalyticDataDao_Impl
import ru.evlarex.data.db.telemed.chat.ConversationsDao_Impl
import ru.evlarex.data.db.telemed.draft.DraftsDao_Impl
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialViewsDao_Impl
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewsDao_Impl
import ru.evlarex.data.db.update.UpdateInfoDao_Impl
import ru.evlarex.data.db.user.UserDao_Impl
import ru.evlarex.data.db.widget.AppointmentWidgetDao_Impl
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDao
import ru.evlarex.data.db.feedback.chat.FeedbackDraftsDao
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.data.db.search.RecentlySearchedItemsDao
import ru.evlarex.data.db.search.RecentlyUsedCityDistrictsDao
import ru.evlarex.data.db.search.RecentlyUsedMetroStationsDao
import ru.evlarex.data.db.search.RecentlyWatchedClinicsDao
import ru.evlarex.data.db.search.RecentlyWatchedDoctorsDao
import ru.evlarex.data.db.session.SessionDao
import ru.evlarex.data.db.subscription.UserSubscriptionDao
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionDao
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffsDao
import ru.evlarex.data.db.telemed.blocks.BlocksDao
import ru.evlarex.data.db.telemed.blocks.PersonalizationAnalyticDataDao
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialViewsDao
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewsDao
import ru.evlarex.data.db.update.UpdateInfoDao
import ru.evlarex.data.db.user.UserDao
import ru.evlarex.data.db.widget.AppointmentWidgetDao

/**
 * Subclass of AppDatabase in which every DAO getter returns a single instance that is built lazily
 * and bound to this database, and the remaining overrides describe the schema's tables, converters
 * and migrations to Room.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * lazy uses synchronized mode by default, so SessionDao_Impl is built once even when two threads
   * ask at the same moment, and the same object is returned from then on. Every DAO field below
   * follows this pattern.
   */
  private val _sessionDao: Lazy<SessionDao> = lazy { SessionDao_Impl(this) }

  private val _recentlyWatchedClinicsDao: Lazy<RecentlyWatchedClinicsDao> = lazy {
      RecentlyWatchedClinicsDao_Impl(this)
  }

  private val _recentlyWatchedDoctorsDao: Lazy<RecentlyWatchedDoctorsDao> = lazy {
      RecentlyWatchedDoctorsDao_Impl(this)
  }

  private val _recentlySearchedItemsDao: Lazy<RecentlySearchedItemsDao> = lazy {
      RecentlySearchedItemsDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }

  private val _updateInfoDao: Lazy<UpdateInfoDao> = lazy { UpdateInfoDao_Impl(this) }

  private val _appointmentWidgetDao: Lazy<AppointmentWidgetDao> = lazy {
      AppointmentWidgetDao_Impl(this)
  }

  private val _conversationsDao: Lazy<ConversationsDao> = lazy { ConversationsDao_Impl(this) }

  private val _draftsDao: Lazy<DraftsDao> = lazy { DraftsDao_Impl(this) }

  private val _feedbackMessagesDao: Lazy<FeedbackMessagesDao> = lazy {
      FeedbackMessagesDao_Impl(this)
  }

  private val _telemedTutorialViewsDao: Lazy<TelemedTutorialViewsDao> = lazy {
      TelemedTutorialViewsDao_Impl(this)
  }

  private val _plusTutorialViewsDao: Lazy<PlusTutorialViewsDao> = lazy {
      PlusTutorialViewsDao_Impl(this)
  }

  private val _feedbackDraftsDao: Lazy<FeedbackDraftsDao> = lazy { FeedbackDraftsDao_Impl(this) }

  private val _blocksDao: Lazy<BlocksDao> = lazy { BlocksDao_Impl(this) }

  private val _personalizationAnalyticDataDao: Lazy<PersonalizationAnalyticDataDao> = lazy {
      PersonalizationAnalyticDataDao_Impl(this)
  }

  private val _userSubscriptionDao: Lazy<UserSubscriptionDao> = lazy {
      UserSubscriptionDao_Impl(this)
  }

  private val _extendedTariffsDao: Lazy<ExtendedTariffsDao> = lazy { ExtendedTariffsDao_Impl(this)
      }

  private val _extendedSubscriptionDao: Lazy<ExtendedSubscriptionDao> = lazy {
      ExtendedSubscriptionDao_Impl(this)
  }

  private val _recentlyUsedMetroStationsDao: Lazy<RecentlyUsedMetroStationsDao> = lazy {
      RecentlyUsedMetroStationsDao_Impl(this)
  }

  private val _recentlyUsedCityDistrictsDao: Lazy<RecentlyUsedCityDistrictsDao> = lazy {
      RecentlyUsedCityDistrictsDao_Impl(this)
  }

  private val _recentlyCompletedBookingDao: Lazy<RecentlyCompletedBookingDao> = lazy {
      RecentlyCompletedBookingDao_Impl(this)
  }

  private val _diariesNotificationBannerDao: Lazy<DiariesNotificationBannerDao> = lazy {
      DiariesNotificationBannerDao_Impl(this)
  }

  /**
   * The open delegate lives in its own class, so it reaches the protected tracker set-up through
   * this.
   */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    // Passes the connection from the delegate to the base class, which prepares change tracking on
    // it for the tables named in createInvalidationTracker.
    internalInitInvalidationTracker(connection)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The delegate receives this database so that it can call back into initInvalidationTracker
    // while the schema is opened.
    val _openDelegate: RoomOpenDelegate = AppDatabaseImplCreateOpenDelegate_openDelegateClosure(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty. No table is paired with a shadow table and no view is tied to its base
    // tables, so the tracker watches only the names passed below.
    val _shadowTablesMap: Map<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // These are the tables whose writes the tracker reports to observers. A table left off this
    // list can't be observed through the tracker, even if a DAO queries it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Sessions",
        "RecentlyWatchedDoctors", "RecentlyWatchedClinics", "SearchRequests", "Users", "Updates",
        "WidgetAppointments", "WidgetAppointmentSettings", "ConversationEvents",
        "ConversationLocalEvents", "ConversationDrafts", "FeedbackMessages",
        "FeedbackLocalMessages", "TelemedTutorials", "PlusTutorials", "FeedbackDrafts", "Blocks",
        "PersonalizationAnalytics", "Subscriptions", "ExtendedTariffs", "ExtendedSubscriptions",
        "RecentlyUsedMetroStations", "RecentlyUsedCityDistricts", "booking_search_params",
        "booking_sort_filter", "booking_only_high_rating_filter", "booking_today_and_tomorrow_filter",
        "booking_nearest_week_filter", "booking_date_and_time_filter", "booking_geo_metro_stations_filter",
        "booking_geo_city_districts_filter", "booking_price_nested_service_filter",
        "booking_price_range_filter", "DiariesNotificationBanners")
  }

  public override fun clearAllTables() {
    // Deletes every row from each listed table but keeps the tables and the schema version. The
    // false flag tells Room that no foreign-key checks need deferring while the deletes run. If a
    // table is missing here, its data survives a clear.
    super.performClear(false, "Sessions", "RecentlyWatchedDoctors", "RecentlyWatchedClinics", "SearchRequests",
        "Users", "Updates", "WidgetAppointments", "WidgetAppointmentSettings", "ConversationEvents",
        "ConversationLocalEvents", "ConversationDrafts", "FeedbackMessages", "FeedbackLocalMessages",
        "TelemedTutorials", "PlusTutorials", "FeedbackDrafts", "Blocks", "PersonalizationAnalytics",
        "Subscriptions", "ExtendedTariffs", "ExtendedSubscriptions", "RecentlyUsedMetroStations",
        "RecentlyUsedCityDistricts", "booking_search_params", "booking_sort_filter",
        "booking_only_high_rating_filter", "booking_today_and_tomorrow_filter",
        "booking_nearest_week_filter", "booking_date_and_time_filter",
        "booking_geo_metro_stations_filter", "booking_geo_city_districts_filter",
        "booking_price_nested_service_filter", "booking_price_range_filter",
        "DiariesNotificationBanners")
  }

  /**
   * Maps each DAO class to the type converter classes it needs. Every entry is an empty list, so
   * Room expects no converter instances for any of these DAOs when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>,
        List<KClass<*>>>()
    _typeConvertersMap[SessionDao::class] = emptyList()
    _typeConvertersMap[RecentlyWatchedClinicsDao::class] =
        emptyList()
    _typeConvertersMap[RecentlyWatchedDoctorsDao::class] =
        emptyList()
    _typeConvertersMap[RecentlySearchedItemsDao::class] =
        emptyList()
    _typeConvertersMap[UserDao::class] = emptyList()
    _typeConvertersMap[UpdateInfoDao::class] = emptyList()
    _typeConvertersMap[AppointmentWidgetDao::class] =
        emptyList()
    _typeConvertersMap[ConversationsDao::class] = emptyList()
    _typeConvertersMap[DraftsDao::class] = emptyList()
    _typeConvertersMap[FeedbackMessagesDao::class] =
        emptyList()
    _typeConvertersMap[TelemedTutorialViewsDao::class] =
        emptyList()
    _typeConvertersMap[PlusTutorialViewsDao::class] =
        emptyList()
    _typeConvertersMap[FeedbackDraftsDao::class] = emptyList()
    _typeConvertersMap[BlocksDao::class] = emptyList()
    _typeConvertersMap[PersonalizationAnalyticDataDao::class] =
        emptyList()
    _typeConvertersMap[UserSubscriptionDao::class] =
        emptyList()
    _typeConvertersMap[ExtendedTariffsDao::class] = emptyList()
    _typeConvertersMap[ExtendedSubscriptionDao::class] =
        emptyList()
    _typeConvertersMap[RecentlyUsedMetroStationsDao::class] =
        emptyList()
    _typeConvertersMap[RecentlyUsedCityDistrictsDao::class] =
        emptyList()
    _typeConvertersMap[RecentlyCompletedBookingDao::class] =
        emptyList()
    _typeConvertersMap[DiariesNotificationBannerDao::class] =
        emptyList()
    return _typeConvertersMap
  }

  /**
   * No auto migration here needs a spec class, so the set is empty and the map passed to
   * createAutoMigrations carries nothing that the migrations use.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Each entry moves the schema up by exactly one version, and Room chains the steps. For
    // example, a database at version 50 opened by this build runs 50 to 51, then 51 to 52, then 52
    // to 53. The steps missing from this list come from extraMigrations.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Migrations built without arguments, such as this one and the 52 to 53 step, fix their
    // version pair in their own declaration. The others receive their pair here.
    _autoMigrations.add(AppDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_23_24_Impl(23, 24))
    _autoMigrations.add(AppDatabase_AutoMigration_25_26_Impl(25, 26))
    _autoMigrations.add(AppDatabase_AutoMigration_26_27_Impl(26, 27))
    _autoMigrations.add(AppDatabase_AutoMigration_28_29_Impl(28, 29))
    _autoMigrations.add(AppDatabase_AutoMigration_29_30_Impl(29, 30))
    _autoMigrations.add(AppDatabase_AutoMigration_30_31_Impl(30, 31))
    _autoMigrations.add(AppDatabase_AutoMigration_31_32_Impl(31, 32))
    _autoMigrations.add(AppDatabase_AutoMigration_32_33_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_34_35_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_35_36_Impl(35, 36))
    _autoMigrations.add(AppDatabase_AutoMigration_38_39_Impl(38, 39))
    _autoMigrations.add(AppDatabase_AutoMigration_39_40_Impl(39, 40))
    _autoMigrations.add(AppDatabase_AutoMigration_40_41_Impl(40, 41))
    _autoMigrations.add(AppDatabase_AutoMigration_41_42_Impl(41, 42))
    _autoMigrations.add(AppDatabase_AutoMigration_42_43_Impl(42, 43))
    _autoMigrations.add(AppDatabase_AutoMigration_43_44_Impl(43, 44))
    _autoMigrations.add(AppDatabase_AutoMigration_44_45_Impl(44, 45))
    _autoMigrations.add(AppDatabase_AutoMigration_46_47_Impl(46, 47))
    _autoMigrations.add(AppDatabase_AutoMigration_47_48_Impl(47, 48))
    _autoMigrations.add(AppDatabase_AutoMigration_48_49_Impl(48, 49))
    _autoMigrations.add(AppDatabase_AutoMigration_49_50_Impl(49, 50))
    _autoMigrations.add(AppDatabase_AutoMigration_50_51_Impl(50, 51))
    _autoMigrations.add(AppDatabase_AutoMigration_51_52_Impl(51, 52))
    _autoMigrations.add(AppDatabase_AutoMigration_52_53_Impl())
    return _autoMigrations
  }

  /**
   * Each getter reads its lazy field. The first call constructs the DAO, and every later call
   * returns that same instance.
   */
  public override fun sessionDao(): SessionDao = _sessionDao.value

  public override fun recentlyWatchedClinicsDao(): RecentlyWatchedClinicsDao =
      _recentlyWatchedClinicsDao.value

  public override fun recentlyWatchedDoctorsDao(): RecentlyWatchedDoctorsDao =
      _recentlyWatchedDoctorsDao.value

  public override fun recentlySearchedItemsDao(): RecentlySearchedItemsDao =
      _recentlySearchedItemsDao.value

  public override fun userDao(): UserDao = _userDao.value

  internal override fun updateInfoDao(): UpdateInfoDao = _updateInfoDao.value

  public override fun appointmentWidgetDao(): AppointmentWidgetDao = _appointmentWidgetDao.value

  internal override fun conversationsDao(): ConversationsDao = _conversationsDao.value

  public override fun draftsDao(): DraftsDao = _draftsDao.value

  public override fun feedbackMessagesDao(): FeedbackMessagesDao = _feedbackMessagesDao.value

  public override fun telemedTutorialViewsDao(): TelemedTutorialViewsDao =
      _telemedTutorialViewsDao.value

  internal override fun plusTutorialViewsDao(): PlusTutorialViewsDao = _plusTutorialViewsDao.value

  public override fun feedbackDraftsDao(): FeedbackDraftsDao = _feedbackDraftsDao.value

  public override fun blocksDao(): BlocksDao = _blocksDao.value

  public override fun personalizationAnalyticDataDao(): PersonalizationAnalyticDataDao =
      _personalizationAnalyticDataDao.value

  internal override fun userSubscriptionDao(): UserSubscriptionDao = _userSubscriptionDao.value

  public override fun extendedTariffsDao(): ExtendedTariffsDao = _extendedTariffsDao.value

  public override fun extendedSubscriptionDao(): ExtendedSubscriptionDao =
      _extendedSubscriptionDao.value

  public override fun recentlyUsedMetroStationsDao(): RecentlyUsedMetroStationsDao =
      _recentlyUsedMetroStationsDao.value

  public override fun recentlyUsedCityDistrictsDao(): RecentlyUsedCityDistrictsDao =
      _recentlyUsedCityDistrictsDao.value

  public override fun recentlyCompletedBookingDao(): RecentlyCompletedBookingDao =
      _recentlyCompletedBookingDao.value

  public override fun diariesNotificationBannerDao(): DiariesNotificationBannerDao =
      _diariesNotificationBannerDao.value
}
