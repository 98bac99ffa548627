package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Both flags are snapshot state, so changing them recomposes whatever reads them even though they
 * sit outside the constructor. They take no part in equals or hashCode.
 */
@Stable
private data class InviteFriendContentState(
    val visibleLayoutHeight: Float,
) {
    var isExpanded by mutableStateOf(false)

    var isVisible by mutableStateOf(true)
}
