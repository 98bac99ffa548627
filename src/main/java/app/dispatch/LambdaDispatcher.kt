/*
 * Implements one two-argument function whose integer kind picks one of many unrelated bodies, so a
 * single class can serve several callback shapes. Insets kinds take a receiver and an Insets value
 * and return Unit, or take window insets and return an edited copy. Saver-style kinds read a state
 * holder from the second argument and return plain lists, maps or a saved navigation state. The
 * remaining kinds treat the first argument as a Koin Scope and either build a Room database or
 * look one up to return one of its DAOs. Every argument is cast without checks, so the caller must
 * pair each kind with matching argument types.
 */
package app.dispatch

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.room.RoomDatabase

import helpers.DefinitionHelpers

import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

import ru.evlarex.data.db.AppDatabase
import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.data.db.extraMigrations
import ru.evlarex.data.db.inmemory.InMemoryDatabase
import ru.evlarex.data.db.migrations.Migration10to11
import ru.evlarex.data.db.migrations.Migration11to12
import ru.evlarex.data.db.migrations.Migration12to13
import ru.evlarex.data.db.migrations.Migration13to14
import ru.evlarex.data.db.migrations.Migration14to15
import ru.evlarex.data.db.migrations.Migration15to16
import ru.evlarex.data.db.migrations.Migration16to17
import ru.evlarex.data.db.migrations.Migration1to2
import ru.evlarex.data.db.migrations.Migration2to3
import ru.evlarex.data.db.migrations.Migration3to4
import ru.evlarex.data.db.migrations.Migration4to5
import ru.evlarex.data.db.migrations.Migration5to6
import ru.evlarex.data.db.migrations.Migration6to7
import ru.evlarex.data.db.migrations.Migration7to8
import ru.evlarex.data.db.migrations.Migration8to9
import ru.evlarex.data.db.migrations.Migration9to10
import ru.evlarex.domain.common.model.AppointmentMode
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.model.UiState

/**
 * Shared two-argument function; [kind] selects which body runs
 * (insets callbacks, state savers and Koin single definitions).
 */
