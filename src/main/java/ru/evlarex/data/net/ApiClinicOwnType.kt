/*
 * Maps clinic ownership between the domain model and the wire strings private and state, which
 * Gson and toString both use.
 */
package ru.evlarex.data.net

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.common.model.ClinicOwnType

enum class ApiClinicOwnType(val value: String) {

    @SerializedName("private")
    PRIVATE("private"),

    @SerializedName("state")
    STATE("state");

    override fun toString() = value

    fun toDomain() = when (this) {
        PRIVATE -> ClinicOwnType.PRIVATE
        STATE -> ClinicOwnType.STATE
    }

    companion object {

        /**
         * The when names null explicitly and has no else, so a new domain value without its own
         * branch here fails to compile.
         */
        fun fromDomain(type: ClinicOwnType?) = when (type) {
            ClinicOwnType.PRIVATE -> ApiClinicOwnType.PRIVATE
            ClinicOwnType.STATE -> ApiClinicOwnType.STATE

            null -> null
        }

        fun ClinicOwnType?.toApiClinicOwnType() = fromDomain(this)
    }
}
