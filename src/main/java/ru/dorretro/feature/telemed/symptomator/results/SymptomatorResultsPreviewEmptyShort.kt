/*
 * Light and dark preview of the results scaffold with no conclusion, no subscription and no
 * critical advices, at 22 advices.
 */
package ru.dorretro.feature.telemed.symptomator.results

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
@SuppressLint("UnusedPrivateMember")
private fun SymptomatorResultsPreviewEmptyShort() {
    // It is the same as the empty preview except for having four fewer advices, which shows a
    // shorter list.
    SymptomatorResultsScaffold(
        state = FakeSymptomatorResultsDataProvider.createSymptomatorResultsState(
            withConclusion = false,
            subscription = null,
            withCriticalAdvices = false,
            totalAdvices = 22
        ),
        listener = FakeSymptomatorResultsDataProvider.getSymptomatorResultsUiListener()
    )
}
