/*
 * One-off screen events: a failure carrying its Throwable, or a completed purchase.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

sealed interface GetTelemedCertificateUiEvents {
  data class Error(val error: Throwable) : GetTelemedCertificateUiEvents

  object CertificateBought : GetTelemedCertificateUiEvents
}
