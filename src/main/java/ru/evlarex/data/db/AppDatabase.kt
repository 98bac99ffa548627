/*
 * Declares the app's Room database at schema version 53. The entities list fixes the tables Room
 * checks when it opens the file. The autoMigrations list names the one-version steps that Room may
 * chain to bring an older file forward. The abstract getters return DAOs whose bodies Room
 * generates. Each step class in the AppDatabase_AutoMigration_*_Impl files runs raw SQL on the
 * connection it is given. The shown steps with a spec (22→23, 32→33 and 34→35) create that spec
 * themselves and call its onPostMigrate only after their own SQL has finished.
 */
package ru.evlarex.data.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDao
import ru.evlarex.data.db.session.SessionEntity
import ru.evlarex.data.db.search.model.RecentlyWatchedDoctorEntity
import ru.evlarex.data.db.search.model.RecentlyWatchedClinicEntity
import ru.evlarex.data.db.search.model.SearchRequestEntity
import ru.evlarex.data.db.user.UserEntity
import ru.evlarex.data.db.update.UpdateEntity
import ru.evlarex.data.db.widget.WidgetAppointmentEntity
import ru.evlarex.data.db.widget.WidgetAppointmentSettingsEntity
import ru.evlarex.data.db.telemed.chat.ConversationEventEntity
import ru.evlarex.data.db.telemed.chat.ConversationLocalEventEntity
import ru.evlarex.data.db.telemed.draft.ConversationDraftEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessageEntity
import ru.evlarex.data.db.feedback.chat.FeedbackLocalMessageEntity
import ru.evlarex.data.db.telemed.tutorial.TutorialViewEntity
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewEntity
import ru.evlarex.data.db.feedback.chat.FeedbackDraftEntity
import ru.evlarex.data.db.telemed.blocks.model.BlockEntity
import ru.evlarex.data.db.telemed.blocks.model.PersonalizationAnalyticsEntity
import ru.evlarex.data.db.subscription.model.SubscriptionEntity
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffEntity
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionEntity
import ru.evlarex.data.db.search.model.RecentlyUsedMetroStationEntity
import ru.evlarex.data.db.search.model.RecentlyUsedCityDistrictEntity
import ru.evlarex.data.db.booking.model.BookingSearchParamsEntity
import ru.evlarex.data.db.booking.model.BookingSortFilterEntity
import ru.evlarex.data.db.booking.model.BookingOnlyHighRatingFilterEntity
import ru.evlarex.data.db.booking.model.BookingTodayAndTomorrowFilterEntity
import ru.evlarex.data.db.booking.model.BookingNearestWeekFilterEntity
import ru.evlarex.data.db.booking.model.BookingDateAndTimeFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoMetroStationsFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoCityDistrictsFilterEntity
import ru.evlarex.data.db.booking.model.BookingPriceNestedServiceFilterEntity
import ru.evlarex.data.db.booking.model.BookingPriceRangeFilterEntity
import ru.evlarex.data.db.diaries.DiaryNotificationBannerHiddenEntity
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDao
import ru.evlarex.data.db.feedback.chat.FeedbackDraftsDao
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.data.db.migrations.Migration22to23
import ru.evlarex.data.db.migrations.Migration32to33
import ru.evlarex.data.db.migrations.Migration34to35
import ru.evlarex.data.db.migrations.Migration52to53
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
 * Each AutoMigration covers exactly one version step, and Room chains them to reach the target
 * version. The listed steps are 22→23, 23→24, 25→26 through 26→27, 28→29 through 32→33, 34→35
 * through 35→36, 38→39 through 44→45 and 46→47 through 52→53. Entries with a spec pass that class
 * to the matching generated migration as its callback.
 */
