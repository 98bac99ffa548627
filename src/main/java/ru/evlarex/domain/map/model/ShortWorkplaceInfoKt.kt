package ru.evlarex.domain.map.model

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.domain.common.model.Workplace

/**
 * Builds a partial Workplace: lists are empty and rating, feedback and min price are null, so
 * callers must not read them as loaded data.
 */
fun ShortWorkplaceInfo.toWorkplace() = Workplace(
  id = workplaceId,
  clinic = clinic?.let { shortClinicInfo ->
    Clinic(
      id = shortClinicInfo.clinicId,
      pictures = listOf(shortClinicInfo.picture),
      name = shortClinicInfo.clinicName ?: "",
      rating = shortClinicInfo.rating,
      ratingCount = shortClinicInfo.responsesCount,
      scoresCount = shortClinicInfo.scoresCount,
      addressList = emptyList(),
      address = shortClinicInfo.address ?: "",
      workSchedule = WorkSchedule(weekSchedule = emptyList(), specialDays = emptyList()),
      phones = shortClinicInfo.phones,
      coordinates = shortClinicInfo.coords,
      isFavorite = shortClinicInfo.favourite,
      hasRtaServices = shortClinicInfo.hasRta,
      hasAppointmentFlow = shortClinicInfo.hasSignBtn,
      hasCallFlow = shortClinicInfo.hasCallBtn,
    )
  },
  specialities = emptyList(),
  doctors = emptyList(),
  services = emptyList(),
  serviceWithDoctors = emptyList(),
  rating = null,
  rtaId = rtaId,
  hasRtaServices = hasRta,
  hasAppointmentFlow = hasSignBtn,
  hasCallFlow = hasCallBtn,
  extendedFeedback = null,
  minPriceForListing = null,
  appointmentButton = appointmentButton,
)
