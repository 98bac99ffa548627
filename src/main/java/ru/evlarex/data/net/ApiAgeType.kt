/*
 * Maps age types between the domain model and the wire strings that Gson reads and writes through
 * SerializedName, which toString also returns.
 */
package ru.evlarex.data.net

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.common.model.AgeType

enum class ApiAgeType(val value: String) {

    @SerializedName("adult")
    ADULT("adult"),

    @SerializedName("child")
    CHILD("child"),

    @SerializedName("both")
    BOTH("both");

    override fun toString() = value

    fun toDomain() = when (this) {
        ADULT -> AgeType.ADULT
        CHILD -> AgeType.CHILD
        BOTH -> AgeType.BOTH
    }

    companion object {

        fun fromDomain(type: AgeType?) = when (type) {
            AgeType.ADULT -> ADULT
            AgeType.CHILD -> CHILD
            AgeType.BOTH -> BOTH
            else -> null
        }

        fun AgeType?.toApiAgeType() = fromDomain(this)
        /**
         * Gives the wire string only for ADULT and CHILD; BOTH and null both give null, whereas
         * fromDomain maps BOTH.
         */
        fun toValue(type: AgeType?) = when (type) {
            AgeType.ADULT -> ADULT.value
            AgeType.CHILD -> CHILD.value
            else -> null
        }
    }
}
