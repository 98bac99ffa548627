/*
 * Gson model of a block with nullable title, description and BlockTypeDto type.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class BlockDto(
  @SerializedName("title") val title: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("type") val type: BlockTypeDto?
)
