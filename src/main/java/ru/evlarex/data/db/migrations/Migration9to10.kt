package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9to10(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    // Sessions and WidgetAppointment are used by later steps (31 to 32 adds a Sessions column,
    // 37 to 38 copies Sessions by position and drops WidgetAppointment) and no other step creates
    // them. IF NOT EXISTS keeps a store that already has them as it is. Sessions has the eleven
    // columns, in order, that 37 to 38 copies before shouldRequestPlacement; its id may be NULL,
    // as 37 to 38 deletes such rows.
    db.execSQL(
        """
                CREATE TABLE IF NOT EXISTS Sessions (
                   id                        INTEGER PRIMARY KEY AUTOINCREMENT,
                   isLogged                  INTEGER NOT NULL,
                   type                      TEXT NOT NULL,
                   loginType                 TEXT NOT NULL,
                   accessToken               TEXT NOT NULL,
                   tokenType                 TEXT NOT NULL,
                   isPushTokenSent           INTEGER NOT NULL,
                   expiresIn                 INTEGER NOT NULL,
                   isNew                     INTEGER NOT NULL,
                   uuid                      TEXT NOT NULL,
                   isCityDetected            INTEGER NOT NULL
                )
                """,
    )
    // The widget's appointment row; 37 to 38 replaces it by WidgetAppointments without copying.
    db.execSQL(
        """
                CREATE TABLE IF NOT EXISTS WidgetAppointment (
                   id                        INTEGER NOT NULL PRIMARY KEY,
                   patientName               TEXT NOT NULL,
                   clinicName                TEXT NOT NULL,
                   serviceName               TEXT NOT NULL,
                   price                     TEXT NOT NULL,
                   doctorName                TEXT NOT NULL,
                   targetTime                TEXT DEFAULT NULL,
                   address                   TEXT NOT NULL
                )
                """,
    )
  }
}
