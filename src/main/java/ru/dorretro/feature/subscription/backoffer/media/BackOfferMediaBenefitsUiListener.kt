/*
 * Callbacks for the back-offer screen's three taps, marked immutable for Compose stability.
 */
package ru.dorretro.feature.subscription.backoffer.media

import androidx.compose.runtime.Immutable

@Immutable
interface BackOfferMediaBenefitsUiListener {

    fun onKeepSubscriptionClick()

    fun onContinueSuspendClick()

    fun onBackClick()
}
