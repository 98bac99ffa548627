/*
 * Finds the newest stored booking search whose date_added is at or after a cutoff and whose
 * category, service, specialty, symptom, specialization or approach id equals any non-null
 * argument, then builds it together with its filter relations. The statement is stepped twice. The
 * first pass collects the matched row id into one LongSparseArray per relation. The dao fetch
 * methods then run on the same connection to fill those maps. After reset(), the row itself is
 * read and each relation is looked up by id. The result is null when no row matches, and the
 * statement is closed either way.
 */
package ru.evlarex.data.db.booking

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingDateAndTimeFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoCityDistrictsFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoMetroStationsFilterEntity
import ru.evlarex.data.db.booking.model.BookingNearestWeekFilterEntity
import ru.evlarex.data.db.booking.model.BookingOnlyHighRatingFilterEntity
import ru.evlarex.data.db.booking.model.BookingPriceNestedServiceFilterEntity
import ru.evlarex.data.db.booking.model.BookingPriceRangeFilterEntity
import ru.evlarex.data.db.booking.model.BookingSearchParamsEntity
import ru.evlarex.data.db.booking.model.BookingSearchParamsEntityWithFilters
import ru.evlarex.data.db.booking.model.BookingSortFilterEntity
import ru.evlarex.data.db.booking.model.BookingTodayAndTomorrowFilterEntity
import ru.evlarex.data.db.search.model.AgeTypeEntity
import ru.evlarex.data.db.search.model.AgeTypeEntityConverter
import ru.evlarex.data.db.search.model.GenderEntity
import ru.evlarex.data.db.search.model.GenderEntityConverter
import ru.evlarex.data.db.search.model.OnlineConsultationEntity
import ru.evlarex.data.db.search.model.SearchParamsActionEntity
import ru.evlarex.data.db.search.model.SearchParamsEntity

/**
 * Holds the query arguments and the dao whose fetch helpers and converters are needed to build the
 * result. As a Function1 over SQLiteConnection, an instance can be passed wherever a block taking
 * a connection is expected, and each invoke call runs the query again.
 */
