/*
 * Saves the settings of one widget, keyed by its widget id, through the data source.
 */
package ru.evlarex.domain.widget.usecaseimpl

import ru.evlarex.domain.widget.SaveWidgetAppointmentAppearanceUseCase
import ru.evlarex.domain.widget.WidgetDataSource

class SaveWidgetAppointmentAppearanceUseCaseImpl(
  private val widgetDataSource: WidgetDataSource,
) : SaveWidgetAppointmentAppearanceUseCase {

  override suspend fun execute(params: SaveWidgetThemeParams) {
    // Both fields are passed through unchanged, with no validation here.
    return widgetDataSource.saveWidgetSettings(
      params.appWidgetId,
      params.widgetSettings
    )
  }
}
