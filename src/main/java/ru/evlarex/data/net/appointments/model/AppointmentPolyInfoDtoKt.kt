/*
 * Maps the appointment DTO to the domain PolyclinicInfo, turning missing text into empty strings.
 * Ids pass through unchanged, except the referral id, which goes through positiveOrNull.
 */
@file:JvmName("AppointmentPolyInfoDtoKt")

package ru.evlarex.data.net.appointments.model

import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.appointments.model.PolyclinicInfo

/**
 * An empty name counts as missing. For example, specialityName "" with referralSpecialityName
 * "Cardiology" gives "Cardiology", and with both null gives "". Doctor names and the clinic
 * address have no fallback.
 */
fun AppointmentPolyInfoDto.toPolyclinicInfo() = PolyclinicInfo(
  polyId = polyId,
  number = number,
  resourceId = resourceId,
  placeId = placeId,
  receptionTypeId = receptionTypeId,
  roomNumber = roomNumber,

  // names fall back to the referral's ones when missing
  specialityId = specialityId,
  specialityName = specialityName?.takeUnless { it.isEmpty() } ?: referralSpecialityName ?: "",

  serviceId = serviceId,
  serviceName = serviceName?.takeUnless { it.isEmpty() } ?: referralProcedureName ?: "",

  clinicId = clinicId,
  clinicName = clinicName?.takeUnless { it.isEmpty() } ?: referralClinicName ?: "",
  clinicAddress = clinicAddress ?: "",

  doctorId = doctorId,
  doctorFirstName = doctorFirstName ?: "",
  doctorLastName = doctorLastName ?: "",
  doctorSecondName = doctorSecondName ?: "",

  referralId = referralId.positiveOrNull()
)