@Database(
    version = 53,
    entities = [
        SessionEntity::class,
        RecentlyWatchedDoctorEntity::class,
        RecentlyWatchedClinicEntity::class,
        SearchRequestEntity::class,
        UserEntity::class,
        UpdateEntity::class,
        WidgetAppointmentEntity::class,
        WidgetAppointmentSettingsEntity::class,
        ConversationEventEntity::class,
        ConversationLocalEventEntity::class,
        ConversationDraftEntity::class,
        FeedbackMessageEntity::class,
        FeedbackLocalMessageEntity::class,
        TutorialViewEntity::class,
        PlusTutorialViewEntity::class,
        FeedbackDraftEntity::class,
        BlockEntity::class,
        PersonalizationAnalyticsEntity::class,
        SubscriptionEntity::class,
        ExtendedTariffEntity::class,
        ExtendedSubscriptionEntity::class,
        RecentlyUsedMetroStationEntity::class,
        RecentlyUsedCityDistrictEntity::class,
        BookingSearchParamsEntity::class,
        BookingSortFilterEntity::class,
        BookingOnlyHighRatingFilterEntity::class,
        BookingTodayAndTomorrowFilterEntity::class,
        BookingNearestWeekFilterEntity::class,
        BookingDateAndTimeFilterEntity::class,
        BookingGeoMetroStationsFilterEntity::class,
        BookingGeoCityDistrictsFilterEntity::class,
        BookingPriceNestedServiceFilterEntity::class,
        BookingPriceRangeFilterEntity::class,
        DiaryNotificationBannerHiddenEntity::class,
    ],
    autoMigrations = [
        AutoMigration(
            from = 22,
            to = 23,
            spec = Migration22to23::class
        ),
        AutoMigration(from = 23, to = 24),
        AutoMigration(from = 25, to = 26),
        AutoMigration(from = 26, to = 27),
        AutoMigration(from = 28, to = 29),
        AutoMigration(from = 29, to = 30),
        AutoMigration(from = 30, to = 31),
        AutoMigration(from = 31, to = 32),
        AutoMigration(
            from = 32,
            to = 33,
            spec = Migration32to33::class
        ),
        AutoMigration(
            from = 34,
            to = 35,
            spec = Migration34to35::class
        ),
        AutoMigration(from = 35, to = 36),
        AutoMigration(from = 38, to = 39),
        AutoMigration(from = 39, to = 40),
        AutoMigration(from = 40, to = 41),
        AutoMigration(from = 41, to = 42),
        AutoMigration(from = 42, to = 43),
        AutoMigration(from = 43, to = 44),
        AutoMigration(from = 44, to = 45),
        AutoMigration(from = 46, to = 47),
        AutoMigration(from = 47, to = 48),
        AutoMigration(from = 48, to = 49),
        AutoMigration(from = 49, to = 50),
        AutoMigration(from = 50, to = 51),
        AutoMigration(from = 51, to = 52),
        AutoMigration(
            from = 52,
            to = 53,
            spec = Migration52to53::class
        ),
    ]
)
/**
 * Room checks the opened file against the schema recorded for version 53. Changing any listed
 * entity's columns, or adding or removing an entity, therefore needs a higher version and a
 * matching step, and auto steps also need the exported schema of both versions at build time. An
 * older file is upgraded only when steps chain from its version to 53 with no gap. For example, a
 * file at version 29 runs 29→30, 30→31, 31→32 and 32→33, and then needs a 33→34 step that no
 * AutoMigration here provides. Room looks for it among the builder's migrations and otherwise
 * throws, unless a destructive fallback is set.
 */
@TypeConverters
abstract class AppDatabase : RoomDatabase() {
    // This getter and plusTutorialViewsDao, userSubscriptionDao and updateInfoDao are internal, so
    // only code in this module can get those DAOs, while every other getter here is public. Room's
    // generated subclass implements all of them the same way.
    internal abstract fun conversationsDao(): ConversationsDao
    // Each getter takes no arguments and returns a DAO type whose body Room supplies. The returned
    // DAO's queries read and write the tables that the entities list declares and that the
    // migration steps have brought to version 53.
    abstract fun draftsDao(): DraftsDao
    abstract fun telemedTutorialViewsDao(): TelemedTutorialViewsDao
    internal abstract fun plusTutorialViewsDao(): PlusTutorialViewsDao
    internal abstract fun userSubscriptionDao(): UserSubscriptionDao
    internal abstract fun updateInfoDao(): UpdateInfoDao
    abstract fun recentlyCompletedBookingDao(): RecentlyCompletedBookingDao
    abstract fun recentlyUsedMetroStationsDao(): RecentlyUsedMetroStationsDao
    abstract fun recentlyUsedCityDistrictsDao(): RecentlyUsedCityDistrictsDao
    abstract fun recentlyWatchedClinicsDao(): RecentlyWatchedClinicsDao
    abstract fun recentlyWatchedDoctorsDao(): RecentlyWatchedDoctorsDao
    abstract fun recentlySearchedItemsDao(): RecentlySearchedItemsDao
    abstract fun sessionDao(): SessionDao
    abstract fun userDao(): UserDao
    abstract fun diariesNotificationBannerDao(): DiariesNotificationBannerDao
    abstract fun feedbackMessagesDao(): FeedbackMessagesDao
    abstract fun feedbackDraftsDao(): FeedbackDraftsDao
    abstract fun extendedSubscriptionDao(): ExtendedSubscriptionDao
    abstract fun extendedTariffsDao(): ExtendedTariffsDao
    abstract fun blocksDao(): BlocksDao
    abstract fun personalizationAnalyticDataDao(): PersonalizationAnalyticDataDao
    // Room opens the file, and runs any needed migration steps, on first access rather than when
    // the database object is built. A failing step therefore surfaces the first time one of these
    // DAOs touches the database.
    abstract fun appointmentWidgetDao(): AppointmentWidgetDao
}
