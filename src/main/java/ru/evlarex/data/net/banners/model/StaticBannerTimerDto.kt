/*
 * The timer as sent by the server: a title and the seconds remaining.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannerTimerDto(
  @SerializedName("title")
  val title: String?,

  @SerializedName("seconds_left")
  val secondsLeft: Long?,
)
