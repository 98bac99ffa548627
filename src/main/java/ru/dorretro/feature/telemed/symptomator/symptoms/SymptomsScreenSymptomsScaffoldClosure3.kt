/*
 * Draws the bottom next-step button, wiring its click to the listener's onResultsShown and its
 * loading and enabled flags to the state.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton

internal class SymptomsScreenSymptomsScaffoldClosure3(
    private val state: SymptomsStateImpl,
    private val listener: SymptomsUiListener,
) : @Composable () -> Unit {
    /**
     * Reading isLoading.value and isContinueEnabled subscribes the button, so it recomposes when
     * either changes. Padding comes before fillMaxWidth, so the button fills the width less 16 dp
     * on each side.
     */
    @Composable
    override fun invoke() {
        NpButton(
            onClick = listener::onResultsShown, // the next step; onContinueClick (re)creates the profile, as the error view's retry
            modifier = Modifier
                .testTag("NextBtn")
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            loading = state.isLoading.value,
            enabled = state.isContinueEnabled,
            content = largeButton
        )
    }

}
