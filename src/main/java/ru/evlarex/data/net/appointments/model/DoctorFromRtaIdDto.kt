package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.GenderDto

/**
 * Ответ ручки поиска врача по rta_id.
 */
data class DoctorFromRtaIdDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("responses_count") val responsesCount: Int?,
    @SerializedName("scores_count") val scoresCount: Int?,
    @SerializedName("gender") val gender: GenderDto?,
    @SerializedName("workplace_id") val workplaceId: Int?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("price") val price: Int?,
)
