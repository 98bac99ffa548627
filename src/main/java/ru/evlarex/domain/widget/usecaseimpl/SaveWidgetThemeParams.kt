/*
 * Pairs a widget id with the settings to store for it.
 */
package ru.evlarex.domain.widget.usecaseimpl

import ru.evlarex.domain.widget.model.WidgetSettings

data class SaveWidgetThemeParams(
  val appWidgetId: Int,
  val widgetSettings: WidgetSettings
)
