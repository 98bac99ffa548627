package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Immutable

/**
 * Callbacks of the suspend section: cancelling the extended subscription and cancelling the
 * subscription.
 */
@Immutable
interface CancelSubscriptionListener {
    fun onCancelExtendedSubscriptionClick()
    fun onCancelSubscriptionClick()
}
