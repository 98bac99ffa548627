package ru.evlarex.domain.map.model

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.domain.common.model.Workplace

/**
 * Builds a partial Workplace: lists are empty and price, cabinet and read-only flags are null, so
 * callers must not read them as loaded data.
 */
fun ShortWorkplaceInfo.toWorkplace() = Workplace(
  id = workplaceId,
  clinic = clinic?.let { shortClinicInfo ->
    Clinic(
      id = shortClinicInfo.clinicId,
      cityId = null,
      photos = listOfNotNull(shortClinicInfo.picture),
      name = shortClinicInfo.clinicName ?: "",
      foundYear = null,
      rating = shortClinicInfo.rating,
      responsesCount = shortClinicInfo.responsesCount,
      scoresCount = shortClinicInfo.scoresCount,
      advantages = emptyList(),
      detailText = "",
      address = shortClinicInfo.address ?: "",
      addressComment = "",
      phones = shortClinicInfo.phones,
      coords = shortClinicInfo.coords,
      metroStations = emptyList(),
      cityDistricts = emptyList(),
      shareLink = "",
      favourite = shortClinicInfo.favourite,
      hasAppointment = shortClinicInfo.hasSignBtn,
      parentClinic = null,
      affiliatedClinics = emptyList(),
      daughterClinics = emptyList(),
      workSchedule = WorkSchedule(todayWorkTime = null, workTime = emptyList(), extendedWorkTime = emptyList()),
      services = emptyList(),
      prices = emptyList(),
      callbackTimeText = null,
      distanceToUser = null,
      hasRta = shortClinicInfo.hasRta,
      hasSignBtn = shortClinicInfo.hasSignBtn,
      hasCallBtn = shortClinicInfo.hasCallBtn,
      ownType = null,
      ageType = null,
      serviceOnMap = null,
      remoteness = null,
      isNetClinic = false,
      promotion = null,
      signType = null,
      isReadOnlyRta = null,
      appointmentButton = null,
      hasBestAward = null,
      morePointsPromoParticipation = null,
      city = null,
    )
  },
  services = emptyList(),
  prices = emptyList(),
  onlineConsultationPrices = emptyList(),
  specialties = emptyList(),
  isCabinet = null,
  rtaId = rtaId,
  hasRta = hasRta,
  hasSignBtn = hasSignBtn,
  hasCallBtn = hasCallBtn,
  priceFrom = null,
  isReadOnlyRta = null,
  appointmentButton = appointmentButton,
)
