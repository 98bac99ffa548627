/*
 * Converts the patient DTO into the domain AppointmentPatient. Ids, names and email pass through
 * as they are, while phone and recommendations get non-null defaults.
 */
@file:JvmName("AppointmentPatientDtoKt")

package ru.evlarex.data.net.appointments.model

import ru.evlarex.data.net.home.model.toServiceRecommendation
import ru.evlarex.domain.appointments.model.AppointmentPatient
import ru.evlarex.domain.common.model.AppDate

/**
 * A null phone becomes an empty string, and a BigInteger phone such as 79001234567 becomes the
 * text "79001234567". The raw birthday string is handed to AppDate.parse.
 */
fun AppointmentPatientDto.toAppointmentPatient(): AppointmentPatient = AppointmentPatient(
  id = id,
  firstName = firstName,
  lastName = lastName,
  secondName = secondName,
  birthDate = AppDate.parse(birthDay),
  phone = phone?.toString() ?: "",
  email = email,
  // null entries and entries that fail to convert are skipped
  recommendations = recommendations?.mapNotNull { it?.toServiceRecommendation() } ?: emptyList()
)
