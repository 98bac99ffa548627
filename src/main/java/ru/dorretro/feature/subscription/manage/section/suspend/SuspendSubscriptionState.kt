/*
 * Describes what the section reads: two checks that decide whether each button is shown, plus the
 * cancel click callbacks inherited from CancelSubscriptionListener.
 */
package ru.dorretro.feature.subscription.manage.section.suspend

import androidx.compose.runtime.Stable

import ru.dorretro.feature.subscription.manage.model.CancelSubscriptionListener

@Stable
interface SuspendSubscriptionState : CancelSubscriptionListener {
    fun hasExtendedSubscription(): Boolean

    fun hasUserSubscription(): Boolean
}
