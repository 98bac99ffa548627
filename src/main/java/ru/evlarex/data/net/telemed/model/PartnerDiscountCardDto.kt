/*
 * One partner card parsed from JSON, with the nested tag, the color and the discount settings;
 * every field is nullable, so a missing or unknown value becomes null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class PartnerDiscountCardDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("tag") val tag: PartnerDiscountCardTagDto?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("color") val color: PartnerDiscountCardColorDto?,
    @SerializedName("settings") val settings: PartnersDiscountDetailsDto?,
)
