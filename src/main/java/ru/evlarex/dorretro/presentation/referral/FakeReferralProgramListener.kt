/*
 * Implements ReferralProgramListener with callbacks that each return Unit and do nothing, for
 * places where events need no handling.
 */
package ru.evlarex.dorretro.presentation.referral

import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramListener

class FakeReferralProgramListener : ReferralProgramListener {
    override fun onBack() = Unit
    override fun onInvite() = Unit
    override fun onContentClick() = Unit
    override fun onScrollToNoPointsChanged(isEmpty: Boolean) = Unit
}
