/*
 * Gson model of the update reply; type stays null when the field is absent.
 */
package ru.evlarex.data.net.update.model

import com.google.gson.annotations.SerializedName

data class UpdateInfoDto(
    @SerializedName("type")
    val type: UpdateTypeDto?
)
