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
internal data class InviteFriendContentState(
    val availableSpacePx: Float,
) {
    /** The height the content may take, in px: the screen below the top app bar. */
    val screenHeight: Float
        get() = availableSpacePx

    /** Whether the whole content fits; decided once, on the first positioning of the invite button. */
    val isFitting = mutableStateOf(true)

    val isMeasured = mutableStateOf(false)

    var isExpanded by mutableStateOf(false)

    var isVisible by mutableStateOf(true)
}
