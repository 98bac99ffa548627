/*
 * Builds the JSON body for creating a symptom profile from optional patient and navigator ids, a
 * required client type and an optional symptom list. Gson writes the four private fields by their
 * serialized names. equals, hashCode and toString all cover the same four values.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class CreateSymptomatorProfileBodyDto(
    @SerializedName("patient_id")
    private val patientId: Int?,
    @SerializedName("navigator_id")
    private val navigatorId: Int?,
    @SerializedName("client_type")
    private val clientType: SymptomatorClientTypeDto,
    symptoms: ArrayList<SymptomatorSearchSuggestDto>?
) {

    /**
     * The constructor's ArrayList is kept only through this List-typed field, so the annotation
     * sits here rather than on the parameter.
     */
    @SerializedName("symptoms")
    private val symptoms: List<SymptomatorSearchSuggestDto>? = symptoms

    override fun toString(): String {
        return "CreateSymptomatorProfileBodyDto(" +
                "patientId=$patientId, " +
                "navigatorId=$navigatorId, " +
                "clientType=$clientType, " +
                "symptoms=$symptoms" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateSymptomatorProfileBodyDto) return false

        if (patientId != other.patientId) return false
        if (navigatorId != other.navigatorId) return false
        if (clientType != other.clientType) return false
        // Lists match when they hold equal elements in the same order, and two null lists also
        // match.
        if (symptoms != other.symptoms) return false

        return true
    }

    override fun hashCode(): Int {
        var result = patientId?.hashCode() ?: 0
        result = 31 * result + (navigatorId?.hashCode() ?: 0)
        // The client type is non-null, so its hashCode is called directly with no zero fallback.
        result = 31 * result + clientType.hashCode()
        result = 31 * result + (symptoms?.hashCode() ?: 0)
        return result
    }

}
