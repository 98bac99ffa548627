/*
 * Extends the content listener with screen-level back and invite actions.
 */
package ru.evlarex.dorretro.presentation.referral.model

import androidx.compose.runtime.Immutable

@Immutable
public interface ReferralProgramListener : ReferralProgramContentListener {

    public fun onBack()

    public fun onInvite()
}
