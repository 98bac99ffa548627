package ru.dorretro.feature.subscription.backoffer.statistics

import androidx.compose.runtime.Stable

/**
 * BackOfferStatistics state interface.
 */
@Stable
public interface BackOfferStatisticsState {
    /**
     * Month value shown in the statistics text.
     */
    public val month: Int

    /**
     * Count value shown in the statistics text.
     */
    public val count: Int
}
