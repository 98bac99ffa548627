/*
 * Holds a banner's timer block as Gson reads it from JSON; every field is nullable, and
 * toBannerTimer turns it into a domain BannerTimer.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class BannerTimerDto(
    @SerializedName("title")
    val title: String?,

    @SerializedName("name")
    val name: BannerNameDto?,

    @SerializedName("end_at")
    val endAt: String?,

    @SerializedName("seconds_left")
    val secondsLeft: String?,

    @SerializedName("color")
    val color: BannerColorDto?,

    @SerializedName("image")
    val image: String?,
)
