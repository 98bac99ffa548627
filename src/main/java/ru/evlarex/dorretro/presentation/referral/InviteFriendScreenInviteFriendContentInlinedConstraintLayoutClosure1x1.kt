/*
 * Plain no-argument function type whose invoke throws NullPointerException; its constructor is
 * protected.
 */
package ru.evlarex.dorretro.presentation.referral

class InviteFriendScreenInviteFriendContentInlinedConstraintLayoutClosure1x1 protected constructor() : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
