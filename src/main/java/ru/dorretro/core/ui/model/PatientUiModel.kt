/*
 * Holds a patient's profile for the UI and builds it from the domain Patient. The mapper copies
 * plain fields directly and reduces each disease to its id. It rebuilds the nested calculated,
 * validation and telemed blocks level by level with run, converting the not-completed block
 * constant by constant. The model then derives its two main-info flags from that converted block.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.patients.model.Smoking
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientNotCompletedBlock

@Immutable
data class PatientUiModel(
    val id: Int,
    val isMainPatient: Boolean,
    val fullName: String,
    val shortName: String,
    val surname: String,
    val name: String,
    val nameDative: String,
    val fathername: String,
    val birthday: AppDate,
    val phone: String,
    val gender: Gender?,
    val height: Int?,
    val weight: Float?,
    val smoking: Smoking?,
    val imageUrl: String,
    val diseases: List<ChosenDiseaseUiModel>,
    val calculated: PatientCalculatedInfoUiModel,
    val email: String?,
    val healthTrackerId: Int?,
    val isLocallyDeleted: Boolean
) {

    /**
     * Declared in the class body, so it is recomputed on every construction but left out of
     * equals, hashCode and copy. It is true only for PATIENT_MAIN_INFO, so a patient whose block
     * is PATIENT_MEASUREMENTS or PATIENT_FILES still counts as main info completed.
     */
    val isMainInfoNotCompleted =
        this.calculated.validation.telemed.notCompletedBlock == PatientNotCompletedBlockUiModel.PATIENT_MAIN_INFO
    val isMainInfoCompleted = !isMainInfoNotCompleted
}

fun Patient.toPatientUiModel(): PatientUiModel {
    // isLocallyDeleted is always false on a freshly mapped model, and each disease keeps only its
    // id.
    return PatientUiModel(
        id = id,
        isMainPatient = isMainPatient,
        fullName = fullName,
        shortName = shortName,
        surname = surname,
        name = name,
        nameDative = nameDative,
        fathername = fathername,
        birthday = birthday,
        phone = phone,
        gender = gender,
        height = height,
        weight = weight,
        smoking = smoking,
        imageUrl = imageUrl,
        diseases = diseases.map { ChosenDiseaseUiModel(it.id) },
        calculated = calculated.run {
            // Inside each run the receiver's properties take precedence, so isAdult and summary
            // are read from calculated, not from the patient.
            PatientCalculatedInfoUiModel(
                isAdult = isAdult,
                summary = summary,
                validation = validation.run {
                    PatientValidationInfoUiModel(
                        hasBaseProfileInfo = hasBaseProfileInfo,
                        telemed = telemed.run {
                            // The when must cover every domain value to compile, so a new
                            // PatientNotCompletedBlock value needs a matching branch here. Each
                            // value maps to the UI constant of the same name.
                            PatientTelemedValidationInfoUiModel(
                                notCompletedBlock = when (notCompletedBlock) {
                                    PatientNotCompletedBlock.PATIENT_MEASUREMENTS ->
                                        PatientNotCompletedBlockUiModel.PATIENT_MEASUREMENTS

                                    PatientNotCompletedBlock.PATIENT_MAIN_INFO ->
                                        PatientNotCompletedBlockUiModel.PATIENT_MAIN_INFO

                                    PatientNotCompletedBlock.PATIENT_FILES ->
                                        PatientNotCompletedBlockUiModel.PATIENT_FILES

                                    PatientNotCompletedBlock.NONE ->
                                        PatientNotCompletedBlockUiModel.NONE
                                },
                                notCompletedBlockText = notCompletedBlockText
                            )
                        },
                    )
                },
            )
        },
        email = email,
        healthTrackerId = healthTrackerId,
        isLocallyDeleted = false,
    )
}
