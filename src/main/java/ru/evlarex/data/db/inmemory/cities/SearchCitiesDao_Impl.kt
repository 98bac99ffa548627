/*
 * Stores and pages cached city search results in the SearchCities table. Inserts go through an
 * adapter that writes each entity as one INSERT OR REPLACE, and the whole list is written inside
 * one write transaction. Reads come back as a LimitOffsetPagingSource, which re-runs the query
 * with a limit and offset for each page and turns each row into an entity with
 * readSearchCitiesEntity. tabBarType is stored as its constant name, and reading any other text
 * throws IllegalArgumentException. SearchCitiesPagingDataDao_Impl also calls
 * readSearchCitiesEntity with fixed positions 0 to 12, so the column order here and in that select
 * list must stay the same.
 */
package ru.evlarex.data.db.inmemory.cities

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ru.evlarex.domain.user.model.BottomNavType

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class SearchCitiesDao_Impl(
  __db: RoomDatabase,
) : SearchCitiesDao {
  /**
   * Every statement this class runs is prepared on a connection that this database hands to
   * performSuspending or to the paging source.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insertCities call.
   */
  public val __insertionAdapterOfSearchCitiesEntity: EntityInsertAdapter<SearchCitiesEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfSearchCitiesEntity = object : EntityInsertAdapter<SearchCitiesEntity>() {
      // nullif turns a localId of 0 into NULL, so SQLite generates a new key. A default entity
      // (localId 0) becomes a new row, while localId 5 replaces row 5.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SearchCities` (`localId`,`query`,`pagingDataId`,`id`,`name`,`code`,`isPrimary`,`isBigCity`,`withoutCoords`,`tabBarType`,`townSuggests`,`townId`,`townName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the 13 placeholders in the order of the column list above, starting at 1. Each
      // nullable field becomes SQL NULL when it is null.
      protected override fun bind(statement: SQLiteStatement, entity: SearchCitiesEntity) {
        // Always bound, even as 0, because the nullif in the statement handles the 0 case.
        statement.bindLong(1, entity.localId)
        val _tmpQuery: String? = entity.query
        if (_tmpQuery == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpQuery)
        }
        statement.bindLong(3, entity.pagingDataId)
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpId.toLong())
        }
        statement.bindText(5, entity.name)
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCode)
        }
        // Booleans are stored as 1 or 0, and the read side treats any nonzero value as true.
        val _tmp: Int = if (entity.isPrimary) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.isBigCity) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.withoutCoords) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmpTabBarType: BottomNavType? = entity.tabBarType
        if (_tmpTabBarType == null) {
          statement.bindNull(10)
        } else {
          // The enum is stored by constant name, so renaming a constant leaves old rows
          // unreadable.
          statement.bindText(10, __BottomNavType_enumToString(_tmpTabBarType))
        }
        val _tmpTownSuggests: String? = entity.townSuggests
        if (_tmpTownSuggests == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpTownSuggests)
        }
        val _tmpTownId: Int? = entity.townId
        if (_tmpTownId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpTownId.toLong())
        }
        val _tmpTownName: String? = entity.townName
        if (_tmpTownName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTownName)
        }
      }
    }
  }

  /**
   * The arguments false and true ask for a write connection inside a transaction, so the whole
   * list is stored as one unit.
   */
  public override suspend fun insertCities(cities: List<SearchCitiesEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfSearchCitiesEntity.insert(_connection, cities)
  }

  /**
   * The same query value is bound to both placeholders. IS matches a stored NULL against a null
   * query, where LIKE NULL matches nothing. LIKE also matches case-insensitively for ASCII and
   * treats % and _ in the query as wildcards, so "mos" finds rows saved under "MOS".
   */
  public override fun observeByQuery(query: String?): PagingSource<Int, SearchCitiesEntity> {
    val _sql: String = "SELECT * FROM SearchCities WHERE (`query` is ? OR `query` LIKE ?) ORDER BY localId ASC"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      if (query == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, query)
      }
      _argIndex = 2
      if (query == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, query)
      }
    }
    // The table name tells the paging source which table to watch. A change to SearchCities
    // invalidates it, so new inserts show up through a new source.
    return object : LimitOffsetPagingSource<SearchCitiesEntity>(_rawQuery, __db, "SearchCities") {
      /**
       * Runs once per loaded page, read-only and outside a transaction, on the query that already
       * has the limit and offset added.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<SearchCitiesEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Copies the two query bindings onto the page statement.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Each lookup throws if the column is missing from the result, before any row is read.
          val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
          val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
          val _columnIndexOfPagingDataId: Int = getColumnIndexOrThrow(_stmt, "pagingDataId")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
          val _columnIndexOfIsPrimary: Int = getColumnIndexOrThrow(_stmt, "isPrimary")
          val _columnIndexOfIsBigCity: Int = getColumnIndexOrThrow(_stmt, "isBigCity")
          val _columnIndexOfWithoutCoords: Int = getColumnIndexOrThrow(_stmt, "withoutCoords")
          val _columnIndexOfTabBarType: Int = getColumnIndexOrThrow(_stmt, "tabBarType")
          val _columnIndexOfTownSuggests: Int = getColumnIndexOrThrow(_stmt, "townSuggests")
          val _columnIndexOfTownId: Int = getColumnIndexOrThrow(_stmt, "townId")
          val _columnIndexOfTownName: Int = getColumnIndexOrThrow(_stmt, "townName")
          val _result: MutableList<SearchCitiesEntity> = mutableListOf()
          // Rows arrive in localId order, which is insertion order for generated keys.
          while (_stmt.step()) {
            _result.add(readSearchCitiesEntity(_stmt, _columnIndexOfLocalId, _columnIndexOfQuery,
                _columnIndexOfPagingDataId, _columnIndexOfId, _columnIndexOfName, _columnIndexOfCode,
                _columnIndexOfIsPrimary, _columnIndexOfIsBigCity, _columnIndexOfWithoutCoords,
                _columnIndexOfTabBarType, _columnIndexOfTownSuggests, _columnIndexOfTownId,
                _columnIndexOfTownName))
          }
          _result
        } finally {
          // The statement is closed even when reading a row throws.
          _stmt.close()
        }
      }
    }
  }

  /**
   * Rebuilds the enum from the name it was stored under.
   */
  public fun convertToBottomNavType(enumString: String): BottomNavType = __BottomNavType_stringToEnum(enumString)

  /**
   * The when is exhaustive, so a new BottomNavType constant will not compile until it gets a name
   * here.
   */
  private fun __BottomNavType_enumToString(_value: BottomNavType): String = when (_value) {
    BottomNavType.COMMERCIAL -> "COMMERCIAL"
    BottomNavType.NON_COMMERCIAL -> "NON_COMMERCIAL"
    BottomNavType.NON_RESIDENTIAL -> "NON_RESIDENTIAL"
  }

  /**
   * Reverses __BottomNavType_enumToString. Any other text, such as a name written by a different
   * enum, throws.
   */
  private fun __BottomNavType_stringToEnum(_value: String): BottomNavType = when (_value) {
    "COMMERCIAL" -> BottomNavType.COMMERCIAL
    "NON_COMMERCIAL" -> BottomNavType.NON_COMMERCIAL
    "NON_RESIDENTIAL" -> BottomNavType.NON_RESIDENTIAL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Holds the row reader so that SearchCitiesPagingDataDao_Impl can use it without an instance of
   * this class.
   */
  public companion object {
    /**
     * Reads one SearchCities row at the given column indexes; shared with the relation loader of
     * SearchCitiesPagingDataDao_Impl.
     */
    internal fun readSearchCitiesEntity(
      _stmt: SQLiteStatement,
      _columnIndexOfLocalId: Int,
      _columnIndexOfQuery: Int,
      _columnIndexOfPagingDataId: Int,
      _columnIndexOfId: Int,
      _columnIndexOfName: Int,
      _columnIndexOfCode: Int,
      _columnIndexOfIsPrimary: Int,
      _columnIndexOfIsBigCity: Int,
      _columnIndexOfWithoutCoords: Int,
      _columnIndexOfTabBarType: Int,
      _columnIndexOfTownSuggests: Int,
      _columnIndexOfTownId: Int,
      _columnIndexOfTownName: Int,
    ): SearchCitiesEntity {
      // localId and pagingDataId are read without a NULL check. A NULL in either would come back
      // as 0.
      val _tmpLocalId: Long = _stmt.getLong(_columnIndexOfLocalId)
      val _tmpQuery: String? = if (_stmt.isNull(_columnIndexOfQuery)) null else _stmt.getText(_columnIndexOfQuery)
      val _tmpPagingDataId: Long = _stmt.getLong(_columnIndexOfPagingDataId)
      val _tmpId: Int? = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt()
      // name is read as non-null text, with no NULL check.
      val _tmpName: String = _stmt.getText(_columnIndexOfName)
      val _tmpCode: String? = if (_stmt.isNull(_columnIndexOfCode)) null else _stmt.getText(_columnIndexOfCode)
      // Any nonzero integer counts as true, so both 1 and 2 read as true.
      val _tmpIsPrimary: Boolean = _stmt.getLong(_columnIndexOfIsPrimary).toInt() != 0
      val _tmpIsBigCity: Boolean = _stmt.getLong(_columnIndexOfIsBigCity).toInt() != 0
      val _tmpWithoutCoords: Boolean = _stmt.getLong(_columnIndexOfWithoutCoords).toInt() != 0
      val _tmpTabBarType: BottomNavType?
      if (_stmt.isNull(_columnIndexOfTabBarType)) {
        _tmpTabBarType = null
      } else {
        // This repeats __BottomNavType_stringToEnum because a companion function cannot call the
        // private instance method.
        _tmpTabBarType = when (val _value = _stmt.getText(_columnIndexOfTabBarType)) {
          "COMMERCIAL" -> BottomNavType.COMMERCIAL
          "NON_COMMERCIAL" -> BottomNavType.NON_COMMERCIAL
          "NON_RESIDENTIAL" -> BottomNavType.NON_RESIDENTIAL
          else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
      }
      val _tmpTownSuggests: String? = if (_stmt.isNull(_columnIndexOfTownSuggests)) null else _stmt.getText(_columnIndexOfTownSuggests)
      val _tmpTownId: Int? = if (_stmt.isNull(_columnIndexOfTownId)) null else _stmt.getLong(_columnIndexOfTownId).toInt()
      val _tmpTownName: String? = if (_stmt.isNull(_columnIndexOfTownName)) null else _stmt.getText(_columnIndexOfTownName)
      // The arguments follow the constructor order of SearchCitiesEntity, which matches the column
      // order.
      return SearchCitiesEntity(_tmpLocalId, _tmpQuery, _tmpPagingDataId, _tmpId, _tmpName, _tmpCode,
          _tmpIsPrimary, _tmpIsBigCity, _tmpWithoutCoords, _tmpTabBarType, _tmpTownSuggests, _tmpTownId,
          _tmpTownName)
    }
  }
}
