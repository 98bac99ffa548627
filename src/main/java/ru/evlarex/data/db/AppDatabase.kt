package ru.evlarex.data.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDao
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDao
import ru.evlarex.data.db.feedback.chat.FeedbackDraftsDao
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.data.db.migrations.Migration22to23
import ru.evlarex.data.db.migrations.Migration32to33
import ru.evlarex.data.db.migrations.Migration34to35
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
 * version. The listed steps are 22→23, 23→24, 25→26 through 26→27, 28→29 through 32→33, and 34→35
 * through 35→36. Entries with a spec pass that class to the matching generated migration as its
 * callback.
 */
@Database(
    version = 43,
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
    ]
)
/**
 * Every DAO accessor below is abstract, and Room generates its implementation for this database.
 * Tables created or rebuilt in the migrations must match the entities these DAOs use, or schema
 * validation at open fails.
 */
@TypeConverters
abstract class AppDatabase : RoomDatabase() {
    abstract fun conversationsDao(): ConversationsDao
    abstract fun draftsDao(): DraftsDao
    abstract fun telemedTutorialViewsDao(): TelemedTutorialViewsDao
    abstract fun plusTutorialViewsDao(): PlusTutorialViewsDao
    abstract fun userSubscriptionDao(): UserSubscriptionDao
    abstract fun updateInfoDao(): UpdateInfoDao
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
    abstract fun appointmentWidgetDao(): AppointmentWidgetDao
}
