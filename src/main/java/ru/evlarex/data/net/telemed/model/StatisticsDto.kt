/*
 * Statistics record parsed by Gson, where every field is nullable so a missing key leaves null;
 * patients holds patient DTOs, while activePatients is a separate integer count.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class StatisticsDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("conversations")
    val conversations: Int?,
    @SerializedName("consultations")
    val consultations: Int?,
    @SerializedName("average_money")
    val averageMoney: Int?,
    @SerializedName("average_time")
    val averageTime: Int?,
    @SerializedName("patients")
    val patients: List<ConversationPatientDto>?,
    @SerializedName("active_patients")
    val activePatients: Int?
)
