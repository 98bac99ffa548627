package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.points.model.CertificateType

/**
 * The kind of a certificate as the server names it; also sent back as the certificate_type query.
 */
enum class CertificateTypeDto {
    @SerializedName("np_promocode") NP_PROMOCODE,
    @SerializedName("giftery") GIFTERY,
    @SerializedName("uploaded") UPLOADED,
}

/**
 * A certificate that comes without a type is taken as the service's own promo code.
 */
fun CertificateTypeDto?.toCertificateType(): CertificateType = when (this) {
    CertificateTypeDto.GIFTERY -> CertificateType.GIFTERY
    CertificateTypeDto.UPLOADED -> CertificateType.UPLOADED
    CertificateTypeDto.NP_PROMOCODE, null -> CertificateType.NP_PROMOCODE
}
