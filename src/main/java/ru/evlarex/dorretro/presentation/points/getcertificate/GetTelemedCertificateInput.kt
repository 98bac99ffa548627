/*
 * Parcelable input for the get-certificate screen, in two variants that share subscription status,
 * start flow and start destination and differ only by carrying a Certificate or a UserCertificate.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.UserCertificate

/**
 * Each subclass overrides the open properties and passes the same values up, so code holding the
 * base type can read them without checking which variant it has.
 */
abstract class GetTelemedCertificateInput constructor(
  open val subscriptionStatus: SubscriptionStatus?,
  open val startFlow: StartFlow,
  open val startDestination: GetTelemedCertificateStartDestination,
) : Parcelable {
  @Parcelize
  data class CertificateInput(
    override val subscriptionStatus: SubscriptionStatus?,
    override val startFlow: StartFlow,
    override val startDestination: GetTelemedCertificateStartDestination,
    val certificate: Certificate,
  ) : GetTelemedCertificateInput(subscriptionStatus, startFlow, startDestination)

  @Parcelize
  data class UserCertificateInput(
    override val subscriptionStatus: SubscriptionStatus?,
    override val startFlow: StartFlow,
    override val startDestination: GetTelemedCertificateStartDestination,
    val userCertificate: UserCertificate,
  ) : GetTelemedCertificateInput(subscriptionStatus, startFlow, startDestination)
}
