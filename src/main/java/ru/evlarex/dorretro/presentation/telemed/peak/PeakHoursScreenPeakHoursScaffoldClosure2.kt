/*
 * Draws the floating action buttons with horizontal padding and writes their measured size into
 * screenState. The scaffold content closure reads that state's height to pad its bottom, so both
 * closures need the same MutableState instance.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

internal class PeakHoursScreenPeakHoursScaffoldClosure2(
    val state: PeakHoursStateImpl,
    val screenState: MutableState<IntSize>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FloatingActionButtons(
            state = state,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                // Remembers the measured size so the content can be padded above the buttons
                .onSizeChanged { screenState.value = it },
        )
    }
}