class LatestBookingFilterQuery(
    private val minDateAdded: Long,
    private val categoryId: Int?,
    private val serviceId: Int?,
    private val specialtyId: Int?,
    private val symptomId: Int?,
    private val specializationId: Int?,
    private val approachId: Int?,
    private val dao: RecentlyCompletedBookingDao_Impl,
) : Function1<SQLiteConnection, BookingSearchParamsEntityWithFilters?> {
  /**
   * Uses the given connection both for the main query and for every relation fetch. Only the
   * statement is closed here, never the connection.
   */
  override fun invoke(_connection: SQLiteConnection): BookingSearchParamsEntityWithFilters? {
    // Each id appears as (? IS NOT NULL AND column = ?), so the same value is bound twice. A null
    // makes its clause false, because NULL IS NOT NULL is false. Example: categoryId = 5 with
    // every other id null leaves only params_category_id = 5, so the newest row in range with that
    // category wins. With every id null no row can match and invoke returns null. LIMIT 1 keeps at
    // most one row.
    val _sql: String = """
        |
        |        SELECT * FROM booking_search_params 
        |        WHERE (date_added >= ?) AND
        |        (
        |            (? IS NOT NULL AND params_category_id = ?) OR 
        |            (? IS NOT NULL AND params_service_id = ?) OR 
        |            (? IS NOT NULL AND params_specialty_id = ?) OR 
        |            (? IS NOT NULL AND params_symptom_id = ?) OR 
        |            (? IS NOT NULL AND params_specialization_id = ?) OR 
        |            (? IS NOT NULL AND params_approach_id = ?)
        |        )
        |        ORDER BY date_added DESC LIMIT 1
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholder indexes are 1-based and follow the order of ? in the SQL. Index 1 is the date
      // bound, then each id fills two neighbouring slots: categoryId at 2 and 3, on through
      // approachId at 12 and 13. Reordering the SQL clauses means renumbering these binds.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, minDateAdded)
      _argIndex = 2
      // Ints are widened to Long for binding. A null id is bound explicitly as NULL so the IS NOT
      // NULL guard sees it.
      if (categoryId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, categoryId.toLong())
      }
      _argIndex = 3
      if (categoryId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, categoryId.toLong())
      }
      _argIndex = 4
      if (serviceId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, serviceId.toLong())
      }
      _argIndex = 5
      if (serviceId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, serviceId.toLong())
      }
      _argIndex = 6
      if (specialtyId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, specialtyId.toLong())
      }
      _argIndex = 7
      if (specialtyId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, specialtyId.toLong())
      }
      _argIndex = 8
      if (symptomId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, symptomId.toLong())
      }
      _argIndex = 9
      if (symptomId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, symptomId.toLong())
      }
      _argIndex = 10
      if (specializationId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, specializationId.toLong())
      }
      _argIndex = 11
      if (specializationId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, specializationId.toLong())
      }
      _argIndex = 12
      if (approachId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, approachId.toLong())
      }
      _argIndex = 13
      if (approachId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, approachId.toLong())
      }
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if booking_search_params lacks a column, so a renamed column fails here instead of
      // producing a wrong read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
      val _columnIndexOfParamsId: Int = getColumnIndexOrThrow(_stmt, "params_id")
      val _columnIndexOfParamsCityId: Int = getColumnIndexOrThrow(_stmt, "params_city_id")
      val _columnIndexOfParamsCategoryId: Int = getColumnIndexOrThrow(_stmt,
          "params_category_id")
      val _columnIndexOfParamsServiceId: Int = getColumnIndexOrThrow(_stmt, "params_service_id")
      val _columnIndexOfParamsSpecialtyId: Int = getColumnIndexOrThrow(_stmt,
          "params_specialty_id")
      val _columnIndexOfParamsSymptomId: Int = getColumnIndexOrThrow(_stmt, "params_symptom_id")
      val _columnIndexOfParamsViewLink: Int = getColumnIndexOrThrow(_stmt, "params_view_link")
      val _columnIndexOfParamsShareLink: Int = getColumnIndexOrThrow(_stmt, "params_share_link")
      val _columnIndexOfParamsAge: Int = getColumnIndexOrThrow(_stmt, "params_age")
      val _columnIndexOfParamsGender: Int = getColumnIndexOrThrow(_stmt, "params_gender")
      val _columnIndexOfParamsWithAppointment: Int = getColumnIndexOrThrow(_stmt,
          "params_with_appointment")
      val _columnIndexOfParamsSpecializationId: Int = getColumnIndexOrThrow(_stmt,
          "params_specialization_id")
      val _columnIndexOfParamsApproachId: Int = getColumnIndexOrThrow(_stmt,
          "params_approach_id")
      val _columnIndexOfParamsOptions: Int = getColumnIndexOrThrow(_stmt, "params_options")
      val _columnIndexOfParamsAction: Int = getColumnIndexOrThrow(_stmt, "params_action")
      val _columnIndexOfParamsAddress: Int = getColumnIndexOrThrow(_stmt, "params_address")
      // These four params_online_consultation_* columns are the flattened fields of one
      // OnlineConsultationEntity, rebuilt further down.
      val _columnIndexOfParamsOnlineConsultationIsOnlineConsultation: Int =
          getColumnIndexOrThrow(_stmt, "params_online_consultation_is_online_consultation")
      val _columnIndexOfParamsOnlineConsultationServiceId: Int =
          getColumnIndexOrThrow(_stmt, "params_online_consultation_service_id")
      val _columnIndexOfParamsOnlineConsultationTitle: Int =
          getColumnIndexOrThrow(_stmt, "params_online_consultation_title")
      val _columnIndexOfParamsOnlineConsultationIsCategory: Int =
          getColumnIndexOrThrow(_stmt, "params_online_consultation_is_category")
      // One map per relation, keyed by the booking row id. Single-valued relations are seeded with
      // null and list relations with an empty list. The keys tell each dao fetch call which parent
      // rows to load, and the values are read back after those calls.
      val _collectionsortFilters: LongSparseArray<BookingSortFilterEntity?> =
          LongSparseArray<BookingSortFilterEntity?>()
      val _collectiononlyHighRatingFilters: LongSparseArray<BookingOnlyHighRatingFilterEntity?> =
          LongSparseArray<BookingOnlyHighRatingFilterEntity?>()
      val _collectiontodayAndTomorrowFilters:
          LongSparseArray<BookingTodayAndTomorrowFilterEntity?> =
          LongSparseArray<BookingTodayAndTomorrowFilterEntity?>()
      val _collectionnearestWeekFilters:
          LongSparseArray<BookingNearestWeekFilterEntity?> =
          LongSparseArray<BookingNearestWeekFilterEntity?>()
      val _collectiondateAndTimeFilters:
          LongSparseArray<BookingDateAndTimeFilterEntity?> =
          LongSparseArray<BookingDateAndTimeFilterEntity?>()
      val _collectiongeoMetroStations: LongSparseArray<MutableList<BookingGeoMetroStationsFilterEntity>> =
          LongSparseArray<MutableList<BookingGeoMetroStationsFilterEntity>>()
      val _collectiongeoCityDistricts: LongSparseArray<MutableList<BookingGeoCityDistrictsFilterEntity>> =
          LongSparseArray<MutableList<BookingGeoCityDistrictsFilterEntity>>()
      val _collectionpriceNestedServiceFilters:
          LongSparseArray<BookingPriceNestedServiceFilterEntity?> =
          LongSparseArray<BookingPriceNestedServiceFilterEntity?>()
      val _collectionpriceRangeFilters:
          LongSparseArray<BookingPriceRangeFilterEntity?> =
          LongSparseArray<BookingPriceRangeFilterEntity?>()
      // First pass: because of LIMIT 1, this loop runs at most once and records the matched id in
      // every map. The id is re-read for each map, but every read returns the same value from the
      // current row.
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_columnIndexOfId)
        _collectionsortFilters.put(_key, null)
        val _key_1: Long = _stmt.getLong(_columnIndexOfId)
        _collectiononlyHighRatingFilters.put(_key_1, null)
        val _key_2: Long = _stmt.getLong(_columnIndexOfId)
        _collectiontodayAndTomorrowFilters.put(_key_2, null)
        val _key_3: Long = _stmt.getLong(_columnIndexOfId)
        _collectionnearestWeekFilters.put(_key_3, null)
        val _key_4: Long = _stmt.getLong(_columnIndexOfId)
        _collectiondateAndTimeFilters.put(_key_4, null)
        val _key_5: Long = _stmt.getLong(_columnIndexOfId)
        // List maps are seeded only when the key is new, so an existing list is never replaced.
        // This seeding is what lets the checkNotNull reads below succeed for a row with no metro
        // stations or districts.
        if (!_collectiongeoMetroStations.containsKey(_key_5)) {
          _collectiongeoMetroStations.put(_key_5, mutableListOf<BookingGeoMetroStationsFilterEntity>())
        }
        val _key_6: Long = _stmt.getLong(_columnIndexOfId)
        if (!_collectiongeoCityDistricts.containsKey(_key_6)) {
          _collectiongeoCityDistricts.put(_key_6, mutableListOf<BookingGeoCityDistrictsFilterEntity>())
        }
        val _key_7: Long = _stmt.getLong(_columnIndexOfId)
        _collectionpriceNestedServiceFilters.put(_key_7, null)
        val _key_8: Long = _stmt.getLong(_columnIndexOfId)
        _collectionpriceRangeFilters.put(_key_8, null)
      }
      // Rewinds the statement so the next step() runs the query again from its first row. SQLite's
      // reset keeps the bound arguments, so the same row comes back for the second pass.
      _stmt.reset()
      // The relation loads run on the same connection, between the two passes, so every map is
      // filled before the row is turned into an entity below.
      dao.fetchSortFilter(_connection,
          _collectionsortFilters)
      dao.fetchOnlyHighRatingFilter(_connection,
          _collectiononlyHighRatingFilters)
      dao.fetchTodayAndTomorrowFilter(_connection,
          _collectiontodayAndTomorrowFilters)
      dao.fetchNearestWeekFilter(_connection,
          _collectionnearestWeekFilters)
      dao.fetchDateAndTimeFilter(_connection,
          _collectiondateAndTimeFilters)
      dao.fetchGeoMetroStationsFilters(_connection,
          _collectiongeoMetroStations)
      dao.fetchGeoCityDistrictsFilters(_connection,
          _collectiongeoCityDistricts)
      dao.fetchPriceNestedServiceFilter(_connection,
          _collectionpriceNestedServiceFilters)
      dao.fetchPriceRangeFilter(_connection,
          _collectionpriceRangeFilters)
      // Second pass: step() returns false when the first pass found nothing, giving null.
      // Otherwise the single row is mapped column by column.
      val _result: BookingSearchParamsEntityWithFilters? = if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpDateAdded: Long
        _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
        val _tmpParams: SearchParamsEntity
        val _tmpParamsId: Int?
        if (_stmt.isNull(_columnIndexOfParamsId)) {
          _tmpParamsId = null
        } else {
          _tmpParamsId = _stmt.getLong(_columnIndexOfParamsId).toInt()
        }
        val _tmpParamsCityId: Int?
        if (_stmt.isNull(_columnIndexOfParamsCityId)) {
          _tmpParamsCityId = null
        } else {
          _tmpParamsCityId = _stmt.getLong(_columnIndexOfParamsCityId).toInt()
        }
        val _tmpParamsCategoryId: Int?
        if (_stmt.isNull(_columnIndexOfParamsCategoryId)) {
          _tmpParamsCategoryId = null
        } else {
          _tmpParamsCategoryId = _stmt.getLong(_columnIndexOfParamsCategoryId).toInt()
        }
        val _tmpParamsServiceId: Int?
        if (_stmt.isNull(_columnIndexOfParamsServiceId)) {
          _tmpParamsServiceId = null
        } else {
          _tmpParamsServiceId = _stmt.getLong(_columnIndexOfParamsServiceId).toInt()
        }
        val _tmpParamsSpecialtyId: Int?
        if (_stmt.isNull(_columnIndexOfParamsSpecialtyId)) {
          _tmpParamsSpecialtyId = null
        } else {
          _tmpParamsSpecialtyId = _stmt.getLong(_columnIndexOfParamsSpecialtyId).toInt()
        }
        val _tmpParamsSymptomId: Int?
        if (_stmt.isNull(_columnIndexOfParamsSymptomId)) {
          _tmpParamsSymptomId = null
        } else {
          _tmpParamsSymptomId = _stmt.getLong(_columnIndexOfParamsSymptomId).toInt()
        }
        val _tmpParamsViewLink: String?
        if (_stmt.isNull(_columnIndexOfParamsViewLink)) {
          _tmpParamsViewLink = null
        } else {
          _tmpParamsViewLink = _stmt.getText(_columnIndexOfParamsViewLink)
        }
        val _tmpParamsShareLink: String?
        if (_stmt.isNull(_columnIndexOfParamsShareLink)) {
          _tmpParamsShareLink = null
        } else {
          _tmpParamsShareLink = _stmt.getText(_columnIndexOfParamsShareLink)
        }
        // Age and gender text go through their converters, which also receive null when the column
        // is NULL.
        val _tmpParamsAge: AgeTypeEntity?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfParamsAge)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfParamsAge)
        }
        _tmpParamsAge = AgeTypeEntityConverter.fromValue(_tmp)
        val _tmpParamsGender: GenderEntity?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfParamsGender)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfParamsGender)
        }
        _tmpParamsGender = GenderEntityConverter.fromValue(_tmp_1)
        val _tmpParamsWithAppointment: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfParamsWithAppointment)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfParamsWithAppointment).toInt()
        }
        // Booleans are stored as integers: 0 becomes false, any other value such as 1 becomes
        // true, and NULL stays null.
        _tmpParamsWithAppointment = _tmp_2?.let { it != 0 }
        val _tmpParamsSpecializationId: Int?
        if (_stmt.isNull(_columnIndexOfParamsSpecializationId)) {
          _tmpParamsSpecializationId = null
        } else {
          _tmpParamsSpecializationId = _stmt.getLong(_columnIndexOfParamsSpecializationId).toInt()
        }
        val _tmpParamsApproachId: Int?
        if (_stmt.isNull(_columnIndexOfParamsApproachId)) {
          _tmpParamsApproachId = null
        } else {
          _tmpParamsApproachId = _stmt.getLong(_columnIndexOfParamsApproachId).toInt()
        }
        val _tmpOptions: String?
        if (_stmt.isNull(_columnIndexOfParamsOptions)) {
          _tmpOptions = null
        } else {
          _tmpOptions = _stmt.getText(_columnIndexOfParamsOptions)
        }
        // The options text, null included, is turned into a List<String> by the dao's
        // stringListConverter. The action text is likewise handed to
        // dao.searchParamsActionConverter below.
        val _tmpParamsOptions: List<String> = dao.stringListConverter.toStringList(_tmpOptions)
        val _tmpParamsAction: SearchParamsActionEntity?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfParamsAction)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfParamsAction)
        }
        _tmpParamsAction = dao.searchParamsActionConverter.fromValue(_tmp_3)
        val _tmpParamsAddress: String?
        if (_stmt.isNull(_columnIndexOfParamsAddress)) {
          _tmpParamsAddress = null
        } else {
          _tmpParamsAddress = _stmt.getText(_columnIndexOfParamsAddress)
        }
        // The embedded consultation is null only when all four of its columns are NULL. If any one
        // of them holds a value, an OnlineConsultationEntity is built from all four columns.
        val _tmpParamsOnlineConsultation: OnlineConsultationEntity?
        if (
          _stmt.isNull(_columnIndexOfParamsOnlineConsultationIsOnlineConsultation) &&
            _stmt.isNull(_columnIndexOfParamsOnlineConsultationServiceId) &&
            _stmt.isNull(_columnIndexOfParamsOnlineConsultationTitle) &&
            _stmt.isNull(_columnIndexOfParamsOnlineConsultationIsCategory)
        ) {
          _tmpParamsOnlineConsultation = null
        } else {
          val _tmpIsOnlineConsultation: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfParamsOnlineConsultationIsOnlineConsultation)) {
            _tmp_4 = null
          } else {
            _tmp_4 =
                _stmt.getLong(_columnIndexOfParamsOnlineConsultationIsOnlineConsultation).toInt()
          }
          _tmpIsOnlineConsultation = _tmp_4?.let { it != 0 }
          val _tmpServiceId: Int?
          if (_stmt.isNull(_columnIndexOfParamsOnlineConsultationServiceId)) {
            _tmpServiceId = null
          } else {
            _tmpServiceId =
                _stmt.getLong(_columnIndexOfParamsOnlineConsultationServiceId).toInt()
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfParamsOnlineConsultationTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfParamsOnlineConsultationTitle)
          }
          // is_category has no isNull check and maps to a non-null Boolean: 0 gives false,
          // anything else gives true.
          val _tmpIsCategory: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfParamsOnlineConsultationIsCategory).toInt()
          _tmpIsCategory = _tmp_5 != 0
          _tmpParamsOnlineConsultation =
              OnlineConsultationEntity(_tmpIsOnlineConsultation,_tmpServiceId,_tmpTitle,_tmpIsCategory)
        }
        // Argument order follows the SearchParamsEntity constructor, not the column order. The
        // consultation sits between the specialization and approach ids, options and action come
        // after approach, and address comes last.
        _tmpParams =
            SearchParamsEntity(_tmpParamsId,_tmpParamsCityId,_tmpParamsCategoryId,_tmpParamsServiceId,_tmpParamsSpecialtyId,_tmpParamsSymptomId,_tmpParamsViewLink,_tmpParamsShareLink,_tmpParamsAge,_tmpParamsGender,_tmpParamsWithAppointment,_tmpParamsSpecializationId,_tmpParamsOnlineConsultation,_tmpParamsApproachId,_tmpParamsOptions,_tmpParamsAction,_tmpParamsAddress)
        val _tmpItem: BookingSearchParamsEntity =
            BookingSearchParamsEntity(_tmpId,_tmpParams,_tmpDateAdded)
        // Relations are looked up by the row's id, the same key seeded in the first pass.
        // Single-valued relations can come back null.
        val _tmpSortFiltersCollection: BookingSortFilterEntity? =
            _collectionsortFilters.get(_stmt.getLong(_columnIndexOfId))
        val _tmpOnlyHighRatingFiltersCollection: BookingOnlyHighRatingFilterEntity? =
            _collectiononlyHighRatingFilters.get(_stmt.getLong(_columnIndexOfId))
        val _tmpTodayAndTomorrowFiltersCollection: BookingTodayAndTomorrowFilterEntity? =
            _collectiontodayAndTomorrowFilters.get(_stmt.getLong(_columnIndexOfId))
        val _tmpNearestWeekFiltersCollection: BookingNearestWeekFilterEntity? =
            _collectionnearestWeekFilters.get(_stmt.getLong(_columnIndexOfId))
        val _tmpDateAndTimeFiltersCollection: BookingDateAndTimeFilterEntity? =
            _collectiondateAndTimeFilters.get(_stmt.getLong(_columnIndexOfId))
        // checkNotNull throws IllegalStateException if the list is absent. The empty-list seeding
        // in the first pass ensures that a list is present.
        val _tmpGeoMetroStationsCollection: List<BookingGeoMetroStationsFilterEntity> =
            checkNotNull(_collectiongeoMetroStations.get(_stmt.getLong(_columnIndexOfId)))
        val _tmpGeoCityDistrictsCollection: List<BookingGeoCityDistrictsFilterEntity> =
            checkNotNull(_collectiongeoCityDistricts.get(_stmt.getLong(_columnIndexOfId)))
        val _tmpPriceNestedServiceFiltersCollection:
            BookingPriceNestedServiceFilterEntity? =
            _collectionpriceNestedServiceFilters.get(_stmt.getLong(_columnIndexOfId))
        val _tmpPriceRangeFiltersCollection: BookingPriceRangeFilterEntity? =
            _collectionpriceRangeFilters.get(_stmt.getLong(_columnIndexOfId))
        // Positional arguments: the base entity, then the nine relations in this order: sort, only
        // high rating, today and tomorrow, nearest week, date and time, metro stations, city
        // districts, nested service price, price range.
        BookingSearchParamsEntityWithFilters(_tmpItem,_tmpSortFiltersCollection,_tmpOnlyHighRatingFiltersCollection,_tmpTodayAndTomorrowFiltersCollection,_tmpNearestWeekFiltersCollection,_tmpDateAndTimeFiltersCollection,_tmpGeoMetroStationsCollection,_tmpGeoCityDistrictsCollection,_tmpPriceNestedServiceFiltersCollection,_tmpPriceRangeFiltersCollection)
      } else {
        null
      }
      return _result
    } finally {
      // close() in finally releases the statement even when a bind, a fetch call or a read throws.
      _stmt.close()
    }
  }
}
