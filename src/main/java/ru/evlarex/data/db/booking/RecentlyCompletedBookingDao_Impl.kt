/*
 * Stores and reads saved booking search parameters and their optional filter rows in a Room
 * database. Each write method opens a writable transactional connection through performSuspending
 * and hands it to the insert adapter for one table. insertCompletedBooking instead runs the
 * interface's own body inside one transaction, so a multi-table save commits or rolls back as a
 * unit. The newest matching search is read through LatestBookingFilterQuery, which receives this
 * instance. Each fetch method takes a map whose keys are bookingSearchId values, queries its table
 * with an IN list of those keys, and writes the rows it finds back into that same map, so callers
 * must seed the keys first.
 */
package ru.evlarex.data.db.booking

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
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
import ru.evlarex.data.db.search.model.AgeTypeEntityConverter
import ru.evlarex.data.db.search.model.ColorEntity
import ru.evlarex.data.db.search.model.IdWithNameEntity
import ru.evlarex.data.db.search.model.LineEntity
import ru.evlarex.data.db.search.model.MetroStationEntity
import ru.evlarex.data.db.search.model.SearchParamsActionEntityConverter
import ru.evlarex.data.db.search.model.SortOptionsEntityConverter
import ru.evlarex.data.db.typeconverters.LocalDateConverter
import ru.evlarex.data.db.typeconverters.StringListConverter
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SearchParams

/**
 * Implements RecentlyCompletedBookingDao for the given RoomDatabase. Every suspending method goes
 * through the db field. The fetch methods are public so that a query object holding this instance
 * can call them on the connection it already has.
 */
public class RecentlyCompletedBookingDao_Impl(db: RoomDatabase) : RecentlyCompletedBookingDao {
  /**
   * Converters live on the instance so that code given `this` can reach them. Within this class,
   * localDateConverter is read by fetchDateAndTimeFilter and sortOptionsConverter by
   * fetchSortFilter.
   */
  internal val ageTypeConverter: AgeTypeEntityConverter = AgeTypeEntityConverter

  internal val stringListConverter: StringListConverter = StringListConverter()

  internal val searchParamsActionConverter: SearchParamsActionEntityConverter =
      SearchParamsActionEntityConverter()

  internal val sortOptionsConverter: SortOptionsEntityConverter = SortOptionsEntityConverter

  internal val localDateConverter: LocalDateConverter = LocalDateConverter()

  /**
   * Every performSuspending and performInTransactionSuspending call below runs against this
   * database.
   */
  private val db: RoomDatabase

  /**
   * One insert adapter per table. Each write method below uses exactly one of them, so adding a
   * filter table means adding a field, its construction in init, and a matching insert method.
   */
  internal val searchParamsInsertAdapter: RecentlyCompletedBookingDaoImplClosure

  internal val sortFilterInsertAdapter: RecentlyCompletedBookingDaoImplClosure2

  internal val priceRangeFilterInsertAdapter: RecentlyCompletedBookingDaoImplClosure10

  internal val priceNestedServiceFilterInsertAdapter: RecentlyCompletedBookingDaoImplClosure9

  internal val onlyHighRatingFilterInsertAdapter: RecentlyCompletedBookingDaoImplClosure3

  internal val dateAndTimeFilterInsertAdapter: RecentlyCompletedBookingDaoImplClosure6

  internal val todayAndTomorrowFilterInsertAdapter: RecentlyCompletedBookingDaoImplClosure4

  internal val nearestWeekFilterInsertAdapter: RecentlyCompletedBookingDaoImplClosure5

  internal val geoCityDistrictsFilterInsertAdapter: RecentlyCompletedBookingDaoImplClosure8

  internal val geoMetroStationsFilterInsertAdapter: RecentlyCompletedBookingDaoImplClosure7

