/*
 * Reports a suspend reason being checked or unchecked, along with its new selected flag.
 */
package ru.dorretro.feature.subscription.extended.suspend

import ru.evlarex.domain.payments.model.ExtendedSuspendReason

interface ExtendedSubscriptionSuspendContract {
    fun onReasonSelected(reason: ExtendedSuspendReason, selected: Boolean)
}
