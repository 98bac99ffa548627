/*
 * Input for the certificate flow. CertificateInput carries one certificate, the start flow and a
 * status that may be null, while UserCertificateInput carries nothing and, as a plain class,
 * compares by identity.
 */
package ru.dorretro.feature.subscription.manage.model

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.Certificate

sealed class GetCertificateInput {
    data class CertificateInput(
        val subscriptionStatus: SubscriptionStatus?,
        val startFlow: StartFlow,
        val certificate: Certificate,
    ) : GetCertificateInput()

    class UserCertificateInput : GetCertificateInput()
}
