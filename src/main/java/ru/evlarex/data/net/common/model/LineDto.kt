/*
 * Gson model of a line's name and a ColorDto read from "hex_color".
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class LineDto(
  @SerializedName("name") val name: String?,
  @SerializedName("hex_color") val color: ColorDto?
)
