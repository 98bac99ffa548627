/*
 * Holds one symptom with its synonyms and three optional flags.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SymptomatorSymptomDto(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("synonyms") var synonyms: List<String>?,
    @SerializedName("isDefault") var isDefault: Boolean?,
    @SerializedName("is_emergency") var isEmergency: Boolean?,
    @SerializedName("has_online_treatment") var hasOnlineTreatment: Boolean?,
)
