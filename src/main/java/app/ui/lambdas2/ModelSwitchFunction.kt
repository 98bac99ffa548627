/*
 * Runs one of many small behaviours picked by selector, each driven by the single intArg. These
 * include Room-style reads and writes on an SQLiteConnection keyed by intArg, drawables for image
 * requests, id-matching predicates for filter and diary models, a vertical IntOffset,
 * Context-based view factories, and a semantics property setter. Database branches prepare a
 * statement, bind intArg as a long, step, and close the statement in finally even when binding or
 * reading throws.
 */
package app.ui.lambdas2

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import coil3.asImage
import coil3.request.ImageRequest
import com.google.android.material.textview.MaterialTextView
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionEntity
import ru.evlarex.data.db.widget.WidgetAppointmentSettingsEntity
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.PatientFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel
import ru.dorretro.core.ui.compose.modifier.LazyListItemPosition
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormEntityState

/** Shared [Function1] implementation taking a single int; [selector] picks which behaviour [invoke] runs. */
class ModelSwitchFunction(val intArg: Int, val selector: Int) : Function1<Any?, Any?> {
  /**
   * Query branches leave result null when no row matches, so callers receive null rather than an
   * exception for a missing record.
   */
  override fun invoke(input: Any?): Any? {
    var result: Any? = null
    return when (selector) {
      0 -> {
        val connection = input as SQLiteConnection
        // LIMIT 1 means at most one session is read per userId; intArg widens to Long without
        // loss, while columns read back are narrowed with toInt.
        val statement = connection.prepare("SELECT * FROM HealthTrackerSessionEntity WHERE userId = ?  LIMIT 1")
        val userId = intArg.toLong()
        try {
          statement.bindLong(1, userId)
          val idIndex = getColumnIndexOrThrow(statement, "id")
          val tokenIndex = getColumnIndexOrThrow(statement, "token")
          val userIdIndex = getColumnIndexOrThrow(statement, "userId")
          if (statement.step()) {
            val id = statement.getLong(idIndex).toInt()
            val token = statement.getText(tokenIndex)
            val userIdValue = statement.getLong(userIdIndex).toInt()
            result = HealthTrackerSessionEntity(id, token, userIdValue)
          }
        } finally {
          statement.close()
        }
        result
      }
      // Runs the same lookup as selector 0, differing only in whitespace, and returns the same
      // entity or null.
      1 -> {
        val connection = input as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM HealthTrackerSessionEntity WHERE userId = ? LIMIT 1")
        val userId = intArg.toLong()
        try {
          statement.bindLong(1, userId)
          val idIndex = getColumnIndexOrThrow(statement, "id")
          val tokenIndex = getColumnIndexOrThrow(statement, "token")
          val userIdIndex = getColumnIndexOrThrow(statement, "userId")
          if (statement.step()) {
            val id = statement.getLong(idIndex).toInt()
            val token = statement.getText(tokenIndex)
            val userIdValue = statement.getLong(userIdIndex).toInt()
            result = HealthTrackerSessionEntity(id, token, userIdValue)
          }
        } finally {
          statement.close()
        }
        result
      }
      // intArg is a drawable resource id resolved with the request's context; checkNotNull throws
      // IllegalStateException if getDrawable returns null. Selectors 3 and 4 behave identically.
      2 -> checkNotNull(ContextCompat.getDrawable((input as ImageRequest).context, intArg)).asImage()
      3 -> checkNotNull(ContextCompat.getDrawable((input as ImageRequest).context, intArg)).asImage()
      4 -> checkNotNull(ContextCompat.getDrawable((input as ImageRequest).context, intArg)).asImage()
      // This branch never returns: it always throws, reporting intArg as the missing index.
      5 -> throw IndexOutOfBoundsException("Sequence doesn't contain element at index $intArg.")
      6 -> {
        val connection = input as SQLiteConnection
        // A single step executes the delete; Unit is returned whether or not any row matched, so
        // deleting an absent id is harmless.
        val statement = connection.prepare("DELETE FROM RecentlyUsedCityDistricts WHERE id = ?")
        val cityId = intArg.toLong()
        try {
          statement.bindLong(1, cityId)
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      7 -> {
        val connection = input as SQLiteConnection
        // Rows are keyed by the metroStation_id column here, not by id.
        val statement = connection.prepare("DELETE FROM RecentlyUsedMetroStations WHERE metroStation_id = ?")
        val metroStationId = intArg.toLong()
        try {
          statement.bindLong(1, metroStationId)
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      8 -> {
        val connection = input as SQLiteConnection
        // Setting was_closed to 1 is idempotent: repeating it for the same id leaves the row
        // unchanged.
        val statement = connection.prepare("UPDATE TelemedTutorials SET was_closed = 1 WHERE id = ?")
        val id = intArg.toLong()
        try {
          statement.bindLong(1, id)
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      9 -> {
        val connection = input as SQLiteConnection
        // `? = id` is equivalent to `id = ?`. Boolean columns are stored as integers and decoded
        // as non-zero equals true, e.g. isDark 1 gives true.
        val statement = connection.prepare("SELECT * FROM WidgetAppointmentSettings WHERE ? = id")
        val appointmentId = intArg.toLong()
        try {
          statement.bindLong(1, appointmentId)
          val idIndex = getColumnIndexOrThrow(statement, "id")
          val isDarkIndex = getColumnIndexOrThrow(statement, "isDark")
          val alphaIndex = getColumnIndexOrThrow(statement, "alpha")
          val widthIndex = getColumnIndexOrThrow(statement, "width")
          val heightIndex = getColumnIndexOrThrow(statement, "height")
          val isCreatedProgrammaticallyIndex = getColumnIndexOrThrow(statement, "isCreatedProgrammatically")
          if (statement.step()) {
            val id = statement.getLong(idIndex).toInt()
            val isDark = statement.getLong(isDarkIndex).toInt() != 0
            val alpha = statement.getLong(alphaIndex).toInt()
            val width = statement.getLong(widthIndex).toInt()
            val height = statement.getLong(heightIndex).toInt()
            val isCreatedProgrammatically = statement.getLong(isCreatedProgrammaticallyIndex).toInt() != 0
            result = WidgetAppointmentSettingsEntity(id, isDark, alpha, width, height, isCreatedProgrammatically)
          }
        } finally {
          statement.close()
        }
        result
      }
      10 -> {
        val connection = input as SQLiteConnection
        val statement = connection.prepare("DELETE FROM WidgetAppointmentSettings WHERE ? = id")
        val appointmentId = intArg.toLong()
        try {
          statement.bindLong(1, appointmentId)
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      // x is always 0 and intArg is the vertical shift; the final else branch produces the same
      // offset.
      11 -> IntOffset(0, intArg)
      // Selectors 12 to 15 are predicates: each is true only when the cast model's id equals
      // intArg, e.g. id 7 with intArg 7.
      12 -> (input as PatientFilterUiModel).id == intArg
      13 -> (input as SpecialityFilterUiModel).id == intArg
      14 -> (input as DoctorsSpecialityFilterUiModel).id == intArg
      15 -> (input as PagedSurveyTagUiModel).id == intArg
      16 -> {
        val context = input as Context
        // The skeleton factory of SkeletonLayout: inflates the layout intArg without a parent.
        LayoutInflater.from(context).inflate(intArg, null)
      }
      17 -> {
        val context = input as Context
        // Here intArg is passed to setTextColor, so it must be a colour value rather than a
        // resource id.
        val view: TextView = MaterialTextView(context, null)
        view.setTextAppearance(R.style.TextAppearance_Dorretro_Caption_Medium)
        view.setTextColor(intArg)
        TextViewCompat.setLineHeight(view, 1, 18f)
        // LinkMovementMethod makes link spans in the text respond to clicks.
        view.movementMethod = LinkMovementMethod()
        view
      }
      18 -> {
        val receiver = input as SemanticsPropertyReceiver
        // Tags the semantics node with intArg as its list position.
        receiver[LazyListItemPosition] = intArg
        Unit
      }
      19 -> {
        // Selectors 19 and 20 both compare relatedId with intArg; input must be a
        // DiaryFormEntityState.Single or the cast throws.
        val diaryId: Int = intArg
        (input as DiaryFormEntityState.Single).entity.relatedId == diaryId
      }
      20 -> {
        val indicatorId: Int = intArg
        (input as DiaryFormEntityState.Single).entity.relatedId == indicatorId
      }
      else -> IntOffset(0, intArg)
    }
  }
}
