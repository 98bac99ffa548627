/*
 * Serves two unrelated callbacks, selected by kind. Kind 0 finishes the filter activity with
 * RESULT_OK and returns the view model's selected ids as an integer list extra under
 * FILTER_RESULT_SELECTED_IDS. Any other kind treats target as the recently watched doctors DAO and
 * the argument as an open SQLite connection. It then maps each row of a query into a
 * RecentlyWatchedDoctorEntity.
 */
package app.search

import android.app.Activity
import android.content.Intent
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import java.util.ArrayList
import kotlin.Unit
import ru.evlarex.data.db.search.RecentlyWatchedDoctorsDao_Impl
import ru.evlarex.data.db.search.model.GenderEntity
import ru.evlarex.data.db.search.model.RecentlyWatchedDoctorEntity
import ru.evlarex.domain.common.model.Specialty
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDetailsFilterActivity
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDetailsFilterViewModel

class RecentDoctorsQuery(val kind: Int, val target: Any) : Function1<Any, Any> {
  override fun invoke(argument: Any): Any {
    when (kind) {
      0 -> {
        val activity = target as SearchDetailsFilterActivity
        // getViewModel returns the instance the activity already holds in its ViewModelStore.
        val intent = Intent()
        // putIntegerArrayListExtra takes an ArrayList, so the ids are copied into a new one, and
        // the caller reads them back under the same key.
        intent.putIntegerArrayListExtra(
          "FILTER_RESULT_SELECTED_IDS",
          ArrayList<Int>(activity.getViewModel<SearchDetailsFilterViewModel>().selectedIds.toMutableList()),
        )
        // The result is set before finish so that it is delivered to the launching activity.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        // Unit is returned only to satisfy the Any return type.
        return Unit
      }

      else -> {
        val dao = target as RecentlyWatchedDoctorsDao_Impl
        val connection = argument as SQLiteConnection
        // Rows come newest first by date_added, and at most five are returned. With eight stored
        // rows, only the five largest date_added values are kept, and an empty table yields an
        // empty list.
        val stmt = connection.prepare("SELECT * FROM RecentlyWatchedDoctors ORDER BY date_added DESC LIMIT 5")
        try {
          // Each column index is resolved once, before stepping through the rows. A missing column
          // makes getColumnIndexOrThrow throw before any row is read.
          val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfDateAdded = getColumnIndexOrThrow(stmt, "date_added")
          val _columnIndexOfPicture = getColumnIndexOrThrow(stmt, "picture")
          val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
          val _columnIndexOfSpecialties = getColumnIndexOrThrow(stmt, "specialties")
          val _columnIndexOfCategory = getColumnIndexOrThrow(stmt, "category")
          val _columnIndexOfDegree = getColumnIndexOrThrow(stmt, "degree")
          val _columnIndexOfExperience = getColumnIndexOrThrow(stmt, "experience")
          val _columnIndexOfRating = getColumnIndexOrThrow(stmt, "rating")
          val _columnIndexOfResponsesCount = getColumnIndexOrThrow(stmt, "responses_count")
          val _columnIndexOfScoresCount = getColumnIndexOrThrow(stmt, "scores_count")
          val _columnIndexOfGender = getColumnIndexOrThrow(stmt, "gender")
          val _columnIndexOfFavourite = getColumnIndexOrThrow(stmt, "favourite")
          val _result = mutableListOf<RecentlyWatchedDoctorEntity>()
          while (stmt.step()) {
            val _item: RecentlyWatchedDoctorEntity
            val _tmpId: Int
            // Integer columns are read as Long and narrowed with toInt, so a stored value outside
            // the Int range would wrap.
            _tmpId = stmt.getLong(_columnIndexOfId).toInt()
            val _tmpDateAdded: Long
            _tmpDateAdded = stmt.getLong(_columnIndexOfDateAdded)
            // Each nullable column is checked with isNull first, so SQL NULL becomes Kotlin null
            // rather than being read as text. The same pattern repeats for every nullable column
            // below.
            val _tmpPicture: String?
            if (stmt.isNull(_columnIndexOfPicture)) {
              _tmpPicture = null
            } else {
              _tmpPicture = stmt.getText(_columnIndexOfPicture)
            }
            val _tmpName: String?
            if (stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = stmt.getText(_columnIndexOfName)
            }
            val _tmpSpecialties: List<Specialty>
            val _tmp: String?
            if (stmt.isNull(_columnIndexOfSpecialties)) {
              _tmp = null
            } else {
              _tmp = stmt.getText(_columnIndexOfSpecialties)
            }
            val converter = dao.specialtyListTypeConverter
            // The specialties column holds JSON text, which the dao's converter parses with its
            // Gson instance into the List type described by converter.type.
            _tmpSpecialties = converter.gson.fromJson<List<Specialty>>(_tmp, converter.type)
            val _tmpCategory: String?
            if (stmt.isNull(_columnIndexOfCategory)) {
              _tmpCategory = null
            } else {
              _tmpCategory = stmt.getText(_columnIndexOfCategory)
            }
            val _tmpDegree: String?
            if (stmt.isNull(_columnIndexOfDegree)) {
              _tmpDegree = null
            } else {
              _tmpDegree = stmt.getText(_columnIndexOfDegree)
            }
            val _tmpExperience: Int?
            if (stmt.isNull(_columnIndexOfExperience)) {
              _tmpExperience = null
            } else {
              _tmpExperience = stmt.getLong(_columnIndexOfExperience).toInt()
            }
            val _tmpRating: Float?
            if (stmt.isNull(_columnIndexOfRating)) {
              _tmpRating = null
            } else {
              // The rating is stored as a double and narrowed to Float.
              _tmpRating = stmt.getDouble(_columnIndexOfRating).toFloat()
            }
            val _tmpResponsesCount: Int?
            if (stmt.isNull(_columnIndexOfResponsesCount)) {
              _tmpResponsesCount = null
            } else {
              _tmpResponsesCount = stmt.getLong(_columnIndexOfResponsesCount).toInt()
            }
            val _tmpScoresCount: Int?
            if (stmt.isNull(_columnIndexOfScoresCount)) {
              _tmpScoresCount = null
            } else {
              _tmpScoresCount = stmt.getLong(_columnIndexOfScoresCount).toInt()
            }
            val _tmpGender: GenderEntity?
            val _tmp_1: String?
            if (stmt.isNull(_columnIndexOfGender)) {
              _tmp_1 = null
            } else {
              _tmp_1 = stmt.getText(_columnIndexOfGender)
            }
            // The raw gender text, which may be null, is handed to the dao's converter to produce
            // the entity value.
            _tmpGender = dao.genderEntityConverter.fromValue(_tmp_1)
            val _tmpFavourite: Boolean
            val _tmp_2: Int
            _tmp_2 = stmt.getLong(_columnIndexOfFavourite).toInt()
            // Favourite is stored as an integer: 0 gives false, and any other value, such as 1,
            // gives true.
            _tmpFavourite = _tmp_2 != 0
            _item =
              RecentlyWatchedDoctorEntity(_tmpId,
                _tmpDateAdded,
                _tmpPicture,
                _tmpName,
                _tmpSpecialties,
                _tmpCategory,
                _tmpDegree,
                _tmpExperience,
                _tmpRating,
                _tmpResponsesCount,
                _tmpScoresCount,
                _tmpGender,
                _tmpFavourite)
            _result.add(_item)
          }
          return _result
        } finally {
          // The statement is closed in finally, so it is released even when a column lookup or a
          // row mapping throws.
          stmt.close()
        }
      }
    }
  }
}
