/*
 * Wraps a StatisticsInfoScreen call in a composable function object with a no-op OK callback.
 */
package ru.dorretro.feature.subscription.statistics

import androidx.compose.runtime.Composable

internal class StatisticsInfoScreenPreviewStatisticsInfoScreenClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StatisticsInfoScreen(
            input = null!!,
            onOkClick = {}
        )
    }
}
