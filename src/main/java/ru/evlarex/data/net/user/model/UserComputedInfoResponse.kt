/*
 * Wraps the computed_info object of a response body so Gson can parse the top-level JSON into
 * UserComputedInfoDto, and passes equality and hashing straight through to it, with null hashing
 * to 0.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

class UserComputedInfoResponse {
    @SerializedName("computed_info")
    var computedInfo: UserComputedInfoDto? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserComputedInfoResponse) return false

        if (computedInfo != other.computedInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return computedInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UserComputedInfoResponse(computedInfo=$computedInfo)"
    }

}
