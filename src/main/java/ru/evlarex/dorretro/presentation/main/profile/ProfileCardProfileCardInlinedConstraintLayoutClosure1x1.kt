/*
 * A no-argument function object whose invoke always throws NullPointerException.
 */
package ru.evlarex.dorretro.presentation.main.profile

class ProfileCardProfileCardInlinedConstraintLayoutClosure1x1 protected constructor() : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
