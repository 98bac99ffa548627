/*
 * Holds the display settings for one widget, keyed by id. The DAO stores the two flags as 0/1
 * integers.
 */
package ru.evlarex.data.db.widget

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("WidgetAppointmentSettings")
data class WidgetAppointmentSettingsEntity(
    @PrimaryKey val id: Int,
    val isDark: Boolean,
    val alpha: Int,
    val width: Int,
    val height: Int,
    val isCreatedProgrammatically: Boolean
) {
    companion object {
    }
}
