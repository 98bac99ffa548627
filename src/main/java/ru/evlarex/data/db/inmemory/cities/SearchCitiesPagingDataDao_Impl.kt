/*
 * Stores and reads the paging records of cached city searches in SearchCitiesPagingData. The
 * insert adapter returns the row id. findById and findByQuery bind their arguments and read only
 * the first row through readFirstPagingData. findPagingData runs two queries in one read
 * transaction, so both see the same data. First it collects the ids of the matching records. Then
 * fetchRelationshipCities loads their cities from SearchCities in batches of at most 999 keys.
 * Finally the statement is reset to read the first record and attach its cities.
 */
package ru.evlarex.data.db.inmemory.cities

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class SearchCitiesPagingDataDao_Impl(
  __db: RoomDatabase,
) : SearchCitiesPagingDataDao {
  private val __db: RoomDatabase

  public val __insertionAdapterOfSearchCitiesPagingDataEntity: EntityInsertAdapter<SearchCitiesPagingDataEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfSearchCitiesPagingDataEntity = object : EntityInsertAdapter<SearchCitiesPagingDataEntity>() {
      // nullif turns an id of 0 into NULL so SQLite generates one. A nonzero id replaces the
      // record that has that id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SearchCitiesPagingData` (`id`,`query`,`page`,`pages`,`total`,`isNeedShowInformer`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Binds the six placeholders in column order. isNeedShowInformer is stored as 1 or 0.
      protected override fun bind(statement: SQLiteStatement, entity: SearchCitiesPagingDataEntity) {
        statement.bindLong(1, entity.id)
        val _tmpQuery: String? = entity.query
        if (_tmpQuery == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpQuery)
        }
        statement.bindLong(3, entity.page.toLong())
        statement.bindLong(4, entity.pages.toLong())
        statement.bindLong(5, entity.total.toLong())
        val _tmp: Int = if (entity.isNeedShowInformer) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
  }

  /**
   * Returns the id SQLite gave the row. For a default entity (id 0) this is the newly generated
   * id.
   */
  public override suspend fun insertPagingData(pagingData: SearchCitiesPagingDataEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertionAdapterOfSearchCitiesPagingDataEntity.insertAndReturnId(_connection, pagingData)
    _result
  }

  public override suspend fun findById(id: Long): SearchCitiesPagingDataEntity? {
    val _sql: String = "SELECT * FROM SearchCitiesPagingData WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Only the first row is read. Since id is the primary key, there is at most one.
        readFirstPagingData(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * ORDER BY page ASC LIMIT 1 picks the lowest stored page. If pages 2 and 1 are stored for "mos",
   * page 1 is returned. Null and LIKE are matched as in findPagingData.
   */
  public override suspend fun findByQuery(query: String?): SearchCitiesPagingDataEntity? {
    val _sql: String = "SELECT * FROM SearchCitiesPagingData WHERE (`query` is ? OR `query` LIKE ?) ORDER BY page ASC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        readFirstPagingData(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findPagingData(page: Int, query: String?): SearchCitiesPagingDataWithCitiesEntity? {
    val _sql: String = "SELECT * FROM SearchCitiesPagingData WHERE ((`query` is ? OR `query` LIKE ?) AND `page`=?)"
    // A read inside a transaction, so the record query and the cities query see the same rows.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        _argIndex = 3
        _stmt.bindLong(_argIndex, page.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _collectionCities: LongSparseArray<MutableList<SearchCitiesEntity>> = LongSparseArray<MutableList<SearchCitiesEntity>>()
        // The first pass only collects keys. containsKey keeps one list per record id even if an
        // id appears twice.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionCities.containsKey(_tmpKey)) {
            _collectionCities.put(_tmpKey, mutableListOf())
          }
        }
        // reset moves the statement back before its first row and keeps the three bindings, so
        // readFirstPagingData can step through the same result again.
        _stmt.reset()
        fetchRelationshipCities(_connection, _collectionCities)
        val _result: SearchCitiesPagingDataWithCitiesEntity?
        val _tmpPagingData: SearchCitiesPagingDataEntity? = readFirstPagingData(_stmt)
        if (_tmpPagingData != null) {
          // Every id seen in the second pass was added as a key in the first pass, so the list is
          // present. A record with no cities gets an empty list.
          val _tmpCitiesCollection: MutableList<SearchCitiesEntity> = checkNotNull(_collectionCities.get(_tmpPagingData.id))
          _result = SearchCitiesPagingDataWithCitiesEntity(_tmpPagingData, _tmpCitiesCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Steps at most once, so callers get the first row or null when the result is empty. Each call
   * looks up the column indexes again, and a missing column throws.
   */
  private fun readFirstPagingData(_stmt: SQLiteStatement): SearchCitiesPagingDataEntity? {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
    val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
    val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "pages")
    val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
    val _columnIndexOfIsNeedShowInformer: Int = getColumnIndexOrThrow(_stmt, "isNeedShowInformer")
    val _result: SearchCitiesPagingDataEntity?
    if (_stmt.step()) {
      val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
      val _tmpQuery: String?
      if (_stmt.isNull(_columnIndexOfQuery)) {
        _tmpQuery = null
      } else {
        _tmpQuery = _stmt.getText(_columnIndexOfQuery)
      }
      // page, pages and total are stored as SQLite integers and narrowed with toInt.
      val _tmpPage: Int = _stmt.getLong(_columnIndexOfPage).toInt()
      val _tmpPages: Int = _stmt.getLong(_columnIndexOfPages).toInt()
      val _tmpTotal: Int = _stmt.getLong(_columnIndexOfTotal).toInt()
      val _tmp: Int = _stmt.getLong(_columnIndexOfIsNeedShowInformer).toInt()
      val _tmpIsNeedShowInformer: Boolean = _tmp != 0
      _result = SearchCitiesPagingDataEntity(_tmpId, _tmpQuery, _tmpPage, _tmpPages, _tmpTotal, _tmpIsNeedShowInformer)
    } else {
      _result = null
    }
    return _result
  }

  /**
   * Fills each list in [_map] with the cities whose pagingDataId is its key.
   */
  public fun fetchRelationshipCities(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<SearchCitiesEntity>>) {
    // With no keys there is nothing to fetch, and an empty IN list would not be valid SQL.
    if (_map.isEmpty()) {
      return
    }
    // A map with more than 999 keys is split into smaller maps, and this method runs again for
    // each one. This keeps every IN list within 999 bound parameters. For example, 2500 keys need
    // at least three queries.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchRelationshipCities(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `localId`,`query`,`pagingDataId`,`id`,`name`,`code`,`isPrimary`,`isBigCity`,`withoutCoords`,`tabBarType`,`townSuggests`,`townId`,`townName` FROM `SearchCities` WHERE `pagingDataId` IN (")
    val _inputSize: Int = _map.size()
    // Appends one ? per key, separated by commas. For three keys the list becomes (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's own index order, starting at parameter 1.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "pagingDataId")
      // If the key column is absent, every list stays as it was. The finally block still closes
      // the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<SearchCitiesEntity>? = _map.get(_tmpKey)
        // A row whose key is not in the map is skipped.
        if (_tmpRelation != null) {
          // Positions 0 to 12 follow the select list built above, so the shared reader gets each
          // column where it expects it.
          _tmpRelation.add(SearchCitiesDao_Impl.readSearchCitiesEntity(_stmt, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
