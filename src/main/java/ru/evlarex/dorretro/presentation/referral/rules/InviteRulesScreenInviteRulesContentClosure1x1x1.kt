/*
 * Scrolls a ScrollState with animation to a float position, rounded to whole pixels and then
 * shifted back by a fixed pixel offset.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.foundation.ScrollState
import kotlin.math.roundToInt

internal class InviteRulesScreenInviteRulesContentClosure1x1x1(
    private val inviteRulesScrollState: ScrollState,
    private val inviteRulesOffsetPx: Int,
) : suspend (Float) -> Unit {
    override suspend fun invoke(value: Float) {
        // For example, value 812.6 with offset 40 rounds to 813, and the scroll target is 773.
        inviteRulesScrollState.animateScrollTo(value.roundToInt() - inviteRulesOffsetPx)
    }
}
