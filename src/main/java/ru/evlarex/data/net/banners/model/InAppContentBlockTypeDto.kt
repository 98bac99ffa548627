/*
 * Lists the kinds of content block that Gson reads from the JSON "type" strings. A mapper turns
 * them into the domain's block types.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads a JSON string that matches none of these names as null. The mapper then turns that
 * null into UNDEFINED.
 */
enum class InAppContentBlockTypeDto {
    @SerializedName("title") TITLE,
    @SerializedName("text") TEXT,
    @SerializedName("benefits") BENEFITS,
    @SerializedName("button") BUTTON,
    @SerializedName("secondary_button") SECONDARY_BUTTON,
    @SerializedName("promocode") PROMOCODE,
    @SerializedName("promocode_timer") PROMOCODE_TIMER,
    @SerializedName("price_fire") PRICE_FIRE,
    @SerializedName("price_crossed") PRICE_CROSSED,
    @SerializedName("switcher") SWITCHER,
    @SerializedName("email") EMAIL,
    @SerializedName("quote") QUOTE,
    @SerializedName("diary_recommends") DIARY_RECOMMENDS,
    @SerializedName("reviews") REVIEWS,
    @SerializedName("benefit_cards") BENEFIT_CARDS,
    @SerializedName("small_text") SMALL_TEXT,
}
