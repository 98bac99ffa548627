/*
 * Maps a GetCertificateInput to the telemed certificate intent of PointsActivity. Callers must
 * pass the CertificateInput variant, because the other variant throws before any intent exists.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.dorretro.presentation.points.PointsActivity
import ru.dorretro.feature.subscription.manage.model.GetCertificateContractNavigator
import ru.dorretro.feature.subscription.manage.model.GetCertificateInput

@StabilityInferred(parameters = 0)
class GetCertificateContractNavigatorImpl : GetCertificateContractNavigator {
    override fun createIntent(
        context: Context,
        input: GetCertificateInput,
    ): Intent {
        // Only CertificateInput yields an intent.
        return when (input) {
            is GetCertificateInput.CertificateInput -> {
                // The certificate, subscription status and start flow are taken from the input
                // field by field. The when has no else branch, so a new GetCertificateInput
                // subtype will not compile until it is handled here.
                PointsActivity.createTelemedCertificateIntent(
                    context = context,
                    certificate = input.certificate,
                    status = input.subscriptionStatus,
                    startFlow = input.startFlow,
                )
            }

            is GetCertificateInput.UserCertificateInput -> {
                // this input has no intent to build
                throw NullPointerException()
            }
        }
    }
}
