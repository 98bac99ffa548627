package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

/**
 * The state of a bought certificate; an unknown value reads as null.
 */
enum class ApiUserCertificateStatus {
    @SerializedName("approved") APPROVED,
    @SerializedName("pending") PROCESS,
    @SerializedName("need_clarification") QUESTION,
    @SerializedName("expired") EXPIRED,
    @SerializedName("received") RECEIVED,
    @SerializedName("not_enough_points") REJECTED_NOT_CONFIRMED,
    @SerializedName("points_recounted") REJECTED_RECALCULATED,
}