  /**
   * Kotlin runs property initializers and init blocks in textual order. The converter fields above
   * are therefore already assigned when the three adapters that receive `this` are constructed.
   * Moving those fields below this block would hand the adapters an object whose converters are
   * not yet set.
   */
  init {
    this.db = db
    this.searchParamsInsertAdapter = RecentlyCompletedBookingDaoImplClosure(this)
    this.sortFilterInsertAdapter = RecentlyCompletedBookingDaoImplClosure2(this)
    this.priceRangeFilterInsertAdapter = RecentlyCompletedBookingDaoImplClosure10()
    this.priceNestedServiceFilterInsertAdapter = RecentlyCompletedBookingDaoImplClosure9()
    this.onlyHighRatingFilterInsertAdapter = RecentlyCompletedBookingDaoImplClosure3()
    this.dateAndTimeFilterInsertAdapter = RecentlyCompletedBookingDaoImplClosure6(this)
    this.todayAndTomorrowFilterInsertAdapter = RecentlyCompletedBookingDaoImplClosure4()
    this.nearestWeekFilterInsertAdapter = RecentlyCompletedBookingDaoImplClosure5()
    this.geoCityDistrictsFilterInsertAdapter = RecentlyCompletedBookingDaoImplClosure8()
    this.geoMetroStationsFilterInsertAdapter = RecentlyCompletedBookingDaoImplClosure7()
  }

  /**
   * The super call runs the interface's default implementation of insertCompletedBooking. Wrapping
   * it in performInTransactionSuspending means that every DAO call it makes shares one
   * transaction. If any step throws, the rows already written in that call are rolled back
   * together rather than left half-saved.
   */
  public override suspend fun insertCompletedBooking(params: SearchParams, items: ArrayList<FunctionalListingFilter>) {
    performInTransactionSuspending(db) {
      super@RecentlyCompletedBookingDao_Impl.insertCompletedBooking(params, items)
    }
  }

