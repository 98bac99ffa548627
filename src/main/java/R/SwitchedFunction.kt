/*
 * Bundles many small one-argument operations into a single function object: the integer kind picks
 * a branch, and the stored target and argument, plus the value passed to invoke, are cast to the
 * types that branch expects. Most branches do Room work on an SQLiteConnection given as input.
 * They insert or upsert entities through a DAO's adapters, or read city search rows into entities,
 * and return Unit, a new row id or a list. The rest handle UI wiring: updating MediatorLiveData,
 * shaping navigation options, navigating a back stack entry, registering a date-time broadcast
 * receiver and building DisposableEffectResult objects that undo that setup when disposed. Only
 * target and argument carry state between calls, and a kind paired with objects of the wrong types
 * fails with ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import androidx.collection.LongSparseArray
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.arkivanov.decompose.value.Value
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.android.HandlerContext
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDao_Impl
import ru.evlarex.data.db.booking.model.BookingDateAndTimeFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoCityDistrictsFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoMetroStationsFilterEntity
import ru.evlarex.data.db.booking.model.BookingNearestWeekFilterEntity
import ru.evlarex.data.db.booking.model.BookingOnlyHighRatingFilterEntity
import ru.evlarex.data.db.booking.model.BookingPriceRangeFilterEntity
import ru.evlarex.data.db.booking.model.BookingSearchParamsEntity
import ru.evlarex.data.db.booking.model.BookingTodayAndTomorrowFilterEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesDao_Impl
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataDao_Impl
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataEntity
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadEntity
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadsDao_Impl
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterDao_Impl
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterEntity
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionDao_Impl
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionEntity
import ru.evlarex.data.db.inmemory.points.PointsDao_Impl
import ru.evlarex.data.db.inmemory.points.model.PointsEntity
import ru.evlarex.data.db.inmemory.slots.TimeSlotEntity
import ru.evlarex.data.db.inmemory.slots.TimeSlotsDao_Impl
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadEntity
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadsDao_Impl
import ru.evlarex.data.db.telemed.draft.ConversationDraftEntity
import ru.evlarex.data.db.telemed.draft.DraftsDao_Impl
import ru.evlarex.data.db.update.UpdateEntity
import ru.evlarex.data.db.update.UpdateInfoDao_Impl
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.survey.model.SurveyResult
import ru.evlarex.domain.user.model.BottomNavType
import ru.dorretro.core.ui.broadcast.DateTimeChangedBroadcastReceiver
import ru.dorretro.core.ui.broadcast.DateTimeChangedBroadcastReceiverDateTimeChangedEffectLambdaLambdaInlinedOnDisposeClosure2x1x1
import app.lambdas.DispatchFunction
import app.ui.callbacks.StateSetter
import ru.evlarex.dorretro.R

/**
 * The three values are fixed at construction and read on every call; kind decides how target and
 * argument are interpreted, so the same instance always runs the same branch.
 */
