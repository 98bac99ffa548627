package ru.evlarex.domain.appointments.model

import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientCalculatedInfo
import ru.evlarex.domain.patients.model.PatientNotCompletedBlock
import ru.evlarex.domain.patients.model.PatientTelemedValidationInfo
import ru.evlarex.domain.patients.model.PatientValidationInfo

/**
 * The patient an appointment was made for, as a patient of the list (a postponed appointment offers
 * only it). Fields the appointment does not carry get empty values; a missing id becomes 0.
 */
fun AppointmentPatient.toPatient(): Patient = Patient(
    id = id ?: 0,
    isMainPatient = false,
    fullName = listOfNotNull(lastName, firstName, secondName).filter { it.isNotBlank() }.joinToString(" "),
    shortName = listOfNotNull(lastName, firstName).filter { it.isNotBlank() }.joinToString(" "),
    surname = lastName.orEmpty(),
    name = firstName.orEmpty(),
    nameDative = firstName.orEmpty(),
    fathername = secondName.orEmpty(),
    birthday = birthDate,
    phone = phone,
    gender = null,
    height = null,
    weight = null,
    smoking = null,
    imageUrl = "",
    diseases = emptyList(),
    calculated = PatientCalculatedInfo(
        isAdult = null,
        summary = "",
        validation = PatientValidationInfo(
            hasBaseProfileInfo = false,
            telemed = PatientTelemedValidationInfo(
                notCompletedBlock = PatientNotCompletedBlock.NONE,
                notCompletedBlockText = "",
            ),
        ),
    ),
    email = email,
    healthTrackerId = null,
)
