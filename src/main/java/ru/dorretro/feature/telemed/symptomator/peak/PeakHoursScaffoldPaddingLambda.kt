/*
 * Renders the peak-hours screen body inside the scaffold padding, crossfading between a
 * full-screen loader, an error handler with retry, and the info content. It reads uiState and info
 * from the shared SymptomatorPeakHoursStateImpl. It also reads contentSize, whose height is added
 * to the bottom inset of the content.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import ru.evlarex.data.db.booking.showFullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiState

internal class PeakHoursScaffoldPaddingLambda(
    val state: SymptomatorPeakHoursStateImpl,
    val contentSize: MutableState<IntSize>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Crossfade(
            targetState = this.state.uiState.value,
            label = "",
        ) { uiState ->
            if (uiState == UiState.Loading) {
                showFullScreenLoading(Modifier, padding)
            } else if (uiState is UiState.Error) {
                // remember keyed on state keeps the same retry reference across recompositions
                // until the state object changes.
                val onRetry = remember(state) { state::onRetryClick }
                UniversalErrorHandler(uiState.throwable, Modifier.padding(padding), onRetry)
            } else {
                // Content is the only case left after Loading and Error; any other UiState subtype
                // throws, as an exhaustive when would.
                if (uiState !is UiState.Content) {
                    throw NoWhenBranchMatchedException()
                }
                // Bottom inset: measured content height plus 28 dp
                val bottom = with(LocalDensity.current) { this@PeakHoursScaffoldPaddingLambda.contentSize.value.height.toDp() } + 28.dp
                // The extra bottom padding is added on top of the scaffold padding.
                LongConnectTimeInfo(this.state.info, padding plusPadding PaddingValues(bottom = bottom))
            }
        }
    }
}
