/*
 * Packs many unrelated one-argument callbacks into one Function1 type: the kind chosen at
 * construction selects a branch of invoke, and that branch casts the call argument p and the
 * captured target to the types it expects. The branches cover SQLite row readers for stored
 * filters, feedback messages and recently watched clinics, calendar and search-filter mapping,
 * navigation and serialization-descriptor helpers, text-rendering pieces and small adapters.
 * Branches share no state with each other; the only mutable state is inside a captured target,
 * such as a counter or flag that later calls change. Each kind must be paired with a target and
 * argument of matching types, or invoke throws ClassCastException. Any kind outside 0 through 27
 * runs the last branch.
 */
package app.functions

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.CoroutineLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.c
import androidx.navigation.serialization.generateRouteWithArgs
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.savedstate.SavedStateReader
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import R.SwitchedFunction as PairedSwitchingFunction
import coil3.Image
import coil3.disk.DiskLruCache
import coil3.transform.Transformation
import com.arkivanov.decompose.Relay
import com.arkivanov.decompose.backhandler.DefaultChildBackHandler
import com.arkivanov.decompose.router.children.NavEvent
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.round
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import ru.evlarex.data.db.feedback.chat.FeedbackLocalMessageEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao_Impl
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterDao_Impl
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterEntity
import ru.evlarex.data.db.search.model.ColorEntity
import ru.evlarex.data.db.search.model.LineEntity
import ru.evlarex.data.db.search.model.MetroStationEntity
import ru.evlarex.data.db.search.model.RecentlyWatchedClinicEntity
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.search.model.CustomDatesFilter
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.domain.telemed.model.SymptomatorProfileFullAnswer
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionVariantUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerState
import ru.dorretro.core.ui.schedule.calendar.model.CalendarDay
import ru.dorretro.core.ui.schedule.calendar.model.MonthData
import ru.dorretro.feature.feedback.edit.edit.model.DefaultEditFeedbackResponseState

/**
 * Single-argument function whose body is selected by [kind]; [target] is the captured value it works on.
 */
@OptIn(InternalSerializationApi::class)
public class SwitchingFunction(public val kind: Int, public val target: Any?) : Function1<Any?, Any?> {

    /**
     * Stores a zero-argument function as kind 19, so the object can be passed wherever a
     * one-argument function is expected; invoke then ignores its argument.
     */
    public constructor(function: Function0<*>) : this(19, function)

