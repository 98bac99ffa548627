package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.patients.model.Smoking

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
    val diseases: List<DiseaseUiModel>,
    val calculated: PatientCalculatedInfoUiModel,
    val email: String?,
    val healthTrackerId: Int?,
    val isLocallyDeleted: Boolean
) {

    /**
     * This is worked out once, when the object is built. It is not a constructor property, so it
     * takes no part in equals or copy.
     */
    val isMainInfoNotCompleted =
        this.calculated.validation.telemed.notCompletedBlock == PatientNotCompletedBlockUiModel.PATIENT_MAIN_INFO
    /**
     * This can be true while other blocks are still not filled in.
     */
    val isMainInfoCompleted = !isMainInfoNotCompleted
}
