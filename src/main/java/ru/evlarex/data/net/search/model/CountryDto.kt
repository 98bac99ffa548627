/*
 * Gson model of one country entry from the search API. Every field is nullable, and toCountry
 * converts it into the domain Country.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName

data class CountryDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("highlight")
    val highlight: String?,
    @SerializedName("country_code")
    val countryCode: String?
)
