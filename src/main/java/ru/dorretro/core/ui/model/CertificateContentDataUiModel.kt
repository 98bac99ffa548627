/*
 * UI entry for one certificate, with its section type, an enabled flag and an optional
 * subscription status. The hash combines all four fields in declaration order with factor 31, and
 * a null status counts as 0.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class CertificateContentDataUiModel(
    val certificate: CertificateUiModel,
    val certificateType: CertificateSectionTypeUiModel,
    val isEnabled: Boolean,
    val subscriptionStatus: SubscriptionStatusUiModel?
) : CertificateDataUiModel {

    override fun hashCode(): Int {
        var result = certificate.hashCode()
        result = 31 * result + certificateType.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + (subscriptionStatus?.hashCode() ?: 0)
        return result
    }
}
