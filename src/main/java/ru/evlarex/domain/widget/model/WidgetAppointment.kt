/*
 * Holds an appointment's display fields, price included, as strings; targetTime may be null.
 */
package ru.evlarex.domain.widget.model

import ru.evlarex.domain.common.model.AppDateTime

data class WidgetAppointment(
  val appointmentId: Int,
  val clinicName: String,
  val patientName: String,
  val doctorName: String,
  val serviceName: String,
  val price: String,
  val targetTime: AppDateTime?,
  val address: String,
) {

  /**
   * Empty; lets extensions be declared on WidgetAppointment.Companion.
   */
  companion object
}
