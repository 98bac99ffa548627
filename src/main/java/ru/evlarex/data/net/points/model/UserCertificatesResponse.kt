/*
 * Wraps the certificate list, which stays null when "certificates" is absent.
 */
package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

data class UserCertificatesResponse(
    @SerializedName("certificates")
    val certificates: List<UserCertificateDto>?
)
