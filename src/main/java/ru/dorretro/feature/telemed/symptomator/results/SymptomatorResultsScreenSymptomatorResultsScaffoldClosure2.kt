/*
 * Draws the bottom button of the results scaffold, but only when the content is visible and the
 * screen state is Content. The label comes from state.title, the enabled flag from
 * state.isButtonEnabled, and the repeat icon from the authorization check. A click reaches the
 * state's onNextBtnClick through a callback object that is kept across recompositions.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asComposableString

internal class SymptomatorResultsScreenSymptomatorResultsScaffoldClosure2(
    private val state: SymptomatorResultsState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Both conditions must hold, so the button slot stays empty during Loading or Error.
        if (state.isContentVisible && state.uiState is UiState.Content) {
            val stringComposable = state.title.asComposableString()
            // Keyed on state, so the same callback instance survives recompositions and is rebuilt
            // only when a different state object is passed.
            val onNextClick = remember(state) {
                SymptomatorResultsScreenSymptomatorResultsScaffoldClosure2x1x1(
                    0,
                    state,
                    SymptomatorResultsState::class.java,
                    "onNextBtnClick",
                    "onNextBtnClick()V",
                    0,
                )
            }
            val isButtonEnabled = state.isButtonEnabled
            val repeatPainter = painterResource(R.drawable.telemed_symptomator_results_repeat_small)
            // The repeat icon is shown only for an authorized user
            val icon = if (state.isAuthorized) repeatPainter else null
            val modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()

            // Padding of 16 dp per side leaves the full-width button inset from the screen edges.
            SymptomatorResultsButton(stringComposable, onNextClick, modifier, icon = icon, isButtonEnabled = isButtonEnabled)
        }
    }
}
