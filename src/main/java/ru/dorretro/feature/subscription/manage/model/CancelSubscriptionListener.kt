package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Immutable

/**
 * Callbacks for the cancel-subscription confirmation: one for confirming, one for closing it
 * without confirming.
 */
@Immutable
interface CancelSubscriptionListener {
    fun onCancelConfirmed()
    fun onCancelDismissed()
}
