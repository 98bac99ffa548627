/*
 * Clears stored widget state by calling the data source twice.
 */
package ru.evlarex.domain.widget.usecaseimpl

import ru.evlarex.domain.widget.RemoveWidgetsSettingsUseCase
import ru.evlarex.domain.widget.WidgetDataSource

class RemoveWidgetsSettingsUseCaseImpl(
  private val widgetDataSource: WidgetDataSource,
) : RemoveWidgetsSettingsUseCase {

  override suspend fun execute(param: Unit) {
    // This runs before the settings removal, so if it throws, the settings are not removed.
    widgetDataSource.removeWidgetAppointment()
    widgetDataSource.removeWidgetsSettings()
  }
}
