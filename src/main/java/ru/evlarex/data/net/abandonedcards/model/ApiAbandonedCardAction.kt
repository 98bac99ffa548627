/*
 * Lists the action kinds a card can carry, and @SerializedName ties each constant to the same JSON
 * string that value holds.
 */
package ru.evlarex.data.net.abandonedcards.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads an unlisted string as null rather than throwing.
 */
enum class ApiAbandonedCardAction(val value: String) {
    @SerializedName("reception_form")
    RECEPTION_FORM("reception_form"),

    @SerializedName("clinic_detail")
    CLINIC_DETAIL("clinic_detail"),

    @SerializedName("doctor_detail")
    DOCTOR_DETAIL("doctor_detail"),
}
