/*
 * Preview content implemented as a class of composable function type: it keeps the selected period
 * index in remembered state and renders TariffsRow at full width with that index, a callback built
 * from the state, and null as the first argument.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.evlarex.dorretro.presentation.survey.results.sections.related.IntStateSizeUpdater

internal class PayWallPreviewPayWall2Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is created on the first composition, starting at the first period
        val selectedPeriodIndexState: MutableIntState = remember<MutableIntState>(null) {
            mutableIntStateOf(0)
        }
        // Reading intValue here makes this composition recompose whenever the index changes.
        val selectedPeriodIndex: Int = selectedPeriodIndexState.intValue
        val modifier: Modifier = Modifier.fillMaxWidth()
        // Keyed on a state object that is itself remembered, so the callback is built only once.
        val onSelectPeriodIndex: (Int) -> Unit = remember(selectedPeriodIndexState) {
            IntStateSizeUpdater(selectedPeriodIndexState, 18)
        }
        TariffsRow(
            null,
            onSelectPeriodIndex = onSelectPeriodIndex,
            selectedPeriodIndex = selectedPeriodIndex,
            modifier = modifier
        )
    }
}
