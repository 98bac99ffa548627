/*
 * Renders CertificateSectionContent as a preview, using fake certificate data in the NONE
 * subscription status, the fake provider's noOpListener and CertificateSectionTextLambda as the
 * title.
 */
package ru.dorretro.core.ui.compose.component.certificate

import ru.dorretro.core.ui.model.SubscriptionStatusUiModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.core.ui.compose.preview.FakeCertificateDataProvider

internal val ComposableSingletonsCertificateSectionKtLambda202945696x1: @Composable () -> Unit = @Composable {
    CertificateSectionContent(
        remember {
            // remember keeps one state object across recompositions, so the fake model is built
            // only once.
            CertificateStateImpl(
                listener = FakeCertificateDataProvider.noOpListener,
                model = FakeCertificateDataProvider.createTelemedCertificateData(SubscriptionStatusUiModel.NONE),
            )
        },
        title = CertificateSectionTextLambda,
    )
}
