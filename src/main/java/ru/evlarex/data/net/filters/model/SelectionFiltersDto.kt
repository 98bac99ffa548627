/*
 * Gson model of the selection filters response; each section may be absent, so every field is
 * nullable.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName

data class SelectionFiltersDto(
    @SerializedName("approaches")
    val approaches: PsychologyFilterDto?,
    @SerializedName("consultation_topics")
    val consultationTopics: PsychologyFilterDto?,
    @SerializedName("subservices")
    val subServices: SubServices?
)
