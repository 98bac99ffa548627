package ru.evlarex.domain.widget.model

import ru.evlarex.domain.appointments.model.Appointment

/**
 * The appointment as the widget shows it; missing names and texts become empty strings and a
 * missing id becomes -1, which the widget treats as no appointment.
 */
fun Appointment.toWidgetAppointment(): WidgetAppointment = WidgetAppointment(
  appointmentId = id ?: -1,
  clinicName = clinic?.name.orEmpty(),
  patientName = patientFullName.orEmpty(),
  doctorName = doctor?.name.orEmpty(),
  serviceName = service?.name.orEmpty(),
  price = price.orEmpty(),
  targetTime = targetTime,
  address = clinic?.address.orEmpty(),
)
