/*
 * Pairs a possibly absent appointment with one widget's settings.
 */
package ru.evlarex.domain.widget.model

data class WidgetAppointmentData(
  val appointment: WidgetAppointment?,
  val widgetSettings: WidgetSettings
)
