/*
 * Groups the computed user figures: a count of additional patients plus five nested DTOs, each
 * parsed by Gson from its own JSON object. equals and hashCode call the nested objects' own
 * overrides, which for appointment and meddoc compare field by field. A missing nested object is
 * null and equals only another null.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

class UserComputedInfoDto {
    @SerializedName("additional_patients_count")
    var additionalPatientsCount: Int? = null
        private set

    @SerializedName("appointment")
    var appointment: UserAppointmentInfoDto? = null
        private set

    @SerializedName("favourite")
    var favourite: UserFavouriteInfoDto? = null
        private set

    /**
     * The meddoc key maps to UserDocumentsInfoDto, whose only field is total.
     */
    @SerializedName("meddoc")
    var meddoc: UserDocumentsInfoDto? = null
        private set

    @SerializedName("recommendation")
    var recommendation: UserRecommendationInfoDto? = null
        private set

    @SerializedName("response")
    var response: UserResponseInfoDto? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserComputedInfoDto) return false

        if (additionalPatientsCount != other.additionalPatientsCount) return false
        if (appointment != other.appointment) return false
        if (favourite != other.favourite) return false
        if (meddoc != other.meddoc) return false
        if (recommendation != other.recommendation) return false
        if (response != other.response) return false

        return true
    }

    /**
     * Nested hashes feed in directly, so this hash shifts whenever a nested appointment or meddoc
     * field changes value.
     */
    override fun hashCode(): Int {
        var result = additionalPatientsCount?.hashCode() ?: 0
        result = 31 * result + (appointment?.hashCode() ?: 0)
        result = 31 * result + (favourite?.hashCode() ?: 0)
        result = 31 * result + (meddoc?.hashCode() ?: 0)
        result = 31 * result + (recommendation?.hashCode() ?: 0)
        result = 31 * result + (response?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserComputedInfoDto(additionalPatientsCount=$additionalPatientsCount, appointment=$appointment, " +
            "favourite=$favourite, meddoc=$meddoc, " +
            "recommendation=$recommendation, response=$response)"
    }

}
