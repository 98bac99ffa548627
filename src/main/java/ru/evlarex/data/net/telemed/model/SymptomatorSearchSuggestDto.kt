/*
 * Holds one symptom search suggestion parsed by Gson, and unlike the sibling DTOs its properties
 * are read-only, so callers cannot reassign them after parsing.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SymptomatorSearchSuggestDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("search_synonym") val searchSynonym: String?,
    @SerializedName("is_default") val isDefault: Boolean?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("is_emergency") val isEmergency: Boolean?,
    @SerializedName("label") val label: String?,
)
