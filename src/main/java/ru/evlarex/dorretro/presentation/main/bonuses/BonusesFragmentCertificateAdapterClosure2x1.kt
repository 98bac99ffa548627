/*
 * Handles a tapped certificate by opening the points flow through the fragment's pointsLauncher,
 * so its result reaches the callback registered in BonusesFragment. The certificate type picks the
 * start destination. GIFTERY and UPLOADED both open GET_CERTIFICATE, and NP_PROMOCODE opens
 * GET_TELEMED_CERTIFICATE. Only NP_PROMOCODE also passes a subscription status, converted from the
 * UI enum to the domain enum.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.dorretro.presentation.main.profile.PointsParams
import ru.evlarex.dorretro.presentation.points.PointsStartDest
import ru.dorretro.core.ui.model.CertificateContentDataUiModel
import ru.dorretro.core.ui.model.CertificateTypeUiModel
import ru.dorretro.core.ui.model.SubscriptionStatusUiModel
import ru.dorretro.core.ui.model.toCertificate

/** Handles bonuses certificate selection by launching points flow. */
internal class BonusesFragmentCertificateAdapterClosure2x1(private val fragment: BonusesFragment) :
    (CertificateContentDataUiModel) -> Unit {

    override fun invoke(contentData: CertificateContentDataUiModel) {
        // The when is a statement, so a type that is not listed launches nothing.
        when (contentData.certificate.type) {
            CertificateTypeUiModel.GIFTERY, CertificateTypeUiModel.UPLOADED -> {
                // The UI certificate is converted with toCertificate, because PointsParams carries
                // the domain model.
                fragment.pointsLauncher.launch(
                    PointsParams(
                        startDest = PointsStartDest.GET_CERTIFICATE,
                        certificate = contentData.certificate.toCertificate()
                    )
                )
            }
            // This is the only branch that sets subscriptionStatus; the other branch leaves it at
            // the constructor's default.
            CertificateTypeUiModel.NP_PROMOCODE -> {
                fragment.pointsLauncher.launch(
                    PointsParams(
                        startDest = PointsStartDest.GET_TELEMED_CERTIFICATE,
                        certificate = contentData.certificate.toCertificate(),
                        subscriptionStatus = contentData.subscriptionStatus?.let { status ->
                            when (status) {
                                // A null UI status skips this conversion through ?.let and is
                                // passed on as null. Each named value maps to the domain value
                                // with the same name.
                                SubscriptionStatusUiModel.ACTIVE -> SubscriptionStatus.ACTIVE
                                SubscriptionStatusUiModel.WAITING_FOR_ACTIVATION -> SubscriptionStatus.WAITING_FOR_ACTIVATION
                                SubscriptionStatusUiModel.WAITING_FOR_PAYMENT -> SubscriptionStatus.WAITING_FOR_PAYMENT
                                SubscriptionStatusUiModel.EXPIRED -> SubscriptionStatus.EXPIRED
                                SubscriptionStatusUiModel.CANCELED -> SubscriptionStatus.CANCELED
                                SubscriptionStatusUiModel.OTHER -> SubscriptionStatus.OTHER
                                // The domain has no value for the remaining UI statuses; they
                                // travel as OTHER.
                                else -> SubscriptionStatus.OTHER
                            }
                        }
                    )
                )
            }
        }
    }
}
