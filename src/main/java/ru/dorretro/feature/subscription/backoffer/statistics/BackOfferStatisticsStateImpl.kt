/*
 * Backs month and count with Compose mutable int states, both starting at zero, so reads are
 * snapshot-tracked.
 */
package ru.dorretro.feature.subscription.backoffer.statistics

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf

/**
 * BackOfferStatistics state implementation.
 */
@Stable
public class BackOfferStatisticsStateImpl : BackOfferStatisticsState {
    /**
     * Public, so writes through these or the properties share one state.
     */
    val countState = mutableIntStateOf(0)
    val monthState = mutableIntStateOf(0)

    override var month: Int
        get() = monthState.intValue
        set(value) {
            monthState.intValue = value
        }
    override var count: Int
        get() = countState.intValue
        set(value) {
            countState.intValue = value
        }
}
