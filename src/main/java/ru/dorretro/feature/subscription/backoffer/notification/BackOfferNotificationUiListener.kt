/*
 * Callbacks for the screen's three user actions; the screen passes its view model as this.
 */
package ru.dorretro.feature.subscription.backoffer.notification

import androidx.compose.runtime.Immutable

@Immutable
interface BackOfferNotificationUiListener {
    fun onNotifyBeforePaymentClick()
    fun onNotInterestedClick()
    fun onBackClick()
}