class LambdaDispatcher(@JvmField val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Branches on kind on every call; a wrong argument type for the chosen kind ends in a
     * ClassCastException from the casts, and any kind outside 0 to 28, negative ones included,
     * falls into the session DAO branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Hands the InsetsApplier receiver and the insets to applyOuterInsets, with the
                // insets passed twice alongside the two name strings, and returns Unit as the
                // callback result.
                applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyStatusBarInsets", p2 as Insets, "insets", p2)
                return Unit
            }
            1 -> {
                // Copies the incoming WindowInsetsCompat so only the type mask 5 is overwritten
                // with zero insets while all other insets types keep their values.
                val builder = WindowInsetsCompat.Builder(p2 as WindowInsetsCompat)
                builder.setInsets(5, Insets.NONE)
                return builder.build()
            }
            2 -> {
                // Returns true for any arguments, without reading either of them.
                return true
            }
            3 -> {
                // Kinds 3 and 4 run the same call with the same name string, so either kind gives
                // the same effect.
                applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
                return Unit
            }
            4 -> {
                applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", p2 as Insets, "insets", p2)
                return Unit
            }
            5 -> {
                // Creates a new fragment factory on every call rather than reusing one.
                return KoinFragmentFactory()
            }
            6 -> {
                // Converts the list into the ordinals of its entries, so a list of criteria [A, C]
                // becomes [0, 2] if those are the first and third constants; an entry that is not
                // a BookingCriteria stops the loop with a ClassCastException.
                val stateList = p2 as SnapshotStateList<*>
                // Iterates over a snapshot copy taken with toList rather than the live list; an
                // empty list yields an empty result.
                val members = stateList.toList()
                val iter = members.iterator()
                val list = ArrayList<Int>(members.size)
                var isElement = iter
                while (isElement.hasNext()) {
                    val criteria = (isElement.next()) as ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
                    list.add(criteria.ordinal)
                }
                return list
            }
            7 -> {
                applyOuterInsets(p1 as InsetsApplier<*>, "\$this\$doOnApplySystemBarsInsets", p2 as Insets, "insets", p2)
                return Unit
            }
            8 -> {
                val pagerState = p2 as PagerState
                // Packs the current page and its offset fraction, in that order, into a two-item
                // list for later restore.
                return listOf(pagerState.currentPage, pagerState.currentPageOffsetFraction)
            }
            9 -> {
                val map = (p2 as SnapshotStateMap<*, *>)
                // Copies the snapshot map into a plain HashMap so the saved value no longer
                // follows later changes to the state map.
                return HashMap(map.toMap())
            }
            10 -> {
                val list = (p2 as SnapshotStateList<*>)
                val members = list.toList()
                // Returns a plain ArrayList holding the list's current entries, detached from the
                // snapshot list.
                return ArrayList(members)
            }
            11 -> {
                val clinicState = p2 as ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicTransitiveState
                // Two items in order: the expanded flag, then the appointment mode when the UI
                // state is Content and null otherwise; Content data of another type throws on the
                // cast.
                return listOf(
                    clinicState.expanded.value,
                    clinicState.uiState.value.let { it as? UiState.Content<*> }?.data as AppointmentMode?
                )
            }
            12 -> {
                val doctorState = p2 as ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorTransitiveState
                val pageCount = doctorState.pageCount
                val pagerState = doctorState.isActive.value
                val workplaceService = doctorState.service
                // Non-Content UI states give null here; Content carrying anything other than an
                // AppointmentMode makes the cast fail.
                val content = doctorState.uiState.value.let { it as? UiState.Content<*> }?.data as AppointmentMode?
                val pagerState2 = doctorState.currentPage
                // Six items in fixed order: page count, active flag, service, mode, current page
                // and offset fraction; a restore path must read them in this same order.
                return listOf(pageCount, pagerState, workplaceService, content, pagerState2, doctorState.currentPageOffsetFraction)
            }
            13 -> {
                val calendarState = p2 as ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState
                // Reads the current page from the calendar's inner pager, while the page count
                // comes from the calendar state itself.
                val pagerState = calendarState.pagerState.currentPage
                val pageCount = calendarState.pageCount
                val weekCount = calendarState.weekCount
                val localDate = calendarState.firstVisibleDate.value
                // Four items in order: current page, page count, week count and first visible
                // date.
                return listOf(pagerState, pageCount, weekCount, localDate)
            }
            14 -> {
                // Returns the controller's saved navigation state as is, nullable result included.
                return (p2 as NavHostController).saveState()
            }
            15 -> {
                val scope = p1 as Scope
                // Resolves the AppDatabase from the scope with no qualifier and no parameters,
                // then returns one of its DAOs, so the DAO shares whatever database instance the
                // scope holds.
                val appDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", AppDatabase::class.java),
                    null,
                    null
                )) as AppDatabase
                return appDatabase.extendedTariffsDao()
            }
            16 -> {
                val scope = p1 as Scope
                val appDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", AppDatabase::class.java),
                    null,
                    null
                )) as AppDatabase
                return appDatabase.extendedSubscriptionDao()
            }
            17 -> {
                val androidxCtxObj = (p1 as org.koin.core.scope.Scope).androidContext()
                // Builds a new in-memory Room database from the Android context registered with
                // Koin; its contents exist only as long as this instance.
                val inMemoryDatabase = Room.inMemoryDatabaseBuilder(androidxCtxObj, InMemoryDatabase::class.java).build()
                return inMemoryDatabase
            }
            18 -> {
                val scope = p1 as Scope
                val appDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", AppDatabase::class.java),
                    null,
                    null
                )) as AppDatabase
                return appDatabase.recentlyUsedMetroStationsDao()
            }
            19 -> {
                val scope = p1 as Scope
                val appDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", AppDatabase::class.java),
                    null,
                    null
                )) as AppDatabase
                return appDatabase.recentlyUsedCityDistrictsDao()
            }
            20 -> {
                val scope = p1 as Scope
                val appDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", AppDatabase::class.java),
                    null,
                    null
                )) as AppDatabase
                return appDatabase.recentlyCompletedBookingDao()
            }
            21 -> {
                val scope = p1 as Scope
                val appDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", AppDatabase::class.java),
                    null,
                    null
                )) as AppDatabase
                return appDatabase.diariesNotificationBannerDao()
            }
            22 -> {
                val scope = p1 as Scope
                // Same lookup pattern as the AppDatabase branches, but against the in-memory
                // database, so this DAO reads data that is not stored on disk.
                val inMemoryDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", InMemoryDatabase::class.java),
                    null,
                    null
                )) as InMemoryDatabase
                return inMemoryDatabase.timeSlotsDao()
            }
            23 -> {
                val scope = p1 as Scope
                val inMemoryDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", InMemoryDatabase::class.java),
                    null,
                    null
                )) as InMemoryDatabase
                return inMemoryDatabase.pointsDao()
            }
            24 -> {
                val scope = p1 as Scope
                val inMemoryDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", InMemoryDatabase::class.java),
                    null,
                    null
                )) as InMemoryDatabase
                return inMemoryDatabase.storiesDao()
            }
            25 -> {
                val androidxCtxObj = (p1 as org.koin.core.scope.Scope).androidContext()
                // Builds the on-disk database file named app_database from the Android context
                // registered with Koin.
                val builder = Room.databaseBuilder(androidxCtxObj, AppDatabase::class.java, "app_database")
                // Registers one migration for each step from version 1 to 17, then any extra
                // migrations, so Room can chain them to upgrade a file from any older version, for
                // example version 3 runs 3 to 4 and onward up to the current version.
                builder.addMigrations(
                    Migration1to2(1, 2),
                    Migration2to3(2, 3),
                    Migration3to4(3, 4),
                    Migration4to5(4, 5),
                    Migration5to6(5, 6),
                    Migration6to7(6, 7),
                    Migration7to8(7, 8),
                    Migration8to9(8, 9),
                    Migration9to10(9, 10),
                    Migration10to11(10, 11),
                    Migration11to12(11, 12),
                    Migration12to13(12, 13),
                    Migration13to14(13, 14),
                    Migration14to15(14, 15),
                    Migration15to16(15, 16),
                    Migration16to17(16, 17),
                    *extraMigrations
                )
                // On a version downgrade Room drops and recreates the tables instead of failing,
                // which loses the stored data; upgrades still need a migration path.
                builder.fallbackToDestructiveMigrationOnDowngrade()
                // Every call to this branch builds a new database instance, so single-instance use
                // relies on how the definition is registered.
                val appDatabase = builder.build()
                return appDatabase
            }
            26 -> {
                val scope = p1 as Scope
                val inMemoryDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", InMemoryDatabase::class.java),
                    null,
                    null
                )) as InMemoryDatabase
                return inMemoryDatabase.chatFileUploadsDao()
            }
            27 -> {
                val scope = p1 as Scope
                val inMemoryDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", InMemoryDatabase::class.java),
                    null,
                    null
                )) as InMemoryDatabase
                return inMemoryDatabase.searchCitiesDao()
            }
            28 -> {
                val scope = p1 as Scope
                val inMemoryDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", InMemoryDatabase::class.java),
                    null,
                    null
                )) as InMemoryDatabase
                return inMemoryDatabase.searchCitiesPagingDataDao()
            }
            else -> {
                // Reached for every kind not matched above, and returns the session DAO from the
                // scope's AppDatabase.
                val scope = p1 as Scope
                val appDatabase = (scope.get<Any>(
                    DefinitionHelpers.classReferenceOf(scope, "\$this\$single", p2 as ParametersHolder, "it", AppDatabase::class.java),
                    null,
                    null
                )) as AppDatabase
                return appDatabase.sessionDao()
            }
        }
    }
}
