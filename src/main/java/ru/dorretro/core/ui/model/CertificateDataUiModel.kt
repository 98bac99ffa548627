/*
 * Maps certificate data between domain and UI models. CertificateDataUiModel marks the UI side of
 * that mapping. A certificate can go to its UI form and back, field by field.
 */
package ru.dorretro.core.ui.model

import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.CertificateContentData
import ru.evlarex.domain.points.model.CertificateData
import ru.evlarex.domain.points.model.CertificateSectionType
import ru.evlarex.domain.points.model.CertificateTitle

sealed interface CertificateDataUiModel

/**
 * Content data becomes an entry whose enabled flag comes from isSurveyPassed rather than from the
 * data itself. A null subscription status stays null. Title data keeps its string, and its domain
 * certificateType is passed through unconverted.
 */
fun CertificateData.toUiModel(
    isSurveyPassed: Boolean,
    subscriptionStatus: SubscriptionStatus?
): CertificateDataUiModel =
    when (this@toUiModel) {
        is CertificateContentData -> CertificateContentDataUiModel(
            certificate = certificate.toUiModel(),
            certificateType = certificateType.toUiModel(),
            isEnabled = isSurveyPassed,
            subscriptionStatus = subscriptionStatus?.toUiModel()
        )

        is CertificateTitle -> CertificateTitleUiModel(
            string = this.string,
            certificateType = certificateType
        )
    }

/**
 * Copies each field unchanged except type, which toCertificateType converts.
 */
fun CertificateUiModel.toCertificate(): Certificate = Certificate(
    id = id,
    companyName = companyName,
    companyDescription = companyDescription,
    pointsCount = pointsCount,
    image = image,
    type = type.toCertificateType()
)

/**
 * Inverse of [toCertificate], field by field.
 */
fun Certificate.toUiModel(): CertificateUiModel = CertificateUiModel(
    id = id,
    companyName = companyName,
    companyDescription = companyDescription,
    pointsCount = pointsCount,
    image = image,
    type = type.toCertificateTypeUiModel()
)