  /**
   * Fills a one-to-one relation. The caller puts each bookingSearchId key into the map with a null
   * value. A key is replaced by an entity only when a matching row exists, so keys without a row
   * stay null.
   */
  public fun fetchDateAndTimeFilter(
    _connection: SQLiteConnection,
    _map: LongSparseArray<BookingDateAndTimeFilterEntity?>,
  ) {
    val localDateConverter = this.localDateConverter
    // With no keys there is nothing to look up, and returning early also avoids preparing a
    // statement with an empty IN list.
    if (_map.isEmpty()) return
    // SQLite limits the number of bound variables, so big key sets are fetched in chunks.
    if (_map.size() > 999) {
      // The helper splits the map into chunks of at most 999 keys and calls this method again on
      // each chunk. For example, 2,500 keys become queries of 999, 999 and 502 placeholders. The
      // false flag matches map values that are single entities; the list-valued fetches pass true.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchDateAndTimeFilter(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `bookingSearchId`,`range_start`,`range_end`,`time` FROM `booking_date_and_time_filter` WHERE `bookingSearchId` IN (")
    // Adds one ? per key, comma-separated. For example, three keys give "... IN (?,?,?)" once the
    // closing parenthesis is appended.
    appendPlaceholders(_stringBuilder, _map.size())
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _inputSize: Int = _map.size()
    var _argIndex: Int = 1
    // SQLite parameter indexes start at 1, so key i of the map is bound to placeholder i + 1. This
    // keeps the number of bound values equal to the number of placeholders.
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    // The finally block closes the statement on every exit path. That includes the early return
    // below and any exception thrown while reading or converting a row.
    try {
      val _columnIndexOfCurrentKey: Int = getColumnIndex(_stmt, "bookingSearchId")
      // getColumnIndex yields -1 when the result has no bookingSearchId column. In that case the
      // map is returned untouched, with every value still null.
      if (_columnIndexOfCurrentKey == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfCurrentKey)
        // Rows whose key is not in the map are skipped. This matters when a recursive chunk call
        // passes only part of the keys.
        if (_map.containsKey(_tmpKey)) {
          // Column 0 is also bookingSearchId, so the entity's first argument equals the map key.
          val _tmpId: Long = _stmt.getLong(0)
          // Both date columns may be NULL and are passed to the converter as null text. The time
          // column at index 3 is read without a null check because the entity takes a non-null
          // String.
          val _tmpRangeStartText: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpRangeStart = localDateConverter.toLocalDate(_tmpRangeStartText)
          val _tmpRangeEndText: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpRangeEnd = localDateConverter.toLocalDate(_tmpRangeEndText)
          val _tmpTime: String = _stmt.getText(3)
          // If several rows share a key, each put overwrites the previous one, so the last row
          // stepped wins.
          _map.put(_tmpKey,
              BookingDateAndTimeFilterEntity(_tmpId, _tmpRangeStart, _tmpRangeEnd, _tmpTime))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM booking_search_params"
    // The arguments request a writable connection (read-only false) inside a transaction (true).
    // Every insert method below uses the same pair.
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertDateAndTimeFilter(filter: BookingDateAndTimeFilterEntity) {
    performSuspending(db, false, true) { _connection ->
      dateAndTimeFilterInsertAdapter.insert(_connection, filter)
    }
  }

  public override suspend fun insertSortFilter(filter: BookingSortFilterEntity) {
    performSuspending(db, false, true) { _connection ->
      sortFilterInsertAdapter.insert(_connection, filter)
    }
  }

  public override suspend fun insertGeoCityDistrictsFilter(entity: BookingGeoCityDistrictsFilterEntity) {
    performSuspending(db, false, true) { _connection ->
      geoCityDistrictsFilterInsertAdapter.insert(_connection, entity)
    }
  }

  /**
   * Unlike the other inserts, this one uses insertAndReturnId and passes the new row id back to
   * the caller as a Long.
   */
  public override suspend fun insertSearchParams(searchParams: BookingSearchParamsEntity): Long =
      performSuspending(db, false, true) { _connection ->
        searchParamsInsertAdapter.insertAndReturnId(_connection, searchParams)
      }

  public override suspend fun insertPriceRangeFilter(entity: BookingPriceRangeFilterEntity) {
    performSuspending(db, false, true) { _connection ->
      priceRangeFilterInsertAdapter.insert(_connection, entity)
    }
  }

  /**
   * Runs on a read-only connection (true) inside a transaction (true). All filtering arguments,
   * plus this instance, go into LatestBookingFilterQuery, which produces the nullable result. The
   * nullable ids are passed through unchanged.
   */
  public override suspend fun getLatestCompletedBooking(
    minDateAdded: Long,
    categoryId: Int?,
    serviceId: Int?,
    specialtyId: Int?,
    symptomId: Int?,
    specializationId: Int?,
    approachId: Int?,
  ): BookingSearchParamsEntityWithFilters? = performSuspending(db, true, true,
      LatestBookingFilterQuery(minDateAdded, categoryId, serviceId, specialtyId, symptomId,
      specializationId, approachId, this))

  public override suspend fun insertGeoMetroStationsFilter(entity: BookingGeoMetroStationsFilterEntity) {
    performSuspending(db, false, true) { _connection ->
      geoMetroStationsFilterInsertAdapter.insert(_connection, entity)
    }
  }

  public override suspend fun insertPriceNestedServiceFilter(entity: BookingPriceNestedServiceFilterEntity) {
    performSuspending(db, false, true) { _connection ->
      priceNestedServiceFilterInsertAdapter.insert(_connection, entity)
    }
  }

  public override suspend fun insertOnlyHighRatingFilter(entity: BookingOnlyHighRatingFilterEntity) {
    performSuspending(db, false, true) { _connection ->
      onlyHighRatingFilterInsertAdapter.insert(_connection, entity)
    }
  }

  public override suspend fun insertTodayAndTomorrowFilter(entity: BookingTodayAndTomorrowFilterEntity) {
    performSuspending(db, false, true) { _connection ->
      todayAndTomorrowFilterInsertAdapter.insert(_connection, entity)
    }
  }

  public override suspend fun insertNearestWeekFilter(entity: BookingNearestWeekFilterEntity) {
    performSuspending(db, false, true) { _connection ->
      nearestWeekFilterInsertAdapter.insert(_connection, entity)
    }
  }

  /**
   * Fills a one-to-many relation. Each key must already map to a mutable list, and matching rows
   * are appended to it. The true flag tells the chunking helper that the values are lists. A key
   * with no rows keeps whatever list it was seeded with.
   */
  public fun fetchGeoCityDistrictsFilters(
    _connection: SQLiteConnection,
    _map: LongSparseArray<MutableList<BookingGeoCityDistrictsFilterEntity>>,
  ) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchGeoCityDistrictsFilters(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `id`,`bookingSearchId`,`city_district_id`,`city_district_name` FROM `booking_geo_city_districts_filter` WHERE `bookingSearchId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _inputSize: Int = _map.size()
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _columnIndexOfCurrentKey: Int = getColumnIndex(_stmt, "bookingSearchId")
      if (_columnIndexOfCurrentKey == -1) {
        return
      }
      while (_stmt.step()) {
        // get returns null for a key that is not in the map, so such rows are skipped instead of
        // creating new entries.
        val _tmpRelation: MutableList<BookingGeoCityDistrictsFilterEntity>? =
            _map.get(_stmt.getLong(_columnIndexOfCurrentKey))
        if (_tmpRelation != null) {
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpBookingSearchId: Long = _stmt.getLong(1)
          // The district id is stored as an integer column, read as Long and narrowed with toInt.
          // Values outside the Int range would wrap.
          val _tmpCityDistrictId: Int = _stmt.getLong(2).toInt()
          val _tmpCityDistrictName: String = _stmt.getText(3)
          _tmpRelation.add(BookingGeoCityDistrictsFilterEntity(_tmpId, _tmpBookingSearchId,
              _tmpCityDistrictId, _tmpCityDistrictName))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same list-filling scheme as fetchGeoCityDistrictsFilters. Here each row is rebuilt into a
   * nested MetroStationEntity with an optional LineEntity and ColorEntity.
   */
  public fun fetchGeoMetroStationsFilters(
    _connection: SQLiteConnection,
    _map: LongSparseArray<MutableList<BookingGeoMetroStationsFilterEntity>>,
  ) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchGeoMetroStationsFilters(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `id`,`bookingSearchId`,`metroStation_id`,`metroStation_name`,`metroStation_distance`,`metroStation_distance_meters`,`metroStation_distance_minutes`,`metroStation_total`,`metroStation_line_name`,`metroStation_line_color_color_int` FROM `booking_geo_metro_stations_filter` WHERE `bookingSearchId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _inputSize: Int = _map.size()
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _columnIndexOfCurrentKey: Int = getColumnIndex(_stmt, "bookingSearchId")
      if (_columnIndexOfCurrentKey == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpRelation: MutableList<BookingGeoMetroStationsFilterEntity>? =
            _map.get(_stmt.getLong(_columnIndexOfCurrentKey))
        if (_tmpRelation != null) {
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpBookingSearchId: Long = _stmt.getLong(1)
          // The station id and total (column 7) may be NULL. The name, distance text, meters and
          // minutes are read as non-null values.
          val _tmpStationId: Int? = if (_stmt.isNull(2)) null else _stmt.getLong(2).toInt()
          val _tmpName: String = _stmt.getText(3)
          val _tmpDistance: String = _stmt.getText(4)
          val _tmpDistanceMeters: Int = _stmt.getLong(5).toInt()
          val _tmpDistanceMinutes: Int = _stmt.getLong(6).toInt()
          val _tmpTotal: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
          val _tmpLine: LineEntity?
          if (_stmt.isNull(8) && _stmt.isNull(9)) {
            _tmpLine = null
          } else {
            val _tmpLineName: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
            val _tmpColor: ColorEntity?
            if (!_stmt.isNull(9)) {
              val _tmpColorInt: Int = _stmt.getLong(9).toInt()
              _tmpColor = ColorEntity(_tmpColorInt)
            } else {
              _tmpColor = null
            }
            _tmpLine = LineEntity(_tmpLineName, _tmpColor)
          }
          // The constructor order differs from the column order: the line comes third, before the
          // distance fields. Keep this in mind when adding or reordering columns.
          val _tmpMetroStation = MetroStationEntity(_tmpStationId, _tmpName, _tmpLine,
              _tmpDistance, _tmpDistanceMeters, _tmpDistanceMinutes, _tmpTotal)
          _tmpRelation.add(BookingGeoMetroStationsFilterEntity(_tmpId, _tmpBookingSearchId,
              _tmpMetroStation))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The nearest-week filter carries no data besides its owner. Only bookingSearchId is selected,
   * so a non-null value in the map simply means that a filter row exists for that search.
   */
  public fun fetchNearestWeekFilter(
    _connection: SQLiteConnection,
    _map: LongSparseArray<BookingNearestWeekFilterEntity?>,
  ) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchNearestWeekFilter(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `bookingSearchId` FROM `booking_nearest_week_filter` WHERE `bookingSearchId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _inputSize: Int = _map.size()
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _columnIndexOfCurrentKey: Int = getColumnIndex(_stmt, "bookingSearchId")
      if (_columnIndexOfCurrentKey == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfCurrentKey)
        if (_map.containsKey(_tmpKey)) {
          // The entity's only value is column 0, which is the same bookingSearchId as the key.
          val _tmpBookingSearchId: Long = _stmt.getLong(0)
          _map.put(_tmpKey, BookingNearestWeekFilterEntity(_tmpBookingSearchId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The only-high-rating filter is a presence-only flag, read the same way as
   * fetchNearestWeekFilter: one id column and one entity per found key.
   */
  public fun fetchOnlyHighRatingFilter(
    _connection: SQLiteConnection,
    _map: LongSparseArray<BookingOnlyHighRatingFilterEntity?>,
  ) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchOnlyHighRatingFilter(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `bookingSearchId` FROM `booking_only_high_rating_filter` WHERE `bookingSearchId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _inputSize: Int = _map.size()
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _columnIndexOfCurrentKey: Int = getColumnIndex(_stmt, "bookingSearchId")
      if (_columnIndexOfCurrentKey == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfCurrentKey)
        if (_map.containsKey(_tmpKey)) {
          val _tmpBookingSearchId: Long = _stmt.getLong(0)
          _map.put(_tmpKey, BookingOnlyHighRatingFilterEntity(_tmpBookingSearchId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads at most one nested-service price filter per search. The entity wraps an
   * IdWithNameEntity, which is built before the filter entity.
   */
  public fun fetchPriceNestedServiceFilter(
    _connection: SQLiteConnection,
    _map: LongSparseArray<BookingPriceNestedServiceFilterEntity?>,
  ) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchPriceNestedServiceFilter(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `bookingSearchId`,`nested_service_id`,`nested_service_name` FROM `booking_price_nested_service_filter` WHERE `bookingSearchId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _inputSize: Int = _map.size()
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _columnIndexOfCurrentKey: Int = getColumnIndex(_stmt, "bookingSearchId")
      if (_columnIndexOfCurrentKey == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfCurrentKey)
        if (_map.containsKey(_tmpKey)) {
          val _tmpBookingSearchId: Long = _stmt.getLong(0)
          // The nested service id may be NULL, but its name is read as non-null text.
          val _tmpServiceId: Int? = if (_stmt.isNull(1)) null else _stmt.getLong(1).toInt()
          val _tmpServiceName: String = _stmt.getText(2)
          val _tmpNestedService = IdWithNameEntity(_tmpServiceId, _tmpServiceName)
          _map.put(_tmpKey,
              BookingPriceNestedServiceFilterEntity(_tmpBookingSearchId, _tmpNestedService))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the price bounds for each search key into one entity per key.
   */
  public fun fetchPriceRangeFilter(
    _connection: SQLiteConnection,
    _map: LongSparseArray<BookingPriceRangeFilterEntity?>,
  ) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchPriceRangeFilter(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `bookingSearchId`,`price_start`,`price_end` FROM `booking_price_range_filter` WHERE `bookingSearchId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _inputSize: Int = _map.size()
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _columnIndexOfCurrentKey: Int = getColumnIndex(_stmt, "bookingSearchId")
      if (_columnIndexOfCurrentKey == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfCurrentKey)
        if (_map.containsKey(_tmpKey)) {
          val _tmpBookingSearchId: Long = _stmt.getLong(0)
          // The prices are read as doubles and narrowed to Float, which can drop precision on
          // large or finely fractional values.
          val _tmpPriceStart: Float = _stmt.getDouble(1).toFloat()
          val _tmpPriceEnd: Float = _stmt.getDouble(2).toFloat()
          // The constructor takes start, end and then the id. This is the reverse of the other
          // filter entities, which put the id first.
          _map.put(_tmpKey,
              BookingPriceRangeFilterEntity(_tmpPriceStart, _tmpPriceEnd, _tmpBookingSearchId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the stored sort choice for each key and turns its text into a sort option through
   * sortOptionsConverter.
   */
  public fun fetchSortFilter(
    _connection: SQLiteConnection,
    _map: LongSparseArray<BookingSortFilterEntity?>,
  ) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchSortFilter(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `bookingSearchId`,`sort_filter` FROM `booking_sort_filter` WHERE `bookingSearchId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _inputSize: Int = _map.size()
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _columnIndexOfCurrentKey: Int = getColumnIndex(_stmt, "bookingSearchId")
      if (_columnIndexOfCurrentKey == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfCurrentKey)
        if (_map.containsKey(_tmpKey)) {
          val _tmpBookingSearchId: Long = _stmt.getLong(0)
          val _tmpSortText: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpSort = sortOptionsConverter.fromValue(_tmpSortText)
          // Whenever the converter returns null, the whole fetch aborts with
          // IllegalStateException. Entries already filled stay in the map, and the finally block
          // still closes the statement.
          if (_tmpSort == null) {
            throw IllegalStateException("Expected NON-NULL 'ru.evlarex.`data`.db.search.model.SortOptionsEntity', but it was NULL.")
          }
          _map.put(_tmpKey, BookingSortFilterEntity(_tmpBookingSearchId, _tmpSort))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The today-and-tomorrow filter is presence-only, like fetchNearestWeekFilter: a non-null value
   * marks a search that had this filter saved.
   */
  public fun fetchTodayAndTomorrowFilter(
    _connection: SQLiteConnection,
    _map: LongSparseArray<BookingTodayAndTomorrowFilterEntity?>,
  ) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchTodayAndTomorrowFilter(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `bookingSearchId` FROM `booking_today_and_tomorrow_filter` WHERE `bookingSearchId` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    val _sql: String = _stringBuilder.append(")").toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _inputSize: Int = _map.size()
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _columnIndexOfCurrentKey: Int = getColumnIndex(_stmt, "bookingSearchId")
      if (_columnIndexOfCurrentKey == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfCurrentKey)
        if (_map.containsKey(_tmpKey)) {
          val _tmpBookingSearchId: Long = _stmt.getLong(0)
          // The entity holds only the bookingSearchId, so this put records nothing beyond the fact
          // that a row exists.
          _map.put(_tmpKey, BookingTodayAndTomorrowFilterEntity(_tmpBookingSearchId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
