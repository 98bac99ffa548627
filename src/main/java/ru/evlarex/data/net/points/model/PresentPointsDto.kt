package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

/**
 * The certificates on sale, in groups whose order follows the sections of the screen.
 */
data class PresentPointsDto(
    @SerializedName("groups") val groups: List<CertificatesGroupDto>,
)

data class CertificatesGroupDto(
    @SerializedName("certificates") val certificates: List<CertificateDto>?,
)
