/*
 * Pairs a list of suggested symptoms with a custom symptoms string, and either may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SymptomatorSearchCustomSymptomsDto(
    @SerializedName("symptoms") var symptoms: List<SymptomatorSearchSuggestDto>?,
    @SerializedName("custom_symptoms") var customSymptoms: String?,
)
