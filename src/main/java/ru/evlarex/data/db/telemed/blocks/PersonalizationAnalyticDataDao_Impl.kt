/*
 * Room implementation of PersonalizationAnalyticDataDao. The constructor stores the database and
 * builds one insert adapter, whose query and bind function are reused for every call. insert hands
 * that adapter a connection obtained through performSuspending on the stored database.
 */
package ru.evlarex.data.db.telemed.blocks

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.telemed.blocks.model.PersonalizationAnalyticsEntity

public class PersonalizationAnalyticDataDao_Impl(
    __db: RoomDatabase
) : PersonalizationAnalyticDataDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfPersonalizationAnalyticsEntity:
      EntityInsertAdapter<PersonalizationAnalyticsEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPersonalizationAnalyticsEntity = object :
        EntityInsertAdapter<PersonalizationAnalyticsEntity>() {
      // The column order here fixes the parameter indexes used in bind, from 1 for page_type to 8
      // for analytic_name. Reordering one without the other writes values into the wrong columns.
      // OR REPLACE makes a constraint clash overwrite the old row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PersonalizationAnalytics` (`page_type`,`with_personalization`,`speciality_name`,`speciality_id`,`segment_name`,`segment_id`,`paywall_header_type`,`analytic_name`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: PersonalizationAnalyticsEntity) {
        // page_type is bound with no null branch, unlike the seven columns after it, so it always
        // receives text.
        statement.bindText(1, entity.pageType)
        // The nullable Boolean is stored as an integer: true binds 1, false binds 0 and null binds
        // SQL NULL.
        val _tmpWithPersonalization: Int? = if (entity.withPersonalization == null) null else if (entity.withPersonalization) 1 else 0
        if (_tmpWithPersonalization == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpWithPersonalization.toLong())
        }
        val _tmpSpecialityName: String? = entity.specialityName
        if (_tmpSpecialityName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSpecialityName)
        }
        // Int ids are widened to Long because integer parameters are bound with bindLong, and null
        // still becomes NULL.
        val _tmpSpecialityId: Int? = entity.specialityId
        if (_tmpSpecialityId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpSpecialityId.toLong())
        }
        val _tmpSegmentName: String? = entity.segmentName
        if (_tmpSegmentName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSegmentName)
        }
        val _tmpSegmentId: Int? = entity.segmentId
        if (_tmpSegmentId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpSegmentId.toLong())
        }
        val _tmpPayWallHeaderType: String? = entity.payWallHeaderType
        if (_tmpPayWallHeaderType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPayWallHeaderType)
        }
        val _tmpAnalyticName: String? = entity.analyticName
        if (_tmpAnalyticName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAnalyticName)
        }
      }
    }
  }

  /**
   * Each call writes one row, and the adapter built in init binds and runs it.
   */
  public override suspend fun insert(entity: PersonalizationAnalyticsEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPersonalizationAnalyticsEntity.insert(_connection, entity)
  }

  public companion object
}
