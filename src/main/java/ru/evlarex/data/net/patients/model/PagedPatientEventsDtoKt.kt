/*
 * Maps a doctor DTO to the domain PatientEventDoctor. A missing id throws BackendFailure, and a
 * null name becomes an empty string.
 */
@file:JvmName("PagedPatientEventsDtoKt")

package ru.evlarex.data.net.patients.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.patients.model.PatientEventDoctor

internal fun PatientEventDoctorDto.toPatientEventDoctor() = PatientEventDoctor(
  id = id ?: throw BackendFailure.nonNullRequired<Int>(),
  name = name.orEmpty()
)
