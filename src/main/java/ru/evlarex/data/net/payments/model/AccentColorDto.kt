/*
 * Lists the accent colors that Gson reads and writes by their lowercase JSON names.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

enum class AccentColorDto {
  @SerializedName("purple")
  PURPLE,

  @SerializedName("orange")
  ORANGE,

  @SerializedName("red")
  RED,

  @SerializedName("default")
  DEFAULT,
}
