/*
 * Declares the three tap callbacks the compare-prices screen invokes, and the view model
 * implements them.
 */
package ru.dorretro.feature.subscription.backoffer.price

import androidx.compose.runtime.Immutable

@Immutable
interface BackOfferComparePricesUiListener {
    fun onKeepSubscriptionClick()
    fun onContinueSuspendClick()
    fun onBackClick()
}
