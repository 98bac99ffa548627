/*
 * Implements a composable function of a Composer and a changed mask; when the mask's low two bits
 * equal 2 and the composer is skipping, it skips to the group end.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.runtime.Composer

class NotificationCardNotificationCardInlinedConstraintLayoutClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            throw NullPointerException()
        }
    }
}
