/*
 * Enumerates page kinds as wire strings, which Gson maps through @SerializedName and code reads
 * through value.
 */
package ru.evlarex.data.net.abandonedcards.model

import com.google.gson.annotations.SerializedName

/**
 * AbandonedCardsPageType
 *
 * Values: HOME_PAGE, CLINIC_LIST, DOCTOR_LIST
 */
enum class ApiAbandonedCardsPageType(val value: String) {

    @SerializedName("home_page")
    HOME_PAGE("home_page"),

    @SerializedName("clinic_list")
    CLINIC_LIST("clinic_list"),

    @SerializedName("doctor_list")
    DOCTOR_LIST("doctor_list");

    /**
     * Interpolating HOME_PAGE into a string yields home_page, not the constant name.
     */
    override fun toString(): String = value

    /**
     * The empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
