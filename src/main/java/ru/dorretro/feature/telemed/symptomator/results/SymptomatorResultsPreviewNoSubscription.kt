/*
 * Light and dark preview of the results scaffold with a conclusion, no subscription, no critical
 * advices and 28 advices.
 */
package ru.dorretro.feature.telemed.symptomator.results

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
@SuppressLint("UnusedPrivateMember")
private fun SymptomatorResultsPreviewNoSubscription() {
    // The null subscription is the only difference from the active-subscription preview.
    SymptomatorResultsScaffold(
        state = FakeSymptomatorResultsDataProvider.createSymptomatorResultsState(
            withConclusion = true,
            subscription = null,
            withCriticalAdvices = false,
            totalAdvices = 28
        ),
        listener = FakeSymptomatorResultsDataProvider.getSymptomatorResultsUiListener()
    )
}
