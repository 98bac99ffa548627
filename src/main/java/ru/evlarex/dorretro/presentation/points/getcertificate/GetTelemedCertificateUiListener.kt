/*
 * Screen callbacks; each reference class in this package forwards to one method.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.Immutable

@Immutable
interface GetTelemedCertificateUiListener {
  fun onRetry()
  fun onBackClick()
  fun onCloseCongratulations()
  fun onPayClick()
  fun onApplyPromocode()
}
