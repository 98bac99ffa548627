/*
 * Shows the results scaffold in light and dark previews with fake state: a conclusion, an active
 * subscription, no critical advices and 28 advices.
 */
package ru.dorretro.feature.telemed.symptomator.results

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import ru.evlarex.domain.payments.model.SubscriptionStatus

@PreviewLightDark
@Composable
@SuppressLint("UnusedPrivateMember")
private fun SymptomatorResultsPreviewActiveSubscription() {
    // This matches the no-subscription preview except for the subscription, so the pair isolates
    // how subscription status changes the screen.
    SymptomatorResultsScaffold(
        state = FakeSymptomatorResultsDataProvider.createSymptomatorResultsState(
            withConclusion = true,
            subscription = SubscriptionStatus.ACTIVE,
            withCriticalAdvices = false,
            totalAdvices = 28
        ),
        listener = FakeSymptomatorResultsDataProvider.getSymptomatorResultsUiListener()
    )
}
