/*
 * Describes appointment figures within the computed user info: a target time kept as text and two
 * nullable counts, compared and hashed by value.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

class UserAppointmentInfoDto {
    @SerializedName("nearest_target_time")
    var nearestTargetTime: String? = null
        private set

    @SerializedName("signs_count")
    var signsCount: Int? = null
        private set

    @SerializedName("orders_count")
    var ordersCount: Int? = null
        private set

    override fun toString(): String {
        return "UserAppointmentInfoDto(nearestTargetTime=$nearestTargetTime, signsCount=$signsCount, ordersCount=$ordersCount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAppointmentInfoDto) return false

        if (nearestTargetTime != other.nearestTargetTime) return false
        if (signsCount != other.signsCount) return false
        if (ordersCount != other.ordersCount) return false

        return true
    }

    /**
     * The hash combines the three fields in declaration order with the multiplier 31, and a null
     * field counts as 0.
     */
    override fun hashCode(): Int {
        var result = nearestTargetTime?.hashCode() ?: 0
        result = 31 * result + (signsCount?.hashCode() ?: 0)
        result = 31 * result + (ordersCount?.hashCode() ?: 0)
        return result
    }

}
