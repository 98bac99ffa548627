/*
 * Immutable UI data for one symptom in the results, with a custom hash and string form; equals
 * stays the generated one, comparing the same four fields the hash uses.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import androidx.compose.runtime.Immutable

@Immutable
data class SymptomatorSymptomUiModel(
    val name: String,
    val symptomId: Int,
    val isEmergency: Boolean,
    val hasOnlineTreatment: Boolean
) {

    // The id is hashed first, in the same order as toString lists the fields
    override fun hashCode(): Int {
        // The running result is multiplied by 31 before each field is added, so swapping field
        // order changes the hash; Kotlin hashes true as 1231 and false as 1237.
        var result = symptomId
        result = 31 * result + name.hashCode()
        result = 31 * result + isEmergency.hashCode()
        result = 31 * result + hasOnlineTreatment.hashCode()
        return result
    }

    override fun toString(): String {
        return "SymptomatorSymptomUiModel(" +
            "id=$symptomId, " +
            "name=$name, " +
            "isEmergency=$isEmergency, " +
            "hasOnlineTreatment=$hasOnlineTreatment" +
            ")"
    }
}
