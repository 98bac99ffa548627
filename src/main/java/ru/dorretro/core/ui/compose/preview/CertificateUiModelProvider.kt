/*
 * Supplies one telemed certificate sample to Compose previews through PreviewParameterProvider, so
 * any preview bound to this provider renders a single time. The sample is an enabled CERTIFICATE
 * section with a COMPLETED subscription, and its points model comes from FakeCommonDataProvider.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.model.CertificateContentDataUiModel
import ru.dorretro.core.ui.model.CertificateSectionTypeUiModel
import ru.dorretro.core.ui.model.CertificateTypeUiModel
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.SubscriptionStatusUiModel
import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel

internal class CertificateUiModelProvider : PreviewParameterProvider<TelemedCertificateDataUiModel> {

    /**
     * Positional arguments are the shared fake points model, 500, the certificate content and
     * null; the second argument repeats the certificate's pointsCount of 500.
     */
    override val values: Sequence<TelemedCertificateDataUiModel> = sequenceOf(
        TelemedCertificateDataUiModel(
            FakeCommonDataProvider.fakePointsUiModel(),
            500,
            CertificateContentDataUiModel(
                certificate = CertificateUiModel(
                    id = 1,
                    companyName = "Основной Сертификат Под Сим Названием",
                    companyDescription = "Описание основного сертификата под сим названием",
                    pointsCount = 500,
                    image = "",
                    type = CertificateTypeUiModel.NP_PROMOCODE,
                ),
                certificateType = CertificateSectionTypeUiModel.CERTIFICATE,
                isEnabled = true,
                subscriptionStatus = SubscriptionStatusUiModel.COMPLETED,
            ),
            null,
        ),
    )

    /**
     * Recounts the sequence on each access; with the single element above it yields 1.
     */
    override val count: Int
        get() = values.count()
}
