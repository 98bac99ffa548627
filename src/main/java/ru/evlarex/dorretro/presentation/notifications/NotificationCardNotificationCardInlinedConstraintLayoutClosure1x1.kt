/*
 * Implements a no-argument function type whose invoke is declared to return Any.
 */
package ru.evlarex.dorretro.presentation.notifications

class NotificationCardNotificationCardInlinedConstraintLayoutClosure1x1 : Function0<Any> {

    override fun invoke(): Any {
        throw NullPointerException()
    }
}