    /**
     * Dispatches on kind alone and never checks that target and p suit the branch, so a mismatched
     * pairing fails at the first cast. Each branch returns a boxed value or Unit because the
     * declared result type is Any?.
     */
    public override fun invoke(p: Any?): Any? {
        when (kind) {
            // Kind 0 is a membership test: target must be a Collection, and the result is whether
            // it contains p under the collection's own equality.
            0 -> return java.lang.Boolean.valueOf((target as Collection<*>).contains(p))
            1 -> {
                val answerState: MedCardAnswerState = (p as MedCardAnswerState)
                val variantUiModel: MedCardQuestionVariantUiModel = (target as MedCardQuestionVariantUiModel)
                // Throws NullPointerException when the answer state has no id; otherwise the
                // result is true exactly when both ids are equal.
                return java.lang.Boolean.valueOf(answerState.id!! == variantUiModel.id)
            }
            2 -> {
                // Kind 2 turns a profile answer into display text by trying sources in a fixed
                // order: slider value, scale value, text value, "name: comment", the joined survey
                // results, and finally the bare name. The first source that yields a non-null
                // string wins.
                val answerFull: SymptomatorProfileFullAnswer = (p as SymptomatorProfileFullAnswer)
                val application: Application = (target as Application)
                val sliderValue = answerFull.sliderValue
                if (sliderValue != null) {
                    // Rounds to one decimal place before formatting. kotlin.math.round sends ties
                    // to the even neighbour, so 3.46 gives 34.6, then 35, then "3.5", while 0.25
                    // gives 2.5, then 2, then "0.2". The decimal separator follows the default
                    // locale.
                    val value: String = "%.1f".format(round(sliderValue.toFloat() * 10) / 10)
                    return value
                } else {
                    val scaleValue: Int? = answerFull.scaleValue
                    if (scaleValue != null) {
                        // A scale value is shown as plain integer text, with no rounding or locale
                        // formatting.
                        return scaleValue.toString()
                    } else {
                        var calculated: String? = answerFull.textValue
                        if (calculated == null) {
                            val name: String = answerFull.name
                            val comment: String = answerFull.comment
                            // The "name: comment" text is built first and then discarded unless
                            // hasComment is set and the comment has non-whitespace content. A
                            // flagged but blank comment therefore still falls through to the
                            // survey results.
                            calculated = (name + ": " + comment)
                            if (!answerFull.hasComment || comment.isBlank()) calculated = null
                            if (calculated == null) {
                                val results = answerFull.surveyResults
                                // Each survey result is turned into text by the paired function
                                // built with kind 21, the results list and the application, and
                                // the lines are joined with newlines. When the helper applied to
                                // the joined text yields null, the answer's name is used instead.
                                val calculated1: String? = results.joinToString("\n", transform = PairedSwitchingFunction(21, results, application)).nullIfBlank()
                                if (calculated1 == null) {
                                    calculated = name
                                } else calculated = calculated1
                            }
                        }
                        return calculated
                    }
                }
            }
            3 -> {
                // Kind 3 reads the stored custom-dates filter row; target supplies the date
                // converter and p is an open connection.
                val impl: CustomDatesFilterDao_Impl = (target as CustomDatesFilterDao_Impl)
                val connection: SQLiteConnection = (p as SQLiteConnection)
                val _statement: SQLiteStatement = connection.prepare("SELECT * FROM CustomDatesFilter WHERE id = ? LIMIT 1")
                try {
                    // The id parameter is always bound to 1, so only the row whose id is 1 is ever
                    // read and any other rows are ignored.
                    _statement.bindLong(1, 1L)
                    // Column positions are looked up by name before stepping;
                    // getColumnIndexOrThrow throws when the result set lacks a column, which
                    // aborts before any row is read.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_statement, "id")
                    val _cursorIndexOfFrom: Int = getColumnIndexOrThrow(_statement, "from")
                    val _cursorIndexOfTo: Int = getColumnIndexOrThrow(_statement, "to")
                    val _result: CustomDatesFilterEntity?
                    if (_statement.step()) {
                        val _tmpId: Long = _statement.getLong(_cursorIndexOfId)
                        val _tmpFrom: String?
                        if (_statement.isNull(_cursorIndexOfFrom)) {
                            _tmpFrom = null
                        } else {
                            _tmpFrom = _statement.getText(_cursorIndexOfFrom)
                        }
                        // Both date columns pass through the same converter, and a NULL column
                        // reaches it as null rather than being skipped.
                        val _tmpFrom_1: AppDate? = impl.appDateTypeConverter.fromValue(_tmpFrom)
                        val _tmpTo: String?
                        if (_statement.isNull(_cursorIndexOfTo)) {
                            _tmpTo = null
                        } else {
                            _tmpTo = _statement.getText(_cursorIndexOfTo)
                        }
                        val _tmpTo_1: AppDate? = impl.appDateTypeConverter.fromValue(_tmpTo)
                        // The entity keeps the id read from the row, which, given the binding
                        // above, can only be 1.
                        _result = CustomDatesFilterEntity(_tmpId, _tmpFrom_1, _tmpTo_1)
                    } else {
                        // A missing row yields null, not an exception.
                        _result = null
                    }
                    return if (_result != null) _result else null
                } finally {
                    // The statement is closed on every exit, including when a column lookup or
                    // converter throws, so the prepared statement never outlives this call.
                    _statement.close()
                }
            }
            4 -> {
                // Kind 4 maps one day of a calendar grid to a CalendarDay, judged against the
                // month data in target.
                val day: LocalDate = (p as LocalDate)
                val monthData: MonthData = (target as MonthData)
                // Only the Month values are compared, so the year plays no part in deciding
                // whether the day belongs to the current month.
                val currentMonth: Boolean = day.month == monthData.month.month
                val from: LocalDate? = monthData.from
                // Both bounds are inclusive and a missing bound is open. With from on day 10 and
                // to on day 20, days 10 and 20 are active while days 9 and 21 are not; with both
                // bounds null, every day is active.
                val to: LocalDate? = monthData.to
                val active: Boolean = (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
                return CalendarDay(day, currentMonth, active)
            }
            5 -> {
                (target as CoroutineLiveData<Any?>).l(p)
                // Branches that exist only for their effect return Unit, so the call still yields
                // a value for the Any? result type.
                return Unit
            }
            6 -> {
                val entry: NavBackStackEntry = (p as NavBackStackEntry)
                return c(target as FragmentNavigator, entry)
            }
            7 -> {
                // Kind 7 returns the boxed negation of the reader call made on the bundle target
                // with p as the key.
                return java.lang.Boolean.valueOf(SavedStateReader.a(target as Bundle, p as String).not())
            }
            8 -> {
                val destination: NavDestination = (p as NavDestination)
                // Kind 8 maps each of the destination's argument names to its NavType, the form
                // generateRouteWithArgs takes to encode the route object held in target.
                val typeMap = destination.arguments.mapValues { it.value.type }
                // The non-null assertion throws NullPointerException when no route object was
                // captured.
                return generateRouteWithArgs(target!!, typeMap)
            }
            9 -> {
                // Kind 9 first passes the statement to the callable stored in the raw query, then
                // steps it once.
                val statement: SQLiteStatement = (p as SQLiteStatement)
                val rawQuery: RoomRawQuery = target as RoomRawQuery
                rawQuery.b.invoke(statement)
                // Only the first column of the first row is read. An empty result gives 0, so a
                // caller cannot tell "no row" apart from a stored zero.
                val value: Int = if (statement.step()) statement.getInt(0) else 0
                return java.lang.Integer.valueOf(value)
            }
            10 -> {
                (target as DiskLruCache).E = true
                return Unit
            }
            11 -> {
                // Kinds 11 and 25 ignore p and return the captured value unchanged, acting as
                // constant functions.
                return target as Image
            }
            12 -> {
                val transformation: Transformation = (p as Transformation)
                val counter: Ref.IntRef = (target as Ref.IntRef)
                // The post-increment advances the shared counter on every call. Starting at 0, two
                // transformations with keys "blur" and "crop" yield "0:blur" then "1:crop" and
                // leave the counter at 2. Equal keys at different positions therefore stay
                // distinct, and the result depends on call order.
                return "${counter.element++}:${transformation.cacheKey}"
            }
            13 -> {
                (target as DefaultChildBackHandler).i()
                return Unit
            }
            14 -> {
                (target as Relay<Any?>).a(NavEvent.Event(p))
                return Unit
            }
            15 -> {
                // Kind 15 stores p as the editable text; a null argument becomes the empty string,
                // so the field never holds null.
                val value: String? = (p as String?)
                (target as DefaultEditFeedbackResponseState).text = value ?: ""
                return Unit
            }
            16 -> {
                // Kinds 16 and 17 render collection and map contents. Comparing by identity with
                // target prints a placeholder instead of recursing when a container holds itself,
                // and a null element prints as "null" through Kotlin's nullable toString.
                return (if (p === target) "(this Collection)" else p.toString())
            }
            17 -> {
                val entry: Map.Entry<*, *> = (p as Map.Entry<*, *>)
                val map: Any? = target
                val builder: StringBuilder = StringBuilder()
                val key: Any? = entry.key
                // Key and value are checked separately, so an entry whose key is "a" and whose
                // value is the map itself renders as "a=(this Map)".
                val keyPart: StringBuilder = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value: Any? = entry.value
                return keyPart.append((if (value === map) "(this Map)" else value.toString())).toString()
            }
            18 -> {
                val projection: KTypeProjection = (p as KTypeProjection)
                val variance: KVariance? = projection.variance
                // A null variance marks the star projection, whose type is also null; returning
                // "*" here means the type is never read in that case.
                if (variance == null) {
                    return "*"
                }
                val type = projection.type
                // A TypeReference is rendered through its own call with true; any other type, or a
                // null result from that call, falls back to toString.
                val str: String = (type as? TypeReference)?.c(true) ?: type.toString()
                // Invariant types print bare, while in and out projections get their keyword and a
                // space, for example "in " followed by the type text.
                return (when (variance) {
                    KVariance.INVARIANT -> str
                    KVariance.IN -> ("in " + str)
                    KVariance.OUT -> ("out " + str)
                })
            }
            19 -> {
                // Runs the wrapped zero-argument function on every call and returns its result; p
                // is discarded.
                return (target as Function0<*>).invoke()
            }
            20 -> {
                val consumed: Ref.BooleanRef = (target as Ref.BooleanRef)
                // Kind 20 lets exactly one null argument through. The first null call sets the
                // shared flag and returns false; every later call, and any call with a non-null
                // argument, returns true. Tracing null, null, "x" gives false, true, true.
                if (consumed.element || p != null) return java.lang.Boolean.valueOf(true)
                consumed.element = true
                return java.lang.Boolean.valueOf(false)
            }
            21 -> {
                val builder: ClassSerialDescriptorBuilder = (p as ClassSerialDescriptorBuilder)
                // Kind 21 describes a polymorphic value as two elements in this order: a "type"
                // string at index 0, then a "value" with a contextual descriptor at index 1.
                builder.element("type", String.serializer().descriptor)
                val serializer: PolymorphicSerializer<*> = (target as PolymorphicSerializer<*>)
                // The serial name embeds the base class's simple name. For a class without one,
                // such as an anonymous class, string concatenation inserts "null".
                val serialName: String = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">"
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        serialName,
                        SerialKind.CONTEXTUAL
                    )
                )
                // The builder's annotations are replaced with the serializer's list rather than
                // merged with it.
                builder.annotations = serializer.b
                return Unit
            }
            22 -> {
                val builder: ClassSerialDescriptorBuilder = (p as ClassSerialDescriptorBuilder)
                // Kind 22 adds no elements, so an object's descriptor carries only the copied
                // annotations.
                builder.annotations = (target as ObjectSerializer<*>).b
                return Unit
            }
            23 -> {
                val index: Int = (p as Int)
                val descriptor: SerialDescriptor = (target as SerialDescriptor)
                // Kind 23 formats one element as "name: serialName"; the index must lie within the
                // descriptor's element count.
                return (descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName)
            }
            24 -> {
                val builder: ClassSerialDescriptorBuilder = (p as ClassSerialDescriptorBuilder)
                val serializer: TripleSerializer<*, *, *> = (target as TripleSerializer<*, *, *>)
                // Kind 24 adds the three component descriptors in fixed order, so "first",
                // "second" and "third" get element indices 0, 1 and 2.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                return Unit
            }
            25 -> {
                return target as KSerializer<*>
            }
            26 -> {
                val whenFilter: WhenFilter = (p as WhenFilter)
                val dateAndTime: FunctionalListingFilter.When.DateAndTime = (target as FunctionalListingFilter.When.DateAndTime)
                // Kind 26 merges a date-and-time choice into an existing filter: the two time
                // parts are combined with their type's plus operator, and the custom dates are
                // replaced.
                val time = whenFilter.time + dateAndTime.time
                // A range becomes custom dates running from its start to its inclusive end, with
                // the flag set to true; no range yields null.
                val range: ClosedRange<LocalDate>? = dateAndTime.range
                val customDates: CustomDatesFilter?
                if (range != null) customDates = CustomDatesFilter(AppDate(range.start), AppDate(range.endInclusive), true) else customDates = null
                // copy always overwrites customDates, so when target has no range, any custom
                // dates already in whenFilter are cleared.
                return whenFilter.copy(time = time, customDates = customDates)
            }
            27 -> {
                // Kind 27 loads every local feedback message whose status is SENDING; when none
                // match, the result is an empty list, not null.
                val impl: FeedbackMessagesDao_Impl = (target as FeedbackMessagesDao_Impl)
                val connection: SQLiteConnection = (p as SQLiteConnection)
                // LIKE without wildcards acts as an equality test that SQLite applies
                // case-insensitively to ASCII letters, so a stored "sending" also matches.
                val _statement: SQLiteStatement = connection.prepare("SELECT * FROM FeedbackLocalMessages WHERE status LIKE 'SENDING'")
                try {
                    val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_statement, "local_id")
                    val _cursorIndexOfConversationUuid: Int = getColumnIndexOrThrow(_statement, "conversation_uuid")
                    val _cursorIndexOfText: Int = getColumnIndexOrThrow(_statement, "text")
                    val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_statement, "status")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_statement, "created_at")
                    val _cursorIndexOfLocalFileUri: Int = getColumnIndexOrThrow(_statement, "local_file_uri")
                    val _cursorIndexOfLocalFileSize: Int = getColumnIndexOrThrow(_statement, "local_file_size")
                    val _cursorIndexOfIsMedia: Int = getColumnIndexOrThrow(_statement, "is_media")
                    val _result: ArrayList<FeedbackLocalMessageEntity> = ArrayList<FeedbackLocalMessageEntity>()
                    while (_statement.step()) {
                        val _item: FeedbackLocalMessageEntity
                        // The 64-bit column value is narrowed with toInt, so values beyond the Int
                        // range wrap.
                        val _tmpLocalId: Int = _statement.getLong(_cursorIndexOfLocalId).toInt()
                        val _tmpConversationUuid: String = _statement.getText(_cursorIndexOfConversationUuid)
                        val _tmpText: String?
                        if (_statement.isNull(_cursorIndexOfText)) {
                            _tmpText = null
                        } else {
                            _tmpText = _statement.getText(_cursorIndexOfText)
                        }
                        val _tmpStatus: String?
                        if (_statement.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _statement.getText(_cursorIndexOfStatus)
                        }
                        val _tmpStatus_1: LocalStatusEntity? = impl.localStatusEntityConverter.fromValue(_tmpStatus)
                        // A status that converts to null throws IllegalStateException, which
                        // aborts the whole query rather than skipping that row.
                        val _tmpStatus_1_nnull: LocalStatusEntity = if (_tmpStatus_1 != null) _tmpStatus_1 else throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.telemed.chat.LocalStatusEntity', but it was NULL.")
                        val _tmpCreatedAt: String?
                        if (_statement.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _statement.getText(_cursorIndexOfCreatedAt)
                        }
                        // created_at is parsed by the shared ZonedDateTimeConverter, and a NULL
                        // column is passed to it as null.
                        val _tmpCreatedAt_1: ZonedDateTime? = ZonedDateTimeConverter.toZonedDateTime(_tmpCreatedAt)
                        val _tmpLocalFileUri: String?
                        if (_statement.isNull(_cursorIndexOfLocalFileUri)) {
                            _tmpLocalFileUri = null
                        } else {
                            _tmpLocalFileUri = _statement.getText(_cursorIndexOfLocalFileUri)
                        }
                        val _tmpLocalFileSize: Long?
                        if (_statement.isNull(_cursorIndexOfLocalFileSize)) {
                            _tmpLocalFileSize = null
                        } else {
                            _tmpLocalFileSize = _statement.getLong(_cursorIndexOfLocalFileSize)
                        }
                        val _tmpIsMedia: Boolean?
                        val _tmp: Int?
                        if (_statement.isNull(_cursorIndexOfIsMedia)) {
                            _tmp = null
                        } else {
                            _tmp = _statement.getLong(_cursorIndexOfIsMedia).toInt()
                        }
                        // is_media keeps three states: NULL stays null, 0 becomes false, and any
                        // other integer, not only 1, becomes true.
                        if (_tmp == null) {
                            _tmpIsMedia = null
                        } else {
                            _tmpIsMedia = _tmp != 0
                        }
                        _item = FeedbackLocalMessageEntity(_tmpLocalId, _tmpConversationUuid, _tmpText, _tmpStatus_1_nnull, _tmpCreatedAt_1, _tmpLocalFileUri, _tmpLocalFileSize, _tmpIsMedia)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement even when a row conversion throws
                    // partway through the loop.
                    _statement.close()
                }
            }
            else -> {
                // Any kind other than 0 through 27 lands here and loads one recently watched
                // clinic by the id held in target.
                val connection: SQLiteConnection = (p as SQLiteConnection)
                val _statement: SQLiteStatement = connection.prepare("SELECT * FROM RecentlyWatchedClinics WHERE id = ? LIMIT 1")
                val id: Int? = (target as Int?)
                try {
                    // A null id binds SQL NULL, and "id = NULL" matches no row in SQL, so the
                    // branch then returns null.
                    if (id == null) _statement.bindNull(1)
                    else _statement.bindLong(1, id.toLong())
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_statement, "id")
                    val _cursorIndexOfDateAdded: Int = getColumnIndexOrThrow(_statement, "date_added")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_statement, "name")
                    val _cursorIndexOfPicture: Int = getColumnIndexOrThrow(_statement, "picture")
                    val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_statement, "rating")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_statement, "address")
                    val _cursorIndexOfResponseCount: Int = getColumnIndexOrThrow(_statement, "response_count")
                    val _cursorIndexOfScoresCount: Int = getColumnIndexOrThrow(_statement, "scores_count")
                    val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_statement, "phone")
                    val _cursorIndexOfFavorite: Int = getColumnIndexOrThrow(_statement, "favorite")
                    val _cursorIndexOfHasSignBtn: Int = getColumnIndexOrThrow(_statement, "has_sign_btn")
                    val _cursorIndexOfHasCallBtn: Int = getColumnIndexOrThrow(_statement, "has_call_btn")
                    val _cursorIndexOfHasRta: Int = getColumnIndexOrThrow(_statement, "has_rta")
                    val _cursorIndexOfMetroStationId: Int = getColumnIndexOrThrow(_statement, "metro_station_id")
                    val _cursorIndexOfMetroStationName: Int = getColumnIndexOrThrow(_statement, "metro_station_name")
                    val _cursorIndexOfMetroStationDistance: Int = getColumnIndexOrThrow(_statement, "metro_station_distance")
                    val _cursorIndexOfMetroStationDistanceMeters: Int = getColumnIndexOrThrow(_statement, "metro_station_distance_meters")
                    val _cursorIndexOfMetroStationDistanceMinutes: Int = getColumnIndexOrThrow(_statement, "metro_station_distance_minutes")
                    val _cursorIndexOfMetroStationTotal: Int = getColumnIndexOrThrow(_statement, "metro_station_total")
                    val _cursorIndexOfMetroStationLineName: Int = getColumnIndexOrThrow(_statement, "metro_station_line_name")
                    val _cursorIndexOfMetroStationLineColorColor: Int = getColumnIndexOrThrow(_statement, "metro_station_line_color_color_int")
                    val _result: RecentlyWatchedClinicEntity?
                    if (_statement.step()) {
                        val _tmpId: Int = _statement.getLong(_cursorIndexOfId).toInt()
                        val _tmpDateAdded: Long = _statement.getLong(_cursorIndexOfDateAdded)
                        val _tmpName: String = _statement.getText(_cursorIndexOfName)
                        val _tmpPicture: String?
                        if (_statement.isNull(_cursorIndexOfPicture)) {
                            _tmpPicture = null
                        } else {
                            _tmpPicture = _statement.getText(_cursorIndexOfPicture)
                        }
                        val _tmpRating: Float?
                        if (_statement.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null
                        } else {
                            // Rating is stored as a floating value, read as a double and narrowed
                            // to Float.
                            _tmpRating = _statement.getDouble(_cursorIndexOfRating).toFloat()
                        }
                        val _tmpAddress: String = _statement.getText(_cursorIndexOfAddress)
                        val _tmpResponseCount: Int?
                        if (_statement.isNull(_cursorIndexOfResponseCount)) {
                            _tmpResponseCount = null
                        } else {
                            _tmpResponseCount = _statement.getLong(_cursorIndexOfResponseCount).toInt()
                        }
                        val _tmpScoresCount: Int?
                        if (_statement.isNull(_cursorIndexOfScoresCount)) {
                            _tmpScoresCount = null
                        } else {
                            _tmpScoresCount = _statement.getLong(_cursorIndexOfScoresCount).toInt()
                        }
                        val _tmpPhone: String?
                        if (_statement.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null
                        } else {
                            _tmpPhone = _statement.getText(_cursorIndexOfPhone)
                        }
                        // favorite is non-nullable: any non-zero value is true and 0 is false.
                        val _tmpFavorite: Boolean = _statement.getLong(_cursorIndexOfFavorite).toInt() != 0
                        val _tmpHasSignBtn: Boolean?
                        val _tmp_1: Int?
                        if (_statement.isNull(_cursorIndexOfHasSignBtn)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _statement.getLong(_cursorIndexOfHasSignBtn).toInt()
                        }
                        if (_tmp_1 == null) {
                            _tmpHasSignBtn = null
                        } else {
                            _tmpHasSignBtn = _tmp_1 != 0
                        }
                        val _tmpHasCallBtn: Boolean?
                        val _tmp_2: Int?
                        if (_statement.isNull(_cursorIndexOfHasCallBtn)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _statement.getLong(_cursorIndexOfHasCallBtn).toInt()
                        }
                        if (_tmp_2 == null) {
                            _tmpHasCallBtn = null
                        } else {
                            _tmpHasCallBtn = _tmp_2 != 0
                        }
                        val _tmpHasRta: Boolean?
                        val _tmp_3: Int?
                        if (_statement.isNull(_cursorIndexOfHasRta)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _statement.getLong(_cursorIndexOfHasRta).toInt()
                        }
                        if (_tmp_3 == null) {
                            _tmpHasRta = null
                        } else {
                            _tmpHasRta = _tmp_3 != 0
                        }
                        // The station object is created only when at least one of its eight
                        // columns is non-null; a row with all of them NULL has no station.
                        val _tmpMetroStation: MetroStationEntity?
                        if (_statement.isNull(_cursorIndexOfMetroStationId) &&
                                    _statement.isNull(_cursorIndexOfMetroStationName) &&
                                    _statement.isNull(_cursorIndexOfMetroStationDistance) &&
                                    _statement.isNull(_cursorIndexOfMetroStationDistanceMeters) &&
                                    _statement.isNull(_cursorIndexOfMetroStationDistanceMinutes) &&
                                    _statement.isNull(_cursorIndexOfMetroStationTotal) &&
                                    _statement.isNull(_cursorIndexOfMetroStationLineName) &&
                                    _statement.isNull(_cursorIndexOfMetroStationLineColorColor)) {
                            _tmpMetroStation = null
                        } else {
                            val _tmpId_1: Int?
                            if (_statement.isNull(_cursorIndexOfMetroStationId)) {
                                _tmpId_1 = null
                            } else {
                                _tmpId_1 = _statement.getLong(_cursorIndexOfMetroStationId).toInt()
                            }
                            // Once the station exists, its name is read as non-null text even when
                            // that column is NULL.
                            val _tmpName_1: String = _statement.getText(_cursorIndexOfMetroStationName)
                            val _tmpDistance: String?
                            if (_statement.isNull(_cursorIndexOfMetroStationDistance)) {
                                _tmpDistance = null
                            } else {
                                _tmpDistance = _statement.getText(_cursorIndexOfMetroStationDistance)
                            }
                            // Meters and minutes are read as non-nullable integers, unlike the
                            // distance text and the total.
                            val _tmpDistanceMeters: Int = _statement.getLong(_cursorIndexOfMetroStationDistanceMeters).toInt()
                            val _tmpDistanceMinutes: Int = _statement.getLong(_cursorIndexOfMetroStationDistanceMinutes).toInt()
                            val _tmpTotal: Int?
                            if (_statement.isNull(_cursorIndexOfMetroStationTotal)) {
                                _tmpTotal = null
                            } else {
                                _tmpTotal = _statement.getLong(_cursorIndexOfMetroStationTotal).toInt()
                            }
                            // The line is built only when its name or its color is present, so a
                            // built line may still carry a null name or a null color.
                            val _tmpLine: LineEntity?
                            if (_statement.isNull(_cursorIndexOfMetroStationLineName) &&
                                        _statement.isNull(_cursorIndexOfMetroStationLineColorColor)) {
                                _tmpLine = null
                            } else {
                                val _tmpName_2: String?
                                if (_statement.isNull(_cursorIndexOfMetroStationLineName)) {
                                    _tmpName_2 = null
                                } else {
                                    _tmpName_2 = _statement.getText(_cursorIndexOfMetroStationLineName)
                                }
                                val _tmpColor: ColorEntity?
                                if (_statement.isNull(_cursorIndexOfMetroStationLineColorColor)) {
                                    _tmpColor = null
                                } else {
                                    // The stored color integer is narrowed to Int and wrapped in
                                    // ColorEntity.
                                    _tmpColor = ColorEntity(_statement.getLong(_cursorIndexOfMetroStationLineColorColor).toInt())
                                }
                                _tmpLine = LineEntity(_tmpName_2, _tmpColor)
                            }
                            _tmpMetroStation = MetroStationEntity(_tmpId_1, _tmpName_1, _tmpLine, _tmpDistance, _tmpDistanceMeters, _tmpDistanceMinutes, _tmpTotal)
                        }
                        // The constructor order differs from the column order: the metro station
                        // is passed before the three button and feature flags.
                        _result = RecentlyWatchedClinicEntity(_tmpId, _tmpDateAdded, _tmpName, _tmpPicture, _tmpRating, _tmpAddress, _tmpResponseCount, _tmpScoresCount, _tmpPhone, _tmpFavorite, _tmpMetroStation, _tmpHasSignBtn, _tmpHasCallBtn, _tmpHasRta)
                    } else {
                        _result = null
                    }
                    return if (_result != null) _result else null
                } finally {
                    // The statement is closed on every exit, including the no-row case and any
                    // exception thrown while mapping columns.
                    _statement.close()
                }
            }
        }
    }
}
