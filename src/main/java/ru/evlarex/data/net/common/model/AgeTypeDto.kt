/*
 * Wire enum for age groups: Gson reads and writes it through the SerializedName values, and
 * fromDomain maps each domain type one-to-one and passes null through.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.common.model.AgeType

enum class AgeTypeDto(val value: String) {
    @SerializedName("adult")
    ADULT("adult"),

    @SerializedName("child")
    CHILD("child"),

    @SerializedName("both")
    BOTH("both");

    /**
     * Converting to a string gives the wire value, so CHILD becomes child.
     */
    override fun toString(): String = value

    companion object {
        fun fromDomain(ageType: AgeType?): AgeTypeDto? = when (ageType) {
            AgeType.ADULT -> ADULT
            AgeType.CHILD -> CHILD
            AgeType.BOTH -> BOTH
            null -> null
        }
    }
}
