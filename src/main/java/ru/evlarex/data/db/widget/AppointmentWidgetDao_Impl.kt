/*
 * Implements the widget DAO against a RoomDatabase by preparing SQL statements on connections the
 * database supplies. Writes go through performSuspending, and the two insert adapters bind entity
 * fields to INSERT OR REPLACE placeholders. Reads go through createFlow, which reruns the query
 * whenever the named table changes and maps the first row, if there is one, into an entity.
 * LocalDateTime values pass through one shared converter in both directions.
 */
package ru.evlarex.data.db.widget

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.typeconverters.LocalDateTimeConverter

@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming", "ktlint:standard:property-naming")
class AppointmentWidgetDao_Impl(
  private val database: RoomDatabase,
) : AppointmentWidgetDao {
  /**
   * This converter turns targetTime into text for column 7 when inserting, and parses the text
   * back in observeAppointments.
   */
  private val dateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  /**
   * Placeholders are numbered from 1 in the column order of the query, so each bind index must
   * match its column. A row whose id already exists is replaced rather than rejected.
   */
  internal val appointmentInsertAdapter: EntityInsertAdapter<WidgetAppointmentEntity> =
      object : EntityInsertAdapter<WidgetAppointmentEntity>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `WidgetAppointments` (`id`,`patient_name`,`clinic_name`,`service_name`,`price`,`doctor_name`,`target_time`,`address`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: WidgetAppointmentEntity) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindText(2, entity.patientName)
          statement.bindText(3, entity.clinicName)
          statement.bindText(4, entity.serviceName)
          statement.bindText(5, entity.price)
          statement.bindText(6, entity.doctorName)
          // A null targetTime skips the converter and is stored as SQL NULL, which
          // observeAppointments maps back to null.
          val _tmp: String? = entity.targetTime?.let { dateTimeConverter.convertToString(it) }
          if (_tmp == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmp)
          }
          statement.bindText(8, entity.address)
        }
      }

  /**
   * The same replace-on-id rule applies here, so saving settings for an id that already exists
   * overwrites that widget's row.
   */
  internal val settingsInsertAdapter: EntityInsertAdapter<WidgetAppointmentSettingsEntity> =
      object : EntityInsertAdapter<WidgetAppointmentSettingsEntity>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `WidgetAppointmentSettings` (`id`,`isDark`,`alpha`,`width`,`height`,`isCreatedProgrammatically`) VALUES (?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: WidgetAppointmentSettingsEntity) {
          statement.bindLong(1, entity.id.toLong())
          // Booleans are stored as 0 or 1, and the read side treats any non-zero value as true, so
          // true is written as 1 and reads back as true.
          val _tmp: Int = if (entity.isDark) 1 else 0
          statement.bindLong(2, _tmp.toLong())
          // Ints are widened to Long for binding. Reading uses toInt, which keeps only the low 32
          // bits, so values written here come back unchanged.
          statement.bindLong(3, entity.alpha.toLong())
          statement.bindLong(4, entity.width.toLong())
          statement.bindLong(5, entity.height.toLong())
          val _tmp_1: Int = if (entity.isCreatedProgrammatically) 1 else 0
          statement.bindLong(6, _tmp_1.toLong())
        }
      }

  public override fun observeAppointments(): Flow<WidgetAppointmentEntity?> {
    val _sql: String = "SELECT * FROM WidgetAppointments LIMIT 2"
    // The table list tells the flow which table's changes trigger a fresh query. Each rerun
    // prepares and closes its own statement.
    return createFlow(database, false, arrayOf<String>("WidgetAppointments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name before stepping, so the mapping does not depend on
        // the order in which SELECT * returns columns. A missing column throws instead of being
        // misread.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPatientName: Int = getColumnIndexOrThrow(_stmt, "patient_name")
        val _columnIndexOfClinicName: Int = getColumnIndexOrThrow(_stmt, "clinic_name")
        val _columnIndexOfServiceName: Int = getColumnIndexOrThrow(_stmt, "service_name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfDoctorName: Int = getColumnIndexOrThrow(_stmt, "doctor_name")
        val _columnIndexOfTargetTime: Int = getColumnIndexOrThrow(_stmt, "target_time")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _result: WidgetAppointmentEntity?
        if (_stmt.step()) {
          _result = WidgetAppointmentEntity(
              id = _stmt.getLong(_columnIndexOfId).toInt(),
              patientName = _stmt.getText(_columnIndexOfPatientName),
              clinicName = _stmt.getText(_columnIndexOfClinicName),
              serviceName = _stmt.getText(_columnIndexOfServiceName),
              price = _stmt.getText(_columnIndexOfPrice),
              doctorName = _stmt.getText(_columnIndexOfDoctorName),
              targetTime = if (_stmt.isNull(_columnIndexOfTargetTime)) null else dateTimeConverter.toDate(_stmt.getText(_columnIndexOfTargetTime)),
              address = _stmt.getText(_columnIndexOfAddress)
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or the converter
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * This delegates to the adapter, which prepares the INSERT OR REPLACE, binds the entity and runs
   * it on the supplied connection.
   */
  public override suspend fun insertAppointment(appointment: WidgetAppointmentEntity): Unit = performSuspending(database, false, true) { _connection ->
    appointmentInsertAdapter.insert(_connection, appointment)
  }

  public override suspend fun deleteById(id: Int): Unit {
    val _sql: String = "DELETE FROM WidgetAppointments WHERE id = ?"
    return performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id fills the only placeholder. When no row has that id, nothing is deleted and no
        // error is raised.
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM WidgetAppointments"
    return performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE. It returns no rows, so the result is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the interface's own body inside a database transaction. That body calls deleteAll and
   * then insertAppointment, both of which go through this class's overrides, so the two statements
   * commit or roll back together.
   */
  public override suspend fun saveClosestAppointment(appointment: WidgetAppointmentEntity): Unit = performInTransactionSuspending(database) {
    super@AppointmentWidgetDao_Impl.saveClosestAppointment(appointment)
  }

  public override fun observeSettings(id: Int): Flow<WidgetAppointmentSettingsEntity?> {
    val _sql: String = "SELECT * FROM WidgetAppointmentSettings WHERE id = ? LIMIT 1"
    // The flow is tied to the whole settings table, so a change to any widget's row reruns this
    // query for the bound id.
    return createFlow(database, false, arrayOf<String>("WidgetAppointmentSettings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before the column lookups and the step. When no row matches, the flow
        // emits null.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDark: Int = getColumnIndexOrThrow(_stmt, "isDark")
        val _columnIndexOfAlpha: Int = getColumnIndexOrThrow(_stmt, "alpha")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfIsCreatedProgrammatically: Int = getColumnIndexOrThrow(_stmt, "isCreatedProgrammatically")
        val _result: WidgetAppointmentSettingsEntity?
        if (_stmt.step()) {
          _result = WidgetAppointmentSettingsEntity(
              id = _stmt.getLong(_columnIndexOfId).toInt(),
              isDark = _stmt.getLong(_columnIndexOfIsDark) != 0L,
              alpha = _stmt.getLong(_columnIndexOfAlpha).toInt(),
              width = _stmt.getLong(_columnIndexOfWidth).toInt(),
              height = _stmt.getLong(_columnIndexOfHeight).toInt(),
              isCreatedProgrammatically = _stmt.getLong(_columnIndexOfIsCreatedProgrammatically) != 0L
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertSettings(settings: WidgetAppointmentSettingsEntity): Unit = performSuspending(database, false, true) { _connection ->
    settingsInsertAdapter.insert(_connection, settings)
  }

  public override suspend fun deleteAllSettings(): Unit {
    val _sql: String = "DELETE FROM WidgetAppointmentSettings"
    // Removes every settings row, for all widget ids at once.
    return performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
