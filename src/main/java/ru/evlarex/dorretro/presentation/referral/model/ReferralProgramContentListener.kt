/*
 * Receives content interactions: toggling the scroll to the no-points card, and content clicks.
 */
package ru.evlarex.dorretro.presentation.referral.model

import androidx.compose.runtime.Immutable

@Immutable
public interface ReferralProgramContentListener {

    public fun onScrollToNoPointsChanged(scrollToNoPointsCard: Boolean)

    public fun onContentClick()
}
