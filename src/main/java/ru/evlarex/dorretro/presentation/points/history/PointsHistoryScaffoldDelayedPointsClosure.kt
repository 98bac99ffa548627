/*
 * Renders the delayed points entry as one lazy list item. The class is itself a composable lambda
 * over the item scope, so it can be passed wherever item content is expected. A click forwards the
 * inner transaction of the held DelayedPoints to the caller.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.points.model.PointsTransaction

/**
 * Lazy list item showing the delayed points block followed by a spacer.
 */
internal class PointsHistoryScaffoldDelayedPointsClosure(
    private val points: DelayedPoints,
    private val onItemClick: (PointsTransaction) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // animateItem is only reachable inside LazyItemScope, hence with(scope). Keeping the 8dp
        // spacer in the same Column makes the gap animate together with the item.
        Column(
            modifier = with(scope) { Modifier.animateItem() }
        ) {
            DelayedPointsItem(
                onClick = { onItemClick(points.points) },
                points = points.points,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
