package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

/**
 * Why a certificate is shown locked to the user.
 */
enum class ApiUserCertificateViewRule {
    @SerializedName("not_subscriber") NOT_SUBSCRIBER,
    @SerializedName("expired_subscriber") EXPIRED_SUBSCRIBER,
}
