/*
 * Lists the card types Gson reads from the type key, and each JSON name matches the constant's
 * value string.
 */
package ru.evlarex.data.net.abandonedcards.model

import com.google.gson.annotations.SerializedName

/**
 * An unknown type string deserializes as null.
 */
enum class ApiAbandonedCardType(val value: String) {

    @SerializedName("reception")
    RECEPTION("reception"),

    @SerializedName("interest_type")
    INTEREST_TYPE("interest_type"),

    @SerializedName("favourite_type")
    FAVOURITE_TYPE("favourite_type"),
}
