/*
 * One country entry for phone input as read by Gson: country code and name, numeric phone code,
 * input mask, popularity flag and flag image URL, each of which may be null.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

data class PhoneMaskDto(
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("phone_code")
    val phoneCode: Int?,
    @SerializedName("mask")
    val mask: String?,
    @SerializedName("is_popular")
    val isPopular: Boolean?,
    @SerializedName("flag_img_url")
    val flagImg: String?
)
