/*
 * Composable no-argument function type whose invoke throws NullPointerException; only subclasses
 * may call its constructor.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.Composable

class InviteFriendScreenInviteFriendContentInlinedConstraintLayoutClosure protected constructor() :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
