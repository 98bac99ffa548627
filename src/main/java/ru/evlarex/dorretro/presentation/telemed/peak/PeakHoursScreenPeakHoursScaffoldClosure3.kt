/*
 * Fills the scaffold body by crossfading between a full-screen loader, an error view with retry
 * and the peak-hours content, picked from state.uiState. The content branch adds bottom padding
 * equal to the measured button height in screenState plus 28 dp. This lets the last items scroll
 * clear of the floating buttons.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import ru.evlarex.data.db.booking.showFullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiState

internal class PeakHoursScreenPeakHoursScaffoldClosure3(
    val state: PeakHoursStateImpl,
    val screenState: MutableState<IntSize>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Crossfade animates each time uiState.value changes. The lambda's uiState is the value
        // for the frame being drawn, so the branches must use it instead of rereading state.
        Crossfade(targetState = state.uiState.value, label = "") { uiState ->
            when (uiState) {
                UiState.Loading -> {
                    showFullScreenLoading(Modifier, paddingValues)
                }
                is UiState.Error -> {
                    // Retry calls onRetryClick, which PeakHoursStateImpl delegates to its
                    // listener. The error view gets only the scaffold padding and no room for the
                    // buttons.
                    UniversalErrorHandler(
                        throwable = uiState.throwable,
                        modifier = Modifier.padding(paddingValues),
                        onRetry = state::onRetryClick,
                    )
                }
                is UiState.Content -> {
                    // Bottom padding leaves room for the buttons measured below the content
                    val bottomPadding = PaddingValues(
                        bottom = with(LocalDensity.current) { screenState.value.height.toDp() } + 28.dp,
                    )
                    // Example: buttons measured at 168 px with density 2 become 84 dp, so the
                    // bottom padding is 112 dp, added on top of the scaffold's own padding.
                    // Because the model is read through screenInfoValue, changes to screenInfo
                    // recompose this content.
                    PeakHoursContent(
                        model = state.screenInfoValue,
                        contentPadding = paddingValues.plusPadding(bottomPadding),
                        modifier = Modifier,
                    )
                }
            }
        }
    }
}
