/*
 * Converts a network PatientDto into the domain Patient, flattening the nested calculated and
 * validation objects along the way. Absent text fields become empty strings and absent flags
 * become false, except isAdult, which defaults to true. Enum values are translated by explicit
 * when blocks, so the domain enums never share types with the DTO ones.
 */
package ru.evlarex.data.net.patients.model

import ru.evlarex.data.net.requireField
import ru.evlarex.data.net.common.model.toGender
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.patients.model.ChosenDisease
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientCalculatedInfo
import ru.evlarex.domain.patients.model.PatientNotCompletedBlock
import ru.evlarex.domain.patients.model.PatientTelemedValidationInfo
import ru.evlarex.domain.patients.model.PatientValidationInfo
import ru.evlarex.domain.patients.model.Smoking

/**
 * The email is passed in by the caller because the DTO carries none. The id goes through
 * requireField, the only field not given a fallback. Phone is rendered as decimal digits, so
 * 79001234567 becomes "79001234567" and null becomes "". Diseases without an id are dropped
 * instead of failing.
 */
fun PatientDto.toPatient(email: String): Patient = Patient(
    id = id.requireField("id"),
    isMainPatient = isMainPatient ?: false,
    fullName = fullName.orEmpty(),
    shortName = shortName.orEmpty(),
    surname = surname.orEmpty(),
    name = name.orEmpty(),
    nameDative = nameDative.orEmpty(),
    fathername = fathername.orEmpty(),
    birthday = AppDate.parse(birthday),
    phone = phone?.toString().orEmpty(),
    gender = gender.toGender(),
    height = height,
    weight = weight,
    smoking = when (smoking) {
        // The when lists every SmokingDto constant plus null and has no else branch. A new
        // constant will therefore stop compilation until it is mapped. A missing smoking value
        // stays null instead of being guessed.
        SmokingDto.NO -> Smoking.NO
        SmokingDto.YES -> Smoking.YES
        SmokingDto.STOPPED -> Smoking.STOPPED
        null -> null
    },
    imageUrl = imageUrl.orEmpty(),
    diseases = diseases.orEmpty().mapNotNull { it.id?.let { id -> ChosenDisease(id) } },
    calculated = PatientCalculatedInfo(
        isAdult = calculated?.isAdult ?: true,
        summary = calculated?.summary.orEmpty(),
        validation = PatientValidationInfo(
            hasBaseProfileInfo = calculated?.validation?.hasBaseProfileInfo ?: false,
            telemed = PatientTelemedValidationInfo(
                notCompletedBlock = when (calculated?.validation?.telemed?.notCompletedBlock) {
                    PatientNotCompletedBlockDto.PATIENT_MEASUREMENTS -> PatientNotCompletedBlock.PATIENT_MEASUREMENTS
                    PatientNotCompletedBlockDto.PATIENT_MAIN_INFO -> PatientNotCompletedBlock.PATIENT_MAIN_INFO
                    PatientNotCompletedBlockDto.PATIENT_FILES -> PatientNotCompletedBlock.PATIENT_FILES
                    // A null at any step of the calculated, validation, telemed chain ends here as
                    // NONE. For example, a response with no calculated object yields NONE, empty
                    // text, isAdult true and hasBaseProfileInfo false.
                    null -> PatientNotCompletedBlock.NONE
                },
                notCompletedBlockText = calculated?.validation?.telemed?.notCompletedBlockText.orEmpty(),
            ),
        ),
    ),
    email = email,
    healthTrackerId = healthTrackerId,
)
