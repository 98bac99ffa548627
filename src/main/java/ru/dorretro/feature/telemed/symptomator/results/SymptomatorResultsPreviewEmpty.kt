/*
 * Previews the results scaffold in both themes with no conclusion, no subscription and no critical
 * advices. It uses 26 advices and a fake listener.
 */
package ru.dorretro.feature.telemed.symptomator.results

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@Composable
@PreviewLightDark
@SuppressLint("UnusedPrivateMember")
private fun SymptomatorResultsPreviewEmpty() {
    // The short variant differs only in its advice count, 22 instead of 26.
    SymptomatorResultsScaffold(
        state = FakeSymptomatorResultsDataProvider.createSymptomatorResultsState(
            withConclusion = false,
            subscription = null,
            withCriticalAdvices = false,
            totalAdvices = 26
        ),
        listener = FakeSymptomatorResultsDataProvider.getSymptomatorResultsUiListener()
    )
}
