package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

/**
 * A certificate that can be bought for points.
 */
data class CertificateDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("text") val text: String,
    @SerializedName("price") val price: Int,
    @SerializedName("picture") val picture: String,
    @SerializedName("type") val type: CertificateTypeDto?,
)
