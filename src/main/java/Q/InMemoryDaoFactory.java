/*
 * Builds data-access objects over one in-memory database on demand. Each factory holds that
 * database and a fixed index, and every call to invoke constructs a new DAO of the type the index
 * selects. Every DAO it builds receives the same database reference, so all of them work on the
 * shared database.
 */
package Q;

import kotlin.jvm.functions.Function0;

import ru.evlarex.data.db.inmemory.InMemoryDatabase_Impl;
import ru.evlarex.data.db.inmemory.cities.SearchCitiesDao_Impl;
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataDao_Impl;
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadsDao_Impl;
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterDao_Impl;
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionDao_Impl;
import ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskDao_Impl;
import ru.evlarex.data.db.inmemory.points.PointsDao_Impl;
import ru.evlarex.data.db.inmemory.slots.TimeSlotsDao_Impl;
import ru.evlarex.data.db.inmemory.stories.StoriesDao_Impl;
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadsDao_Impl;

public final class InMemoryDaoFactory implements Function0 {
    /**
     * Fixed at construction; 0 to 8 pick the explicit cases below, and any other value falls
     * through to the default.
     */
    public final int index;
    public final InMemoryDatabase_Impl database;

    public InMemoryDaoFactory(InMemoryDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // A new DAO is constructed on every call and nothing here keeps it, so two invocations
        // return two distinct objects.
        switch (this.index) {
            case 0:
                return new TimeSlotsDao_Impl(this.database);
            case 1:
                return new PointsDao_Impl(this.database);
            case 2:
                return new StoriesDao_Impl(this.database);
            case 3:
                return new ChatFileUploadsDao_Impl(this.database);
            case 4:
                return new SearchCitiesDao_Impl(this.database);
            case 5:
                return new SearchCitiesPagingDataDao_Impl(this.database);
            case 6:
                return new PhoneMaskDao_Impl(this.database);
            case 7:
                return new FeedbackFileUploadsDao_Impl(this.database);
            case 8:
                return new CustomDatesFilterDao_Impl(this.database);
            // Reached for index 9 and also for any out-of-range value such as 15 or -1.
            default:
                return new HealthTrackerSessionDao_Impl(this.database);
        }
    }
}
