/*
 * Holds one appointment row for the widget in the WidgetAppointments table, keyed by id. Four
 * properties map to snake_case column names, while price and address keep their own names. Only
 * targetTime may be null.
 */
package ru.evlarex.data.db.widget

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity("WidgetAppointments")
data class WidgetAppointmentEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "patient_name") val patientName: String,
    @ColumnInfo(name = "clinic_name") val clinicName: String,
    @ColumnInfo(name = "service_name") val serviceName: String,
    val price: String,
    @ColumnInfo(name = "doctor_name") val doctorName: String,
    @ColumnInfo(name = "target_time") val targetTime: LocalDateTime?,
    val address: String
)
