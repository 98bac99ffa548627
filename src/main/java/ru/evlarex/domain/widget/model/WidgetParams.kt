/*
 * Bundles a widget id, its settings and an optional appointment.
 */
package ru.evlarex.domain.widget.model

data class WidgetParams(
  val appWidgetId: Int,
  val widgetSettings: WidgetSettings,
  val appointment: WidgetAppointment?
)
