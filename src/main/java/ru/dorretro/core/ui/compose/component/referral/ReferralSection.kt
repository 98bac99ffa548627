/*
 * Shows the referral banner only while the state holds an interaction and draws nothing when it is
 * null.
 */
package ru.dorretro.core.ui.compose.component.referral

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun ReferralBannerSection(
    state: ReferralBannerState,
    modifier: Modifier,
) {
    // Read once into a local, so the null check and the call below use the same value.
    val interaction = state.interaction
    if (interaction != null) {
        ReferralBanner(
            interaction = interaction,
            onClick = state::onReferralBannerClick,
            modifier = modifier,
        )
    }
}
