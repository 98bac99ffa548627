/*
 * Dispatches one of several unrelated actions on the integer kind field, with value as an int
 * argument, target as the object acted on and the invoke argument as context such as a database
 * connection, resources or layout coordinates. Kind 0 reads one Updates row into an UpdateEntity,
 * kind 1 runs a raw query through the connection, kind 2 drops an offer from feedback state, kind
 * 3 forwards value to a callback, kind 4 builds a clickable retry text and any other kind stores a
 * rounded y position. Each kind must be paired with the target and argument types its branch casts
 * to, or a ClassCastException follows.
 */
package app.actions

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.paging.SQLiteStatementCursor
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import java.time.LocalDateTime
import kotlin.math.roundToInt
import ru.evlarex.data.db.update.UpdateEntity
import ru.evlarex.data.db.update.UpdateInfoDao_Impl
import ru.evlarex.domain.Event
import ru.evlarex.domain.userfeedback.model.UserFeedbackData
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackViewModel
import ru.dorretro.core.ui.extensions.SpannableStringBuilderClickableClickableSpanClosure2
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState

/**
 * Value, target and kind are fixed at construction and every call of invoke reuses them, so one
 * instance always repeats the same action.
 */
class MultiActionFunction(
    val value: Int,
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Always yields kind 1 with the query as target.
     */
    constructor(query: RoomRawQuery, source: LimitOffsetPagingSource<*>, value: Int) : this(value, query, 1)

    /**
     * Same fields as the primary constructor in a different parameter order, so calls passing
     * target first resolve here.
     */
    constructor(target: Any, value: Int, kind: Int) : this(value, target, kind)

    override fun invoke(handler: Any?): Any? {
        when (kind) {
            0 -> {
                val conn = target as UpdateInfoDao_Impl
                val driver = handler as SQLiteConnection
                // LIMIT 1 keeps at most one row even if several rows share a version code.
                val statement = driver.L2("SELECT * FROM Updates WHERE version_code = ? LIMIT 1")
                try {
                    statement.M(1, value.toLong())

                    val idx = SQLiteStatementUtil.d(statement, "id")
                    val codeIdx = SQLiteStatementUtil.d(statement, "version_code")
                    val typeIdx = SQLiteStatementUtil.d(statement, "update_type")
                    val dateIdx = SQLiteStatementUtil.d(statement, "checked_at")

                    if (statement.G2()) {

                        val entryId = statement.getLong(idx)
                        val codeVal = statement.getLong(codeIdx).toInt()
                        // A null update_type is passed on to the converter rather than rejected
                        // here; only a null result from the converter raises
                        // IllegalStateException.
                        val typeValue: String?

                        if (statement.isNull(typeIdx)) {
                            typeValue = null
                        } else {
                            typeValue = statement.b2(typeIdx)
                        }

                        val entityConverterResult = conn.typeConverter.toUpdateTypeEntity(typeValue)
                            ?: throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.update.UpdateTypeEntity', but it was NULL.")

                        // LocalDateTime.parse expects ISO-8601 local date-time text and throws
                        // DateTimeParseException otherwise; a null column ends in
                        // IllegalStateException, so the returned entity never holds a null date.
                        val dateValue: String?
                        val parsedDate: LocalDateTime?

                        if (statement.isNull(dateIdx)) {
                            dateValue = null
                        } else {
                            dateValue = statement.b2(dateIdx)
                        }

                        if (dateValue == null) {
                            parsedDate = null
                        } else {
                            parsedDate = LocalDateTime.parse(dateValue)
                        }

                        val checkedAt = parsedDate ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")

                        return UpdateEntity(entryId, codeVal, entityConverterResult, checkedAt)
                    }
                    // Reached when the check above fails, giving null instead of an entity; the
                    // finally block closes the statement on this path and on every exception.
                    return null
                } finally {
                    statement.close()
                }
            }
            1 -> {
                val driver = handler as SQLiteConnection
                val room = target as RoomRawQuery
                val statement = driver.L2(room.a)
                // use closes the statement even though this branch always ends in
                // NotImplementedError.
                statement.use {
                    room.b.invoke(statement)
                    // No row conversion is available for this query, so reading the cursor always fails
                    SQLiteStatementCursor(statement, value)
                    throw NotImplementedError("Unexpected call to a function with no implementation that Room is suppose to generate. Please file a bug at: https://issuetracker.google.com/issues/new?component=413107&template=1096568.")
                }
            }
            2 -> {
                val vm = target as UserFeedbackViewModel
                val data = vm.userFeedbackData

                var currentList = data.d()?.responseOffer ?: emptyList()
                val newList = currentList.toMutableList()

                // Only the first offer whose id equals value is removed; later duplicates stay,
                // and an unmatched id leaves the list unchanged while the state and event below
                // are still sent.
                val toRemove = newList.firstOrNull { it.id == value }
                if (toRemove != null) {
                    newList.remove(toRemove)
                }

                val currentState = data.d()
                // When data.d() gives null, null is handed to data.l and the offer event is still
                // sent.
                val updated: UserFeedbackData? = if (currentState != null) {
                    currentState.copy(responseOffer = newList)
                } else {
                    null
                }

                data.l(updated)
                // A new Event wrapping Unit is created on every call, whether or not an offer was
                // removed.
                vm.offerEvents.l(Event(Unit))
                return Unit
            }
            3 -> {
                (target as Function1<Int, Any?>).invoke(value)
                return Unit
            }
            4 -> {
                val context = handler as Resources
                val builder = SpannableStringBuilder()
                builder.append(context.getString(R.string.feature_telemed_symptomator_bottom_sheet_additional_questions_again))

                val linkText = context.getString(R.string.feature_telemed_symptomator_bottom_sheet_additional_questions_again_retry)
                // indexOf finds the first occurrence of the retry text inside the full message; if
                // it is absent no span is added and the plain message is returned.
                val indexStart = builder.indexOf(linkText)
                if (indexStart >= 0) {
                    // Example: retry text of length 5 found at index 12 gives the range 12 to 17,
                    // end exclusive.
                    val indexEnd = linkText.length + indexStart
                    val callback = target as Function0<*>
                    val span = SpannableStringBuilderClickableClickableSpanClosure2(callback)
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // is not drawn into the clickable span.
                    builder.setSpan(span, indexStart, indexEnd, 33)
                    // value is used as the ARGB colour of the link text.
                    builder.setSpan(
                        ForegroundColorSpan(value),
                        indexStart,
                        indexEnd,
                        0
                    )
                    // Style 0 is Typeface.NORMAL.
                    builder.setSpan(StyleSpan(0), indexStart, indexEnd, 0)
                    builder.setSpan(UnderlineSpan(), indexStart, indexEnd, 0)
                }
                // SpannedString copies the builder, so the caller gets text and spans that later
                // builder edits cannot change.
                return SpannedString(builder)
            }
            else -> {
                val coords = handler as LayoutCoordinates
                // The low 32 bits of the packed offset hold the y coordinate
                val posY = Float.fromBits((LayoutCoordinatesKt.d(coords) and 0xFFFFFFFFL).toInt())

                val state = target as QuestionsAnswerState
                val index = state.selectedIndex as SnapshotMutableIntStateImpl
                // Example: a y of 120.6 rounds to 121, and with value 16 the call below receives
                // 137.
                val roundedPx = posY.roundToInt()
                index.g(roundedPx + value)

                return Unit
            }
        }
    }
}
