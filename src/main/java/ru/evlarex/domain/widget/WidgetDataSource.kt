/*
 * Contract for storing settings keyed by widget id, plus one appointment read and written without
 * any widget id. Reads come back as flows of nullable values, and writes and removals are suspend
 * calls.
 */
package ru.evlarex.domain.widget

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.widget.model.WidgetAppointment
import ru.evlarex.domain.widget.model.WidgetSettings

interface WidgetDataSource {
  fun getWidgetSettingsFlow(appWidgetId: Int): Flow<WidgetSettings?>

  fun getClosestAppointmentFlow(): Flow<WidgetAppointment?>

  suspend fun saveWidgetAppointment(data: WidgetAppointment)

  suspend fun saveWidgetSettings(appWidgetId: Int, data: WidgetSettings)

  suspend fun removeWidgetAppointment()

  suspend fun removeWidgetAppointmentTheme(appWidgetId: Int)

  suspend fun removeWidgetsSettings()
}
