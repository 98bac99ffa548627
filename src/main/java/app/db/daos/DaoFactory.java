/*
 * Creates data-access objects for the main application database. A factory is bound to one
 * database and one index, and each call to invoke switches on that index and constructs a new DAO
 * wired to the shared database. Twenty-two DAO types are reachable: twenty-one through explicit
 * cases and one through the default. The result is returned as Object, so whoever calls invoke
 * must cast it to the DAO type that matches the chosen index.
 */
package app.db.daos;

import kotlin.jvm.functions.Function0;

import ru.evlarex.data.db.AppDatabase_Impl;
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDao_Impl;
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDao_Impl;
import ru.evlarex.data.db.feedback.chat.FeedbackDraftsDao_Impl;
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao_Impl;
import ru.evlarex.data.db.search.RecentlySearchedItemsDao_Impl;
import ru.evlarex.data.db.search.RecentlyUsedCityDistrictsDao_Impl;
import ru.evlarex.data.db.search.RecentlyUsedMetroStationsDao_Impl;
import ru.evlarex.data.db.search.RecentlyWatchedClinicsDao_Impl;
import ru.evlarex.data.db.search.RecentlyWatchedDoctorsDao_Impl;
import ru.evlarex.data.db.session.SessionDao_Impl;
import ru.evlarex.data.db.subscription.UserSubscriptionDao_Impl;
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionDao_Impl;
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffsDao_Impl;
import ru.evlarex.data.db.telemed.blocks.BlocksDao_Impl;
import ru.evlarex.data.db.telemed.blocks.PersonalizationAnalyticDataDao_Impl;
import ru.evlarex.data.db.telemed.chat.ConversationsDao_Impl;
import ru.evlarex.data.db.telemed.draft.DraftsDao_Impl;
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialViewsDao_Impl;
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewsDao_Impl;
import ru.evlarex.data.db.update.UpdateInfoDao_Impl;
import ru.evlarex.data.db.user.UserDao_Impl;
import ru.evlarex.data.db.widget.AppointmentWidgetDao_Impl;

public final class DaoFactory implements Function0 {
    /**
     * Selects the DAO type and never changes after construction. The numbering is defined only by
     * the case labels in invoke, so renumbering a case changes what every factory built with that
     * number returns.
     */
    public final int index;
    /**
     * Passed unchanged into each DAO's constructor, so every DAO produced by this factory shares
     * it.
     */
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    /**
     * Function0 takes no argument, so the index stored at construction is the only input that
     * decides the result.
     */
    @Override
    public final Object invoke() {
        // No instance is kept between calls, so invoking the same factory twice yields two
        // separate DAO objects over the same database.
        switch (this.index) {
            case 0:
                return new SessionDao_Impl(this.database);
            case 1:
                return new RecentlyUsedCityDistrictsDao_Impl(this.database);
            case 2:
                return new RecentlyWatchedClinicsDao_Impl(this.database);
            case 3:
                return new RecentlyCompletedBookingDao_Impl(this.database);
            case 4:
                return new DiariesNotificationBannerDao_Impl(this.database);
            case 5:
                return new RecentlyWatchedDoctorsDao_Impl(this.database);
            case 6:
                return new RecentlySearchedItemsDao_Impl(this.database);
            case 7:
                return new UserDao_Impl(this.database);
            case 8:
                return new UpdateInfoDao_Impl(this.database);
            case 9:
                return new AppointmentWidgetDao_Impl(this.database);
            case 10:
                return new ConversationsDao_Impl(this.database);
            case 11:
                return new TelemedTutorialViewsDao_Impl(this.database);
            case 12:
                return new DraftsDao_Impl(this.database);
            case 13:
                return new FeedbackMessagesDao_Impl(this.database);
            case 14:
                return new PlusTutorialViewsDao_Impl(this.database);
            case 15:
                return new FeedbackDraftsDao_Impl(this.database);
            case 16:
                return new BlocksDao_Impl(this.database);
            case 17:
                return new PersonalizationAnalyticDataDao_Impl(this.database);
            case 18:
                return new UserSubscriptionDao_Impl(this.database);
            case 19:
                return new ExtendedTariffsDao_Impl(this.database);
            case 20:
                return new ExtendedSubscriptionDao_Impl(this.database);
            // Catches index 21 and any other value outside 0 to 20, including negatives; for
            // example, both 42 and -1 produce a RecentlyUsedMetroStationsDao_Impl.
            default:
                return new RecentlyUsedMetroStationsDao_Impl(this.database);
        }
    }
}