class SwitchedFunction(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {
    /**
     * Shortcut for the city search query branch, so callers pass only the raw query and the DAO
     * and get kind 1.
     */
    constructor(argument: RoomRawQuery, target: SearchCitiesDao_Impl) : this(
        kind = 1,
        target = target,
        argument = argument,
    )

    /**
     * Dispatches on kind; every branch either returns its own result or returns Unit, so callers
     * that only need side effects can ignore the value.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Runs a raw query on the given connection and maps every result row to a
            // SearchCitiesEntity, returning them in row order; zero rows give an empty list.
            1 -> {
                val target = target as SearchCitiesDao_Impl
                val input = input as SQLiteConnection
                val argument = argument as RoomRawQuery
                // The statement is prepared before the try block, so if preparing fails there is
                // nothing to close yet.
                val _stmt: SQLiteStatement = input.prepare(argument.sql)
                // Binding must happen before the first step, since the query's placeholders are
                // filled from the raw query's own binding function.
                argument.getBindingFunction().invoke(_stmt)
                try {
                    // Columns are looked up by name once, before the loop, so the column order of
                    // the raw query does not matter; any missing column throws here and the
                    // finally block still closes the statement.
                    val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                    val _cursorIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
                    val _cursorIndexOfPagingDataId: Int = getColumnIndexOrThrow(_stmt, "pagingDataId")
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                    val _cursorIndexOfIsPrimary: Int = getColumnIndexOrThrow(_stmt, "isPrimary")
                    val _cursorIndexOfIsBigCity: Int = getColumnIndexOrThrow(_stmt, "isBigCity")
                    val _cursorIndexOfWithoutCoords: Int = getColumnIndexOrThrow(_stmt, "withoutCoords")
                    val _cursorIndexOfTabBarType: Int = getColumnIndexOrThrow(_stmt, "tabBarType")
                    val _cursorIndexOfTownSuggests: Int = getColumnIndexOrThrow(_stmt, "townSuggests")
                    val _cursorIndexOfTownId: Int = getColumnIndexOrThrow(_stmt, "townId")
                    val _cursorIndexOfTownName: Int = getColumnIndexOrThrow(_stmt, "townName")
                    val _result: MutableList<SearchCitiesEntity> = mutableListOf<SearchCitiesEntity>()
                    // Each step advances to the next row until the result set is exhausted.
                    while (_stmt.step()) {
                        val _item: SearchCitiesEntity
                        val _tmpLocalId: Long
                        _tmpLocalId = _stmt.getLong(_cursorIndexOfLocalId)
                        // Nullable columns are checked with isNull first, so SQL NULL becomes
                        // Kotlin null rather than a default value.
                        val _tmpQuery: String?
                        if (_stmt.isNull(_cursorIndexOfQuery)) {
                            _tmpQuery = null
                        } else {
                            _tmpQuery = _stmt.getText(_cursorIndexOfQuery)
                        }
                        val _tmpPagingDataId: Long
                        _tmpPagingDataId = _stmt.getLong(_cursorIndexOfPagingDataId)
                        val _tmpId: Int?
                        if (_stmt.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            // Integer columns are read as Long and narrowed to Int for the
                            // entity's Int fields.
                            _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                        }
                        val _tmpName: String
                        // Name is read without a null check because the entity field is non-null.
                        _tmpName = _stmt.getText(_cursorIndexOfName)
                        val _tmpCode: String?
                        if (_stmt.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null
                        } else {
                            _tmpCode = _stmt.getText(_cursorIndexOfCode)
                        }
                        val _tmpIsPrimary: Boolean
                        val _tmp: Int
                        // Booleans are stored as integers: any nonzero value, for example 2,
                        // becomes true, and only 0 becomes false.
                        _tmp = _stmt.getLong(_cursorIndexOfIsPrimary).toInt()
                        _tmpIsPrimary = _tmp != 0
                        val _tmpIsBigCity: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_cursorIndexOfIsBigCity).toInt()
                        _tmpIsBigCity = _tmp_1 != 0
                        val _tmpWithoutCoords: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_cursorIndexOfWithoutCoords).toInt()
                        _tmpWithoutCoords = _tmp_2 != 0
                        val _tmpTabBarType: BottomNavType?
                        if (_stmt.isNull(_cursorIndexOfTabBarType)) {
                            _tmpTabBarType = null
                        } else {
                            // The stored text is turned into a BottomNavType by the DAO's own
                            // converter, which is why the DAO is kept as target.
                            _tmpTabBarType = target.convertToBottomNavType(
                                enumString = _stmt.getText(_cursorIndexOfTabBarType),
                            )
                        }
                        val _tmpTownSuggests: String?
                        if (_stmt.isNull(_cursorIndexOfTownSuggests)) {
                            _tmpTownSuggests = null
                        } else {
                            _tmpTownSuggests = _stmt.getText(_cursorIndexOfTownSuggests)
                        }
                        val _tmpTownId: Int?
                        if (_stmt.isNull(_cursorIndexOfTownId)) {
                            _tmpTownId = null
                        } else {
                            _tmpTownId = _stmt.getLong(_cursorIndexOfTownId).toInt()
                        }
                        val _tmpTownName: String?
                        if (_stmt.isNull(_cursorIndexOfTownName)) {
                            _tmpTownName = null
                        } else {
                            _tmpTownName = _stmt.getText(_cursorIndexOfTownName)
                        }
                        _item = SearchCitiesEntity(
                            localId = _tmpLocalId,
                            query = _tmpQuery,
                            pagingDataId = _tmpPagingDataId,
                            id = _tmpId,
                            name = _tmpName,
                            code = _tmpCode,
                            isPrimary = _tmpIsPrimary,
                            isBigCity = _tmpIsBigCity,
                            withoutCoords = _tmpWithoutCoords,
                            tabBarType = _tmpTabBarType,
                            townSuggests = _tmpTownSuggests,
                            townId = _tmpTownId,
                            townName = _tmpTownName,
                        )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement whether the loop finishes, the
                    // mapping throws or the result returns.
                    _stmt.close()
                }
            }

            // Builds a one-line text for a survey result, with target being the list the result
            // belongs to and argument the Application used for string resources.
            21 -> {
                val target = target as List<*>
                val input = input as SurveyResult
                val argument = argument as Application
                return buildString {
                    // The parameter title is only prefixed when the list has more than one entry;
                    // with a single result the prefix is left out.
                    if (target.size > 1) {
                        val parameterTitle = input.parameter?.title
                        val title = parameterTitle.nullIfBlank()
                        if (title != null) {
                            // For a title "Steps" this appends "Steps: ".
                            append("$title: ")
                        }
                    }

                    // The value is checked for blank; a survey result's formatted value already
                    // carries its unit, so the unit slot of the string is left empty.
                    val targetScale = input.formattedValue.nullIfBlank()
                    if (targetScale != null) {
                        // Each appended part ends with a separator, so with all parts present the
                        // text looks like "Steps: <formatted value> <text>. " and keeps its
                        // trailing space.
                        append(argument.getString(R.string.diary_scale_value_unit, input.formattedValue, ""))
                        append(" ")
                    }

                    val pulse = input.text.nullIfBlank()
                    if (pulse != null) {
                        // Text that is null or blank adds nothing, so a result with no title,
                        // value or text yields an empty string.
                        append("$pulse. ")
                    }
                }
            }

            // Kinds 22 to 28 and the else branch each insert one booking filter or search params
            // entity through the matching adapter of the same DAO, with input as the connection.
            22 -> {
                (target as RecentlyCompletedBookingDao_Impl).priceRangeFilterInsertAdapter.insert(
                    input as SQLiteConnection,
                    argument as BookingPriceRangeFilterEntity,
                )
                return Unit
            }

            23 -> {
                (target as RecentlyCompletedBookingDao_Impl).dateAndTimeFilterInsertAdapter.insert(
                    input as SQLiteConnection,
                    argument as BookingDateAndTimeFilterEntity,
                )
                return Unit
            }

            24 -> {
                (target as RecentlyCompletedBookingDao_Impl).onlyHighRatingFilterInsertAdapter.insert(
                    input as SQLiteConnection,
                    argument as BookingOnlyHighRatingFilterEntity,
                )
                return Unit
            }

            // Unlike the other booking branches, this returns the id of the inserted search params
            // row, so a caller can link filters to it.
            25 -> {
                return (target as RecentlyCompletedBookingDao_Impl).searchParamsInsertAdapter.insertAndReturnId(
                    input as SQLiteConnection,
                    argument as BookingSearchParamsEntity,
                )
            }

            26 -> {
                (target as RecentlyCompletedBookingDao_Impl).todayAndTomorrowFilterInsertAdapter.insert(
                    input as SQLiteConnection,
                    argument as BookingTodayAndTomorrowFilterEntity,
                )
                return Unit
            }

            27 -> {
                (target as RecentlyCompletedBookingDao_Impl).geoCityDistrictsFilterInsertAdapter.insert(
                    input as SQLiteConnection,
                    argument as BookingGeoCityDistrictsFilterEntity,
                )
                return Unit
            }

            28 -> {
                (target as RecentlyCompletedBookingDao_Impl).geoMetroStationsFilterInsertAdapter.insert(
                    input as SQLiteConnection,
                    argument as BookingGeoMetroStationsFilterEntity,
                )
                return Unit
            }

            // Inserts a whole list of city entities in one adapter call on the given connection.
            0 -> {
                (target as SearchCitiesDao_Impl).__insertionAdapterOfSearchCitiesEntity.insert(
                    input as SQLiteConnection,
                    argument as ArrayList<SearchCitiesEntity>,
                )
                return Unit
            }

            // Returns the id of the new paging data row.
            2 -> {
                return (target as SearchCitiesPagingDataDao_Impl).__insertionAdapterOfSearchCitiesPagingDataEntity.insertAndReturnId(
                    input as SQLiteConnection,
                    argument as SearchCitiesPagingDataEntity,
                )
            }

            // Here argument holds the connection and input holds the map keyed by paging data id,
            // the reverse of the other database branches; the DAO fills the lists in that map with
            // related cities.
            3 -> {
                (target as SearchCitiesPagingDataDao_Impl).fetchRelationshipCities(
                    argument as SQLiteConnection,
                    input as LongSparseArray<MutableList<SearchCitiesEntity>>,
                )
                return Unit
            }

            // Kinds 4 and 8 to 12 each insert a single entity through the named DAO's insert
            // adapter and return Unit.
            4 -> {
                (target as FeedbackFileUploadsDao_Impl).__insertAdapterOfFeedbackFileUploadEntity.insert(
                    input as SQLiteConnection,
                    argument as FeedbackFileUploadEntity,
                )
                return Unit
            }

            // Kinds 5 and 6 upsert, so an entity matching an existing row updates it instead of
            // adding a second row.
            5 -> {
                (target as CustomDatesFilterDao_Impl).__upsertAdapterOfCustomDatesFilterEntity.upsert(
                    input as SQLiteConnection,
                    argument as CustomDatesFilterEntity,
                )
                return Unit
            }

            6 -> {
                (target as HealthTrackerSessionDao_Impl).__upsertAdapterOfHealthTrackerSessionEntity.upsert(
                    input as SQLiteConnection,
                    argument as HealthTrackerSessionEntity,
                )
                return Unit
            }

            // Target is the callback run when the date changes and argument is the Context used
            // for registration; input is not read.
            7 -> {
                // A new receiver is created on every call, so the registered guard only stops a
                // second registration of this same instance.
                val receiver = DateTimeChangedBroadcastReceiver(
                    onDateChanged = target as () -> Unit,
                )
                val context = argument as Context

                // Registers the receiver once for all of its actions
                if (!receiver.registered) {
                    // The filter collects every action the receiver lists, so one registration
                    // covers all of them.
                    val filter = IntentFilter()
                    for (action in receiver.actions) {
                        filter.addAction(action)
                    }
                    // The receiver is registered with the exported flag through ContextCompat.
                    ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
                    // The flag is set right after registering, so a later check on the same
                    // instance skips registering it again.
                    receiver.registered = true
                }

                // The returned object is given both the receiver and the context it was registered
                // with.
                return DateTimeChangedBroadcastReceiverDateTimeChangedEffectLambdaLambdaInlinedOnDisposeClosure2x1x1(receiver, context)
            }

            8 -> {
                (target as PointsDao_Impl).__insertAdapterOfPointsEntity.insert(
                    input as SQLiteConnection,
                    argument as PointsEntity,
                )
                return Unit
            }

            9 -> {
                (target as TimeSlotsDao_Impl).__insertAdapterOfTimeSlotEntity.insert(
                    input as SQLiteConnection,
                    argument as TimeSlotEntity,
                )
                return Unit
            }

            10 -> {
                (target as ChatFileUploadsDao_Impl).__insertAdapterOfChatFileUploadEntity.insert(
                    input as SQLiteConnection,
                    argument as ChatFileUploadEntity,
                )
                return Unit
            }

            11 -> {
                (target as DraftsDao_Impl).__insertAdapterOfConversationDraftEntity.insert(
                    input as SQLiteConnection,
                    argument as ConversationDraftEntity,
                )
                return Unit
            }

            12 -> {
                (target as UpdateInfoDao_Impl).__insertAdapterOfUpdateEntity.insert(
                    input as SQLiteConnection,
                    argument as UpdateEntity,
                )
                return Unit
            }

            // Applies the stored function to the input and publishes its result; MediatorLiveData
            // values set this way must be set on the main thread.
            13 -> {
                (target as MediatorLiveData<Any?>).value = (argument as Function1<Any?, Any?>).invoke(input)
                return Unit
            }

            14 -> {
                // Target is the live data being fed, and argument holds the first-time flag shared
                // across calls.
                val ref = target as MediatorLiveData<Any?>
                val currentValue = ref.value
                // Worked case: the first call with input null still sets null because the flag is
                // true; after that, a second null is skipped, and a change from 3 to 5 is set.
                val firstTime = argument as AtomicReference<Boolean?>
                // Passes the value on the first call and whenever it differs from the current one
                if (firstTime.get() == true || currentValue == null && input != null || currentValue != null && currentValue != input) {
                    // Clearing the flag means later calls pass only values that differ from the
                    // current one, compared with equals.
                    firstTime.set(false)
                    ref.value = input
                }
                return Unit
            }

            15 -> {
                // Configures the navigation options builder given as input; target is the
                // destination being opened and argument the controller.
                val builder = input as NavOptionsBuilder
                // The animation block comes from a separate dispatch function and is applied to
                // every navigation through this branch, graph or not.
                builder.anim(DispatchFunction(21) as AnimBuilder.() -> Unit)

                val destination = target as NavDestination
                val navControllerWithHost = argument as NavController
                // Only graph destinations get the pop rule; a plain destination keeps just the
                // animation settings.
                if (destination is NavGraph) {
                    // When there is no current back stack entry, the comparison is against null,
                    // which no hierarchy element equals, so the pop rule is applied.
                    val isInHierarchy = destination.hierarchy.any { hierarchyDestination ->
                        hierarchyDestination == navControllerWithHost.currentBackStackEntry?.destination
                    }

                    // Pops up to the start destination of the controller's graph
                    if (!isInHierarchy) {
                        val graph = navControllerWithHost.graph
                        // The sequence starts at the controller's graph and repeatedly applies the
                        // step function until it returns null; last takes the final non-null
                        // destination.
                        val startDestination = generateSequence<NavDestination>(
                            graph,
                            DispatchFunction(26) as (NavDestination) -> NavDestination?,
                        ).last()
                        // Pops the back stack up to that destination's id, with its own settings
                        // supplied by another dispatch function.
                        builder.popUpTo(
                            startDestination.id,
                            DispatchFunction(22) as PopUpToBuilder.() -> Unit,
                        )
                    }
                }

                return Unit
            }

            16 -> {
                // Input is the entry to navigate, target the navigator and argument the optional
                // navigation options; the extras argument is always null.
                val backStackEntry = input as NavBackStackEntry
                val state = target as Navigator<NavDestination>
                val bundle = argument as NavOptions?

                return backStackEntry.destination.let { destination ->
                    val navigatedToDestination = state.navigate(destination, backStackEntry.arguments, bundle, null)

                    // A null result from the navigator means no navigation happened, and the
                    // branch returns null.
                    if (navigatedToDestination != null) {
                        when (navigatedToDestination) {
                            // When the navigator stays on the same destination the original entry
                            // is reused; otherwise a new entry is created with the new
                            // destination's default arguments added to the original ones.
                            destination -> backStackEntry
                            else -> state.state.createBackStackEntry(
                                navigatedToDestination,
                                navigatedToDestination.addInDefaultArgs(backStackEntry.arguments),
                            )
                        }
                    } else {
                        null
                    }
                }
            }

            // Target holds the visible entries and argument the compose navigator; the value of
            // target is read only when dispose runs, so the list at disposal time is used.
            17 -> {
                // NavHost's dispose step: every entry still visible completes its transition.
                val visibleEntries = target as State<List<NavBackStackEntry>>
                val composeNavigator = argument as ComposeNavigator
                return object : DisposableEffectResult {
                    override fun dispose() {
                        visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                    }
                }
            }

            // Hands the lifecycle owner to the controller right away; its dispose does nothing.
            18 -> {
                (target as NavHostController).setLifecycleOwner(argument as LifecycleOwner)
                return object : DisposableEffectResult {
                    override fun dispose() {}
                }
            }

            // Removes the pending runnable from the handler behind the coroutine context and
            // returns the Unit result of that call.
            19 -> {
                return (target as HandlerContext).handler.removeCallbacks(argument as Runnable)
            }

            // Argument is the Compose state to update and target the observable Value to watch.
            20 -> {
                val observer = StateSetter(argument as MutableState<Any?>, 0)
                // Subscribing starts delivering values into the state through the setter, and the
                // returned cancellation is kept for dispose.
                val cancellation = (target as Value<Any?>).subscribe { value -> observer.invoke(value) }
                return object : DisposableEffectResult {
                    override fun dispose() {
                        // Cancelling stops updates, so the state no longer changes after the
                        // effect leaves composition.
                        cancellation.cancel()
                    }
                }
            }

            else -> {
                (target as RecentlyCompletedBookingDao_Impl).nearestWeekFilterInsertAdapter.insert(
                    input as SQLiteConnection,
                    argument as BookingNearestWeekFilterEntity,
                )
                // Every kind not matched above, including unknown numbers, lands here and inserts
                // a nearest-week filter, so a wrong kind fails at the DAO cast.
                return Unit
            }
        }
    }
}
