/*
 * Supplies a GetTelemedCertificateUiListener whose five callbacks all do nothing, so code that
 * needs this listener can run with no handling behind it.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.Stable

@Stable
class FakeTelemedCertificateDataProvider {
    fun getTelemedCertificateListener(): GetTelemedCertificateUiListener = object : GetTelemedCertificateUiListener {
        override fun onApplyPromocode() = Unit
        override fun onPayClick() = Unit
        override fun onCloseCongratulations() = Unit
        override fun onBackClick() = Unit
        override fun onRetry() = Unit
    }
}
