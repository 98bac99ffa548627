/*
 * ViewModel that only holds the given appointment and promotion flag, exposing them to readers.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.appointments.model.Appointment

class AttachDocumentViewModel(
  val appointment: Appointment,
  val isPromotion: Boolean,
) : ViewModel()
