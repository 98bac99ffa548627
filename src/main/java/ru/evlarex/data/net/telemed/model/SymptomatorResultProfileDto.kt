/*
 * Holds a result profile read by Gson: an id and three symptom lists (general, emergency and
 * offline-treatment), each nullable with a private setter. equals compares the lists in order and
 * element by element, so the same symptoms in a different order make two profiles unequal.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class SymptomatorResultProfileDto {

    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("symptoms")
    var symptoms: List<SymptomatorSymptomDto>? = null
        private set

    @SerializedName("emergency_symptoms")
    var emergencySymptoms: List<SymptomatorSymptomDto>? = null
        private set

    @SerializedName("offline_treatment_symptoms")
    var offlineTreatmentSymptoms: List<SymptomatorSymptomDto>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorResultProfileDto) return false

        if (id != other.id) return false
        if (symptoms != other.symptoms) return false
        if (emergencySymptoms != other.emergencySymptoms) return false
        if (offlineTreatmentSymptoms != other.offlineTreatmentSymptoms) return false

        return true
    }

    /**
     * Worked example: id = 2 with all lists null gives 2, then 62, 1922 and 59582 after the three
     * multiply-by-31 steps.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (symptoms?.hashCode() ?: 0)
        result = 31 * result + (emergencySymptoms?.hashCode() ?: 0)
        result = 31 * result + (offlineTreatmentSymptoms?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SymptomatorResultProfileDto(id=$id, symptoms=$symptoms, emergencySymptoms=$emergencySymptoms, offlineTreatmentSymptoms=$offlineTreatmentSymptoms)"
    }
}
