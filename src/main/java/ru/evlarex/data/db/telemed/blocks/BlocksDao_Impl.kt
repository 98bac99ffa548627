/*
 * Runs the block queries on a Room database by preparing SQLite statements on a connection and
 * mapping rows by hand to BlockEntity and BlocksResponseEntity. Reads run inside createFlow, so
 * each query runs again when the Blocks or PersonalizationAnalytics table changes. Writes run
 * inside performSuspending as write transactions. getBlocksByPageType collects the page types of
 * its analytics rows as keys, and __fetchRelationshipBlocksAsBlockEntity fills each key's block
 * list from one IN query. The type column passes through the shared BlockTypeConverter in both
 * directions.
 */
package ru.evlarex.data.db.telemed.blocks

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.telemed.blocks.model.BlockEntity
import ru.evlarex.data.db.telemed.blocks.model.BlockTypeConverter
import ru.evlarex.data.db.telemed.blocks.model.BlockTypeEntity
import ru.evlarex.data.db.telemed.blocks.model.BlocksResponseEntity
import ru.evlarex.data.db.telemed.blocks.model.PersonalizationAnalyticsEntity

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class BlocksDao_Impl(
  __db: RoomDatabase,
) : BlocksDao {
  private val __db: RoomDatabase

  /**
   * Holds the prepared insert logic that insertBlocks reuses. It is set in init because it needs
   * the converter.
   */
  internal val __insertAdapterOfBlockEntity: EntityInsertAdapter<BlockEntity>

  /**
   * One converter instance serves both binding type on insert and reading type back in every
   * query.
   */
  private val __blockTypeConverter: BlockTypeConverter = BlockTypeConverter()

  /**
   * Inserts the whole list in one write transaction, so a failure on any row leaves none of the
   * batch stored.
   */
  public override suspend fun insertBlocks(blocks: ArrayList<BlockEntity>): Unit = performSuspending(this.__db, false, true) { _connection -> this.__insertAdapterOfBlockEntity.insert(_connection, blocks) }

  public override fun observeBlocks(pageType: String): Flow<List<BlockEntity>> {
    val _sql: String = "SELECT * FROM Blocks WHERE page_type == ? ORDER BY id ASC"
    // Listens to both tables, so a change to PersonalizationAnalytics also makes this block list
    // run again.
    return createFlow(this.__db, true, arrayOf("Blocks",
        "PersonalizationAnalytics")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, pageType)
        // Each lookup throws if the column is missing, so a mismatch between the schema and the
        // entity fails on the first run and not on a later row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt,
            "description")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPageType: Int = getColumnIndexOrThrow(_stmt, "page_type")
        val _result: MutableList<BlockEntity> = mutableListOf<BlockEntity>()
        while (_stmt.step()) {
          val _tmpId: Int
          // The id is read as a long and narrowed to Int, matching the Int id of BlockEntity.
          _tmpId = _stmt.getLong(index = _columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(index = _columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(index = _columnIndexOfDescription)
          val _tmpType: BlockTypeEntity?
          val _tmp_field: String?
          if (_stmt.isNull(index = _columnIndexOfType)) {
            _tmp_field = null
          } else {
            _tmp_field = _stmt.getText(index = _columnIndexOfType)
          }
          _tmpType = _tmp_field?.let { __blockTypeConverter.toBlockTypeEntity(it) }
          val _tmpPageType: String
          _tmpPageType = _stmt.getText(index = _columnIndexOfPageType)
          _result.add(element = BlockEntity(
            id = _tmpId,
            title = _tmpTitle,
            description = _tmpDescription,
            type = _tmpType,
            pageType = _tmpPageType,
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBlocksByPageType(pageType: String): Flow<BlocksResponseEntity?> {
    val _sql: String = "SELECT * FROM PersonalizationAnalytics WHERE page_type == ?"
    // Both tables are watched because the result joins analytics rows with block rows.
    return createFlow(this.__db, true, arrayOf("Blocks", "PersonalizationAnalytics")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, pageType)
        val _columnIndexOfPageType: Int = getColumnIndexOrThrow(_stmt, "page_type")
        val _columnIndexOfWithPersonalization: Int = getColumnIndexOrThrow(_stmt, "with_personalization")
        val _columnIndexOfSpecialityName: Int = getColumnIndexOrThrow(_stmt, "speciality_name")
        val _columnIndexOfSpecialityId: Int = getColumnIndexOrThrow(_stmt, "speciality_id")
        val _columnIndexOfSegmentName: Int = getColumnIndexOrThrow(_stmt, "segment_name")
        val _columnIndexOfSegmentId: Int = getColumnIndexOrThrow(_stmt, "segment_id")
        val _columnIndexOfPayWallHeaderType: Int = getColumnIndexOrThrow(_stmt, "paywall_header_type")
        val _columnIndexOfAnalyticName: Int = getColumnIndexOrThrow(_stmt, "analytic_name")
        // Maps each page type to the list that will receive its blocks. Keys are added once, so
        // duplicate analytics rows share a single list.
        val _collectionBlocksList: ArrayMap<String, MutableList<BlockEntity>> = ArrayMap<String, MutableList<BlockEntity>>()
        // The first pass reads only the key column of every row, to build the key set before any
        // blocks are fetched.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfPageType)
          if (!_collectionBlocksList.containsKey(_tmpKey)) {
            _collectionBlocksList.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds the statement after the key pass so the following step reads the first row
        // again.
        _stmt.reset()
        // Fills the lists in the map in place. After this call, each key maps to all of that page
        // type's stored blocks, or to an empty list.
        __fetchRelationshipBlocksAsBlockEntity(_connection, _collectionBlocksList)
        val _result: BlocksResponseEntity?
        if (_stmt.step()) {
          // Nullable columns map to null when NULL. with_personalization is an integer where any
          // non-zero value is true, e.g. 1 gives true, 0 gives false and NULL gives null.
          val _tmpPersonalizationAnalyticData = PersonalizationAnalyticsEntity(
            pageType = _stmt.getText(_columnIndexOfPageType),
            withPersonalization = if (_stmt.isNull(_columnIndexOfWithPersonalization)) null else _stmt.getLong(_columnIndexOfWithPersonalization).toInt() != 0,
            specialityName = if (_stmt.isNull(_columnIndexOfSpecialityName)) null else _stmt.getText(_columnIndexOfSpecialityName),
            specialityId = if (_stmt.isNull(_columnIndexOfSpecialityId)) null else _stmt.getLong(_columnIndexOfSpecialityId).toInt(),
            segmentName = if (_stmt.isNull(_columnIndexOfSegmentName)) null else _stmt.getText(_columnIndexOfSegmentName),
            segmentId = if (_stmt.isNull(_columnIndexOfSegmentId)) null else _stmt.getLong(_columnIndexOfSegmentId).toInt(),
            payWallHeaderType = if (_stmt.isNull(_columnIndexOfPayWallHeaderType)) null else _stmt.getText(_columnIndexOfPayWallHeaderType),
            analyticName = if (_stmt.isNull(_columnIndexOfAnalyticName)) null else _stmt.getText(_columnIndexOfAnalyticName),
          )
          // getValue cannot miss here, because the key pass has already put this row's page type
          // into the map.
          val _tmpBlocksList: MutableList<BlockEntity> = _collectionBlocksList.getValue(_stmt.getText(_columnIndexOfPageType))
          _result = BlocksResponseEntity(_tmpPersonalizationAnalyticData, _tmpBlocksList)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByPageType(pageType: String): Unit {
    val _sql: String = "DELETE FROM Blocks WHERE page_type == ?"
    // Runs as a write transaction. Stepping once executes the DELETE, and a page type with no rows
    // deletes nothing.
    return performSuspending(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, pageType)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the blocks of every page type key in the map and appends each block to the list under
   * its page_type. Blocks whose key is not in the map are skipped.
   */
  internal fun __fetchRelationshipBlocksAsBlockEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<BlockEntity>>) {
    val _keySet: Set<String> = _map.keys
    // With no keys there is nothing to fetch, and the SQL would otherwise end in an empty IN ().
    if (_keySet.isEmpty()) {
      return
    }
    // 999 is SQLite's common limit on bind parameters. A larger map is split into smaller maps,
    // and each one is fetched by calling this method again.
    if (_map.size > 999) {
      // Split the keys into chunks of at most 999 bind parameters each
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipBlocksAsBlockEntity(_connection, _tmpMap)
      }
      return
    }
    // The column list is written out, so the fixed column indexes below (0 to 4) match this SELECT
    // order.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`title`,`description`,`type`,`page_type` FROM `Blocks` WHERE `page_type` IN (")
    // Adds one placeholder per key, e.g. 3 keys give "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _keySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
    // SQLite bind indexes start at 1, so the keys fill placeholders 1 through keySet.size in the
    // order of the key set.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(index = _argIndex, value = _item)
      _argIndex++
    }
    try {
      // With no page_type column no row can be matched to a key, so the method returns and leaves
      // every list as it was.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "page_type")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfTitle: Int = 1
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfType: Int = 3
      val _columnIndexOfPageType: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(index = _itemKeyIndex)
        // A null lookup means the row's page type is not a key in this map, so the row is ignored.
        val _collection: MutableList<BlockEntity>? = _map.get(_tmpKey)
        if (_collection != null) {
          val _item_1: BlockEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(index = _columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(index = _columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(index = _columnIndexOfDescription)
          val _tmpType: BlockTypeEntity?
          val _tmp_field: String?
          if (_stmt.isNull(index = _columnIndexOfType)) {
            _tmp_field = null
          } else {
            _tmp_field = _stmt.getText(index = _columnIndexOfType)
          }
          // Uses the same NULL handling and conversion as observeBlocks, so both paths build
          // identical BlockEntity values.
          _tmpType = _tmp_field?.let { __blockTypeConverter.toBlockTypeEntity(it) }
          val _tmpPageType: String
          _tmpPageType = _stmt.getText(index = _columnIndexOfPageType)
          _item_1 = BlockEntity(
            id = _tmpId,
            title = _tmpTitle,
            description = _tmpDescription,
            type = _tmpType,
            pageType = _tmpPageType,
          )
          _collection.add(element = _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  init {
    this.__db = __db
    this.__insertAdapterOfBlockEntity = object : EntityInsertAdapter<BlockEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so the table's key rule decides the id for such
      // rows. INSERT OR REPLACE overwrites a row with the same key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Blocks` (`id`,`title`,`description`,`type`,`page_type`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BlockEntity) {
        // Bind order matches the column list in createQuery: id, title, description, type,
        // page_type.
        statement.bindLong(index = 1, value = entity.id.toLong())
        statement.bindText(index = 2, value = entity.title)
        statement.bindText(index = 3, value = entity.description)
        // A type the converter maps to null is stored as SQL NULL. Reads map NULL back to a null
        // type.
        val _tmp: String? = __blockTypeConverter.fromBlockTypeEntity(value = entity.type)
        if (_tmp == null) {
          statement.bindNull(index = 4)
        } else {
          statement.bindText(index = 4, value = _tmp)
        }
        statement.bindText(index = 5, value = entity.pageType)
      }
    }
  }

  public companion object
}
