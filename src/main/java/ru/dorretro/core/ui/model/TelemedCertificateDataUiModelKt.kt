/*
 * Builds the certificate UI model from present-points data by picking the user's unused
 * NP_PROMOCODE certificate in an accepted status and the first NP_PROMOCODE content certificate,
 * then combining both with the points. It returns null only when there is neither a
 * user-certificate list nor such a certificate.
 */
package ru.dorretro.core.ui.model

import ru.evlarex.domain.points.model.CertificateContentData
import ru.evlarex.domain.points.model.CertificateType
import ru.evlarex.domain.points.model.PresentPointsData
import ru.evlarex.domain.points.model.UserCertificate
import ru.evlarex.domain.points.model.UserCertificateStatus

fun PresentPointsData.toTelemedCertificateDataUiModel(
    userCertificates: List<UserCertificate>?
): TelemedCertificateDataUiModel? {
    // Only user certificates in one of these three statuses can be chosen.
    val userCertificateStatuses = setOf(
        UserCertificateStatus.APPROVED,
        UserCertificateStatus.QUESTION,
        UserCertificateStatus.PROCESS
    )
    val userCertificate = userCertificates?.find { userCert ->
        userCert.type == CertificateType.NP_PROMOCODE && !userCert.isUsedPromocode &&
            userCertificateStatuses.contains(userCert.status)
    }?.toUserCertificateUiModel()
    val certificate = certificates.find { data ->
        data is CertificateContentData && data.certificate.type == CertificateType.NP_PROMOCODE
    }?.toUiModel(isEnoughPoints, subscription?.status) as? CertificateContentDataUiModel
    // An empty but non-null list still yields a model, with userCertificate set to null.
    return when {
        (userCertificates != null) || (certificate != null) -> TelemedCertificateDataUiModel(
            points = points.toPointsUiModel(),
            userPoints = userPoints,
            certificate = certificate,
            userCertificate = userCertificate
        )

        else -> null
    }
}
