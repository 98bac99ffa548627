/*
 * Lists as a closed set the targets a card can open: a doctor's or clinic's detail page by numeric
 * id, or one of two appointment kinds, so a `when` over it needs no else branch.
 */
package ru.evlarex.domain.abandonedcards.model

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.SignType
import ru.evlarex.domain.common.model.Workplace

sealed interface AbandonedCardAction {
  data class DoctorDetail(val doctorId: Int): AbandonedCardAction
  data class ClinicDetail(val clinicId: Int): AbandonedCardAction
  /**
   * Both appointment cases require a service and a non-null sign type, and only the doctor case
   * also needs a workplace.
   */
  sealed interface Appointment: AbandonedCardAction {
    data class DoctorAppointment(
      val doctor: Doctor,
      val workplace: Workplace,
      val service: IdWithName,
      val signType: SignType
    ): Appointment
    data class ClinicAppointment(
      val clinic: Clinic,
      val service: IdWithName,
      val signType: SignType
    ): Appointment
  }
}
