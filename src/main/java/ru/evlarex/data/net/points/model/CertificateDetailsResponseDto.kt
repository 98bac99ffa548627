/*
 * Gson shapes for the details of one certificate, wrapped under the key details.
 */
package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

data class CertificateDetailsResponseDto(
    @SerializedName("details") val details: CertificateDetailsDto,
)

/**
 * Code, sum, validity end and serial number may each be missing; active_till stays an unparsed
 * string.
 */
data class CertificateDetailsDto(
    @SerializedName("activation_code") val activationCode: String?,
    @SerializedName("sum") val sum: Int?,
    @SerializedName("active_till") val activeTill: String?,
    @SerializedName("serial_number") val serialNumber: String?,
)
