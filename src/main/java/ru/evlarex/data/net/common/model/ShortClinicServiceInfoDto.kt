/*
 * Short clinic service info read from JSON: a nullable id, name and raw rta_id string.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class ShortClinicServiceInfoDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("rta_id")
    val rtaId: String?
)
