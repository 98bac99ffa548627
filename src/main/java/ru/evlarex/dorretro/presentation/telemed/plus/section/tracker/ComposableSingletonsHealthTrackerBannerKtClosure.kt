/*
 * Supplies a composable lambda that draws the health tracker banner with
 * PreviewHealthTrackerBannerState, whose currentBanner is never null, so the banner always
 * renders.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Preview content: the banner with a fixed preview state
private class ComposableSingletonsHealthTrackerBannerKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before fillMaxWidth, so the card fills the width left inside the 16 dp
        // inset.
        HealthTrackerBanner(
            state = PreviewHealthTrackerBannerState(),
            modifier = Modifier
                .padding(all = 16.dp)
                .fillMaxWidth(),
        )
    }
}
