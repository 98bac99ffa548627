/*
 * Immutable UI data for one speciality in the symptom-checker results; equality and hashing come
 * from all six fields via the data class.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.AgeType

@Immutable
data class SymptomatorSpecialityUiModel(
    val specialityId: Int,
    val name: String,
    val ageType: AgeType,
    val image: String,
    val showMakeAppointmentButton: Boolean,
    val furlId: Int?
) {

    /**
     * Prints specialityId under the label "id", so log output does not match the property name.
     */
    override fun toString(): String {
        return "SymptomatorSpecialityUiModel(" +
            "id=$specialityId, " +
            "name=$name, " +
            "ageType=$ageType, " +
            "image=$image, " +
            "showMakeAppointmentButton=$showMakeAppointmentButton, " +
            "furlId=$furlId" +
            ")"
    }
}
