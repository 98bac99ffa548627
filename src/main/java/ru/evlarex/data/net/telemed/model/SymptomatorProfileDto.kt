/*
 * Gson-filled symptom profile holding its id, the chosen symptoms as search suggestions, extra
 * free-text symptoms and the full answers given. equals, hashCode and toString cover the same four
 * fields, and any absent field hashes as 0.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class SymptomatorProfileDto {
    @SerializedName("id")
    public val id: Int? = null

    @SerializedName("symptoms")
    public val symptoms: List<SymptomatorSearchSuggestDto>? = null

    @SerializedName("additional_symptoms")
    public val additionalSymptoms: List<String>? = null

    @SerializedName("answers")
    public val answers: List<SymptomatorProfileFullAnswerDto>? = null

    public override fun toString(): String = "SymptomatorProfileDto(id=$id, symptoms=$symptoms, additionalSymptoms=$additionalSymptoms, answers=$answers)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorProfileDto) return false
        if (id != other.id) return false
        if (symptoms != other.symptoms) return false
        if (additionalSymptoms != other.additionalSymptoms) return false
        if (answers != other.answers) return false
        return true
    }

    /**
     * Fields are combined in declaration order with 31 as the multiplier. With id 2 and every list
     * absent, the result is 2 * 31^3 = 59582.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + symptoms.hashCode()
        result = 31 * result + additionalSymptoms.hashCode()
        result = 31 * result + answers.hashCode()
        return result
    }
}
