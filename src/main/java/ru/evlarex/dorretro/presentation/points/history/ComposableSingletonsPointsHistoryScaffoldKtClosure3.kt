/*
 * Renders the same scaffold with an emptyFlow, which never emits any transactions. The load state
 * is Content(false), there are 120 delayed points, and every callback does nothing.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.emptyFlow

import ru.evlarex.domain.points.model.DelayedPoints
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsPointsHistoryScaffoldKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PointsHistoryScaffold(
            state = PointsHistoryStateImpl(
                flow = emptyFlow(),
            ).apply {
                // Assigned directly, unlike the .value writes in the populated sample.
                loadState = UiState.Content(false)
                delayedPoints = DelayedPoints(120, emptyList())
            },
            onCheckButtonClick = {},
            onRetryClick = {},
            onItemClick = {}
        )
    }
}
