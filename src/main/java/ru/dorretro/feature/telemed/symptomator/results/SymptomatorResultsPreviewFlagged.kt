/*
 * Previews the results scaffold in both themes with critical advices turned on, an active
 * subscription, no conclusion and 20 advices.
 */
package ru.dorretro.feature.telemed.symptomator.results

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import ru.evlarex.domain.payments.model.SubscriptionStatus

@PreviewLightDark
@Composable
@SuppressLint("UnusedPrivateMember")
private fun SymptomatorResultsPreviewFlagged() {
    // This is the only preview here that passes `withCriticalAdvices = true`, so it is the one
    // that shows critical advices.
    SymptomatorResultsScaffold(
        state = FakeSymptomatorResultsDataProvider.createSymptomatorResultsState(
            withConclusion = false,
            subscription = SubscriptionStatus.ACTIVE,
            withCriticalAdvices = true,
            totalAdvices = 20
        ),
        listener = FakeSymptomatorResultsDataProvider.getSymptomatorResultsUiListener()
    )
}
