/*
 * Gson model of one benefit card. Every field is nullable, so a JSON key the server leaves out
 * reads as null.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppContentBenefitCardDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("text_alignment")
    val textAlignment: InAppContentTextAlignmentDto?,
)
