/*
 * Runs one of five behaviours chosen by selector on values fixed at construction. The behaviours
 * are: loading one cached search-cities page with its related cities, three click forwards to a
 * callback or to clinic and doctor listeners, and a visibility check whose outcome is written into
 * a Compose state. Only the query branch returns data: the page entity or null. The other branches
 * return Unit.
 */
package R

import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import androidx.collection.LongSparseArray
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataDao_Impl
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataWithCitiesEntity
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicModelListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener

/** Shared [Function1] implementation; [selector] picks which behaviour [invoke] runs. */
class SwitchFunction(val firstArg: Any?, val intArg: Int, val secondArg: Any?, val selector: Int) : Function1<Any?, Any?> {

  /**
   * Lets callers pass the Parcelable before the int; it only reorders them into the primary
   * constructor, so both forms build the same object.
   */
  constructor(firstArg: Any?, secondArg: Parcelable?, intArg: Int, selector: Int) : this(firstArg, intArg, secondArg, selector)

  /**
   * Every branch casts firstArg, secondArg and input to the types it expects, so constructing with
   * a selector and mismatched arguments fails with ClassCastException only when invoke runs.
   */
  override fun invoke(input: Any?): Any? = when (selector) {
    0 -> {
      val page = intArg
      val dao = secondArg as SearchCitiesPagingDataDao_Impl
      val connection = input as SQLiteConnection
      val statement = connection.prepare("SELECT * FROM SearchCitiesPagingData WHERE ((`query` is ? OR `query` LIKE ?) AND `page`=?)")
      val query = firstArg as String?
      var result: Any? = null
      try {
        // A null query binds NULL to both placeholders, so `is ?` matches rows whose query column
        // is NULL. Otherwise the same text goes to both, matching equal text or SQLite's LIKE
        // match, with no wildcards added here.
        if (query == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, query)
        }
        if (query == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, query)
        }
        statement.bindLong(3, page.toLong())
        val idIndex = getColumnIndexOrThrow(statement, "id")
        val queryIndex = getColumnIndexOrThrow(statement, "query")
        val pageIndex = getColumnIndexOrThrow(statement, "page")
        val pagesIndex = getColumnIndexOrThrow(statement, "pages")
        val totalIndex = getColumnIndexOrThrow(statement, "total")
        val isNeedShowInformerIndex = getColumnIndexOrThrow(statement, "isNeedShowInformer")
        var queryValue: String? = null
        // Collect the ids first so the related cities can be loaded in one pass
        val citiesById = LongSparseArray<MutableList<SearchCitiesEntity>>()
        // The first pass only gathers distinct ids; a repeated id keeps the one list already
        // created for it.
        while (statement.step()) {
          val id = statement.getLong(idIndex)
          if (!citiesById.containsKey(id)) {
            citiesById.put(id, ArrayList())
          }
        }
        // The first pass consumed every row, so reset rewinds the statement and the step below
        // reads the first row again; without it that step returns false and the branch returns
        // null.
        statement.reset()
        dao.fetchRelationshipCities(connection, citiesById)
        // Only the first matching row becomes an entity; when no row matches, the branch returns
        // null.
        if (statement.step()) {
          val id = statement.getLong(idIndex)
          if (!statement.isNull(queryIndex)) {
            queryValue = statement.getText(queryIndex)
            result = queryValue
          }
          val pageValue = statement.getLong(pageIndex).toInt()
          val pages = statement.getLong(pagesIndex).toInt()
          val total = statement.getLong(totalIndex).toInt()
          // Stored as an integer: any non-zero value, e.g. 1, maps to true, and 0 maps to false.
          val isNeedShowInformer = statement.getLong(isNeedShowInformerIndex).toInt() != 0
          val entity = SearchCitiesPagingDataEntity(id, queryValue, pageValue, pages, total, isNeedShowInformer)
          // The list is read from the map after it was handed to dao.fetchRelationshipCities; a
          // missing key throws IllegalStateException.
          val cities = citiesById.get(statement.getLong(idIndex))
            ?: throw IllegalStateException("Required value was null.")
          result = SearchCitiesPagingDataWithCitiesEntity(entity, cities)
        }
      } finally {
        statement.close()
      }
      result
    }
    1 -> {
      val item = firstArg as Function2<Clinic, Int, Any?>
      // The callback's own return value is dropped; this branch always yields Unit.
      item.invoke(secondArg as Clinic, intArg)
      Unit
    }
    2 -> {
      (firstArg as ClinicModelListener).onScheduleClick(secondArg as Clinic, intArg)
      Unit
    }
    3 -> {
      (firstArg as DoctorModelListener).onClinicDoctorClick(secondArg as Doctor, input as Clinic, intArg)
      Unit
    }
    else -> {
      val coordinates = input as LayoutCoordinates
      val itemView = firstArg as View
      var result = false
      // Starts false, so a detached layout, an item with no visible area, or empty parent bounds
      // all write false.
      if (coordinates.isAttached) {
        val itemRect = Rect()
        if (itemView.getGlobalVisibleRect(itemRect)) {
          val parentBounds = coordinates.boundsInWindow()
          if (!parentBounds.isEmpty) {
            // Example: a parent top of 100f and an intArg of 40 give 140f. An item rect spanning
            // 120..200 contains that value, with both ends inclusive, so true is written.
            val childTop = parentBounds.top + intArg.toFloat()
            if (childTop >= itemRect.top && childTop <= itemRect.bottom) {
              result = true
            }
          }
        }
      }
      (secondArg as MutableState<Boolean>).value = result
      // The check's outcome reaches the caller only through the MutableState; invoke itself
      // returns Unit.
      Unit
    }
  }
}
