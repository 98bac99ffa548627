/*
 * Turns domain genders into the wire strings male and female, which Gson and toString both use; a
 * null gender stays null.
 */
package ru.evlarex.data.net

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.common.model.Gender

enum class ApiGender(val value: String) {

    @SerializedName("male")
    MALE("male"),

    @SerializedName("female")
    FEMALE("female");

    override fun toString() = value

    companion object {

        fun fromDomain(gender: Gender?)  = when (gender) {
            Gender.MALE -> MALE
            Gender.FEMALE -> FEMALE

            null -> null
        }

        fun Gender?.toApiGender() = fromDomain(this)
    }
}
