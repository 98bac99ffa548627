/*
 * Holds fake certificate data for Compose previews. It offers a listener that ignores every
 * callback and a builder for telemed certificate data in which only the subscription status
 * varies. Previews can take the listener wherever a SubscriptionCertificateListener is required
 * and call the builder once per status they want to show.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.component.certificate.SubscriptionCertificateListener
import ru.dorretro.core.ui.model.CertificateContentDataUiModel
import ru.dorretro.core.ui.model.CertificateSectionTypeUiModel
import ru.dorretro.core.ui.model.CertificateTypeUiModel
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.SubscriptionStatusUiModel
import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel
import ru.dorretro.core.ui.model.UserCertificateStatusUiModel
import ru.dorretro.core.ui.model.UserCertificateUiModel
import ru.dorretro.core.ui.model.UserCertificateViewRuleUiModel

@Stable
object FakeCertificateDataProvider {

    /**
     * Both callbacks have empty bodies, so selecting a certificate or asking for help in a preview
     * changes nothing.
     */
    val noOpListener = object : SubscriptionCertificateListener {
        override fun onCertificateSelected(
            certificate: CertificateUiModel?,
            userCertificate: UserCertificateUiModel?
        ) {
        }

        override fun onHelpRequested() {
        }
    }

    /**
     * Every field except subscriptionStatus is fixed: id 1, 500 points, NP_PROMOCODE type,
     * enabled, empty image. Two calls with the same status therefore give equal content.
     */
    fun createTelemedCertificateData(
        subscriptionStatus: SubscriptionStatusUiModel
    ): TelemedCertificateDataUiModel {
        // Reuses the shared fake points model so certificate previews match other previews that
        // show points.
        val points = FakeCommonDataProvider.fakePointsUiModel()
        val certificateContent = CertificateContentDataUiModel(
            certificate = CertificateUiModel(
                id = 1,
                companyName = "ЗдравСервис",
                companyDescription = "Месяц безлимитных онлайн-консультаций с врачами в чате",
                pointsCount = 500,
                image = "",
                type = CertificateTypeUiModel.NP_PROMOCODE,
            ),
            certificateType = CertificateSectionTypeUiModel.CERTIFICATE,
            isEnabled = true,
            subscriptionStatus = subscriptionStatus
        )
        // Constructed but not used in the returned data
        UserCertificateUiModel(
            1,
            "Скидка 500₽ на подписку ЗдравСервис+",
            UserCertificateStatusUiModel.QUESTION,
            "",
            "",
            "12.12.2022",
            500,
            "",
            CertificateTypeUiModel.NP_PROMOCODE,
            "",
            false,
            UserCertificateViewRuleUiModel.NOT_SUBSCRIBER,
            false,
            false,
        )
        // Same positional shape as the sample in CertificateUiModelProvider: points, 500, content
        // and null.
        return TelemedCertificateDataUiModel(
            points,
            500,
            certificateContent,
            null
        )
    }
}
