/*
 * Declares the database operations behind the appointment widget: one table holding the
 * appointment to display and one holding widget settings by id. Reads return flows that emit again
 * when their table changes, and saveClosestAppointment replaces everything in the appointment
 * table with a single entity.
 */
package ru.evlarex.data.db.widget

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface AppointmentWidgetDao {

    @Query("SELECT * FROM WidgetAppointments LIMIT 2")
    fun observeAppointments(): Flow<WidgetAppointmentEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppointment(appointment: WidgetAppointmentEntity)

    @Query("DELETE FROM WidgetAppointments WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM WidgetAppointments")
    suspend fun deleteAll()

    /**
     * Both steps share one transaction, so if the insert fails the delete is rolled back instead
     * of leaving the table empty.
     */
    @Transaction
    suspend fun saveClosestAppointment(appointment: WidgetAppointmentEntity) {
        // Удаляем все записи и вставляем новую
        deleteAll()
        insertAppointment(appointment)
    }

    @Query("SELECT * FROM WidgetAppointmentSettings WHERE id = :id LIMIT 1")
    fun observeSettings(id: Int): Flow<WidgetAppointmentSettingsEntity?>

    @Query("DELETE FROM WidgetAppointmentSettings")
    suspend fun deleteAllSettings()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSettings(settings: WidgetAppointmentSettingsEntity)
}
